package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A segment as the search engine understood the request.
 */
public class ResultsSegment implements Serializable {

    /**
     * Each field is null when its key is absent.
     */
    @Expose
    @SerializedName("origin")
    public String origin;

    @Expose
    @SerializedName("destination")
    public String destination;

    /**
     * The raw date string. Nothing here parses it.
     */
    @Expose
    @SerializedName("date")
    public String date;

    /** The codes as the request gave them (an airport), where origin and destination are cities. */
    @Expose
    @SerializedName("original_origin")
    public String originalOrigin;

    /**
     * The request's code for the destination, matching originalOrigin.
     */
    @Expose
    @SerializedName("original_destination")
    public String originalDestination;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDate() {
        return date;
    }

    public String getOriginalOrigin() {
        return originalOrigin;
    }

    public String getOriginalDestination() {
        return originalDestination;
    }
}
