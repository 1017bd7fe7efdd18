package io.wellazo.core.exception;

/**
 * Constants All ErrorCode, also a way of ErrorCode management.
 */
public class ErrorCodeConstants {

    // 应用级别异常
    
    /**
     * Application level exception.
     */
    public static final int APPLICATION_EXCEPTION = 40000;

    /**
     * Parameter exception.
     */
    public static final int PARAM_EXCEPTION = 40001;

    // 系统级别异常
    /**
     * System level exception.
     */
    public static final int SYSTEM_EXCEPTION = 50000;

    /**
     * Network exception.
     */
    public static final int NETWORK_EXCEPTION = 50001;

    /**
     * Timeout exception.
     */
    public static final int TIMEOUT_EXCEPTION = 50002;

    // 未知异常
    /**
     * Unknown exception.
     */
    public static final int UNKNOWN_EXCEPTION = 60000;

}
