package ru.cyvatix.core.http.exception;

import androidx.annotation.Nullable;

/**
 * An answer couldn't be read; the code tells which part (the search parser's 10xx codes), the
 * search id is set when a search was running.
 */
public class ParseException extends ApiException {

    private final int code;
    @Nullable
    private String searchId;

    public ParseException() {
        // Code 0 means no part was named, as it is none of the 10xx codes.
        this("Parse error", 0);
    }

    public ParseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public String getSearchId() {
        return searchId;
    }

    /**
     * Returns this so the id can be set where the exception is thrown: throw new
     * ParseException(...).setSearchId(id).
     */
    public ParseException setSearchId(@Nullable String searchId) {
        this.searchId = searchId;
        return this;
    }
}
