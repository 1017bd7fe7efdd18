package io.wellazo.core.exception;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ErrorCode annotation for exception class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ErrorCode {
    /**
     * ErrorCode int, eg: 40000.
     */
    int code();

}
