// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: a database error.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    /**
     * The message is the cause's own message here, not the cause's toString as
     * Exception(Throwable) gives in xUtils.
     */
    public DbException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
