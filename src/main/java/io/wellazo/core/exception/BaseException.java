/*
 * Runtime exception root that carries an integer error code and an optional detail message built
 * from the cause. Constructors without an explicit code take it from the concrete class's
 * @ErrorCode annotation.
 */
package io.wellazo.core.exception;

/**
 * ApplicationException root exception, user should extend this class to implement custom ApplicationException.
 */
@ErrorCode(code = ErrorCodeConstants.UNKNOWN_EXCEPTION)
public class BaseException extends RuntimeException{
    /**
     * Set by every constructor, either explicitly or from getDefaultErrorCode.
     */
    private int errorCode;

    /**
     * Text of cause.toString(); stays null when no cause is given or the cause is null.
     */
    private String detailMsg;

    public BaseException(){
        errorCode = getDefaultErrorCode();
    }

    public BaseException(String message){
        super(message);
        errorCode = getDefaultErrorCode();
    }

    public BaseException(Throwable cause){
        super(cause);
        errorCode = getDefaultErrorCode();
        detailMsg = null == cause ? null : cause.toString();
    }

    public BaseException(String message, Throwable cause){
        super(message, cause);
        errorCode = getDefaultErrorCode();
        detailMsg = null == cause ? null : cause.toString();
    }

    public BaseException(int errorCode, String message){
        super(message);
        this.errorCode = errorCode;
    }

    public BaseException(int errorCode, String message, Throwable cause){
        super(message, cause);
        this.errorCode = errorCode;
        this.detailMsg = null == cause ? null : cause.toString();
    }

    public String getDetailMsg(){
        return this.detailMsg;
    }

    public int getErrorCode(){
        return this.errorCode;
    }

    public Integer getDefaultErrorCode(){
        ErrorCode errorCode = getClass().getAnnotation(ErrorCode.class);
        if (null != errorCode){
            return errorCode.code();
        }
        return ErrorCodeConstants.UNKNOWN_EXCEPTION;
    }
}
