/*
 * Checks how an exception gets its error code. With no explicit code, the code follows the
 * @ErrorCode on the runtime class. An explicit code passed to the constructor wins over it.
 */
package io.wellazo.core.exception;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BaseExceptionTest {

    static class PlainException extends BaseException {
    }

    @ErrorCode(code = ErrorCodeConstants.PARAM_EXCEPTION)
    static class ParamException extends BaseException {
    }

    @Test
    void defaultCodesFollowTheRuntimeClassAnnotation() {
        assertEquals(60000, new BaseException().getErrorCode());
        assertEquals(50000, new SystemException("x").getErrorCode());
        // PlainException has no annotation of its own and gets the same 60000 as BaseException.
        assertEquals(60000, new PlainException().getErrorCode());
        assertEquals(40001, new ParamException().getErrorCode());
    }

    @Test
    void explicitCodeAndDetailMessage() {
        assertEquals(50002, new BaseException(ErrorCodeConstants.TIMEOUT_EXCEPTION, "slow").getErrorCode());
        IllegalStateException cause = new IllegalStateException("boom");
        // When built from a cause, the detail message is that cause's toString().
        assertEquals(cause.toString(), new SystemException(cause).getDetailMsg());
    }
}
