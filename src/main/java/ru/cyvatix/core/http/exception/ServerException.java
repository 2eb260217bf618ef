package ru.cyvatix.core.http.exception;

import androidx.annotation.Nullable;

/**
 * The server answered with an error status; the search id is set when a search was running.
 */
public class ServerException extends ApiException {

    private final int code;
    @Nullable
    private final String searchId;

    public ServerException(int code) {
        this(code, null);
    }

    public ServerException(int code, @Nullable String searchId) {
        // The message carries the status: 503 gives "Server error 503". searchId is null when no
        // search was running.
        super("Server error " + code);
        this.code = code;
        this.searchId = searchId;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public String getSearchId() {
        return searchId;
    }
}
