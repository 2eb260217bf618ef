package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An airport of the search results, keyed by its IATA code in SearchData.airports.
 */
public class AirportData implements Serializable {

    /**
     * Each string field is null when its key is absent.
     */
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("city_code")
    public String cityCode;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("country_code")
    public String countryCode;

    /**
     * Kept as the raw string. Nothing here parses it.
     */
    @Expose
    @SerializedName("time_zone")
    public String timeZone;

    /**
     * The city name in grammatical cases, keyed by case code (e.g. "pr" for prepositional); null
     * when the server sends none.
     */
    @Expose
    @SerializedName("cases")
    public HashMap<String, String> cases;

    /** True for a railway station among the airports (train legs); false when not sent. */
    @Expose
    @SerializedName("is_railway_station")
    public boolean isRailwayStation;

    /** True for a bus station among the airports (bus legs); false when not sent. */
    @Expose
    @SerializedName("is_bus_station")
    public boolean isBusStation;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Returns the live map, not a copy. It is null when none was sent, so callers must check
     * before reading.
     */
    public Map<String, String> getCases() {
        return cases;
    }
}
