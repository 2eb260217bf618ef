/*
 * A best price entry as Gson decodes it by reflection into these private fields.
 */
package ru.cyvatix.api.bestprices.object;

import com.google.gson.annotations.SerializedName;

/**
 * One of the cheapest trips from the widget's origin.
 */
public class BestPriceItem {

    @SerializedName("origin")
    private String origin;

    @SerializedName("destination")
    private String destination;

    @SerializedName("depart_date")
    private String departDate;

    @SerializedName("return_date")
    private String returnDate;

    /**
     * The JSON key is "value". A missing number leaves this 0, and a missing string field stays
     * null.
     */
    @SerializedName("value")
    private int price;

    @SerializedName("distance")
    private int distance;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * Dates are kept as the server's strings, and nothing here parses them.
     */
    public String getDepartDate() {
        return departDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public int getPrice() {
        return price;
    }

    public int getDistance() {
        return distance;
    }
}
