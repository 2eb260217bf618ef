package ru.cyvatix.core.http.exception;

/**
 * The server couldn't be reached (no network, DNS or socket failure).
 */
public class ConnectionException extends ApiException {

    public ConnectionException(Throwable cause) {
        // A null cause gives a fixed message; a cause without a message gives a null one.
        super(cause == null ? "Connection failed" : cause.getMessage(), cause);
    }
}
