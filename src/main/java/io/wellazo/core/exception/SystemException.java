package io.wellazo.core.exception;

/**
 * System level exception, with the default code SYSTEM_EXCEPTION.
 */
@ErrorCode(code = ErrorCodeConstants.SYSTEM_EXCEPTION)
public class SystemException extends BaseException {

    public SystemException(String message) {
        super(message);
    }

    public SystemException(Throwable cause) {
        super(cause);
    }
}
