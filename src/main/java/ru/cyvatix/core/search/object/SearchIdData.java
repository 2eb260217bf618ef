/*
 * Gson fills the public fields from the answer to a new search. The getters for rates and rules
 * turn a missing field into an empty map.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.params.Passengers;

/**
 * The answer to a new search: its id, the currency rates against the unified currency, the
 * airlines' baggage rules and the segments that the engine searches.
 */
public class SearchIdData {

    /**
     * SearchIdDataGsonConverterFactory rejects any answer in which this field is missing.
     */
    @Expose
    @SerializedName("search_id")
    public String searchId;

    @Expose
    @SerializedName("currency_rates")
    public Map<String, Double> currencyRates;

    @Expose
    @SerializedName("airline_rules")
    public Map<String, AirlineRules> airlineRules;

    @Expose
    @SerializedName("segments")
    public List<ResultsSegment> segments;

    @Expose
    @SerializedName("passengers")
    public Passengers passengers;

    @Expose
    @SerializedName("trip_class")
    public String tripClass;

    public String getSearchId() {
        return searchId;
    }

    public Map<String, Double> getCurrencyRates() {
        // The fallback map is shared and unmodifiable, so callers that want to add rates must copy
        // it first.
        return currencyRates == null ? Collections.<String, Double>emptyMap() : currencyRates;
    }

    public Map<String, AirlineRules> getAirlineRules() {
        return airlineRules == null ? Collections.<String, AirlineRules>emptyMap() : airlineRules;
    }

    /**
     * Unlike the maps, segments, passengers and trip class come back null when the answer leaves
     * them out.
     */
    public List<ResultsSegment> getSegments() {
        return segments;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public String getTripClass() {
        return tripClass;
    }
}
