/*
 * Base type for failed server requests; extending IOException lets it pass through I/O error
 * handling, carrying an optional message and cause.
 */
package ru.cyvatix.core.http.exception;

import java.io.IOException;

/**
 * A request to the flights servers failed.
 */
public class ApiException extends IOException {

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
