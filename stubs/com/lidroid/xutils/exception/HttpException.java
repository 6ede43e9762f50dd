// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: a failed HTTP request.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    /**
     * The message is the cause's own message here, whereas xUtils keeps the cause's toString as
     * the message.
     */
    public HttpException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.exceptionCode = 0;
    }

    /** The HTTP status code, or 0 when no reply came. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
