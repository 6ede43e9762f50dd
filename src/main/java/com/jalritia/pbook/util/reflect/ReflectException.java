/*
 * Unchecked wrapper that carries a message and its cause, so callers need not declare it.
 */
package com.jalritia.pbook.util.reflect;

/**
 * A JSON value that could not be set on a bean.
 */
public class ReflectException extends RuntimeException {
    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }
}
