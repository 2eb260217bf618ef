/*
 * A mutable query that is filled through its setters. getUrlParams then turns it into the map that
 * BestPricesService sends through @QueryMap.
 */
package ru.cyvatix.api.bestprices.params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query of the widget's best prices request.
 */
public class BestPricesParams {

    private String origin;
    private String beginningDate;
    private int tripClass;
    private boolean direct;
    private boolean showToAffiliates;
    private int quantity;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setBeginningDate(String beginningDate) {
        this.beginningDate = beginningDate;
    }

    public void setTripClass(int tripClass) {
        this.tripClass = tripClass;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setShowToAffiliates(boolean showToAffiliates) {
        this.showToAffiliates = showToAffiliates;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order, so the query string comes out in the same
     * order every time.
     */
    public Map<String, String> getUrlParams() {
        Map<String, String> params = new LinkedHashMap<>();
        // Only the two strings are left out when null. The other four parameters are always sent:
        // if quantity was never set, the query gets limit=0, and an unset direct gives
        // direct=false.
        if (origin != null) params.put("origin", origin);
        if (beginningDate != null) params.put("beginning_of_period", beginningDate);
        params.put("trip_class", String.valueOf(tripClass));
        params.put("direct", String.valueOf(direct));
        params.put("show_to_affiliates", String.valueOf(showToAffiliates));
        params.put("limit", String.valueOf(quantity));
        return params;
    }
}
