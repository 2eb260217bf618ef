/*
 * Gson-mapped airline entry of the results, holding the name, IATA code, low-cost flag and
 * alliance name behind plain getters.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An airline of the search results, keyed by its code in SearchData.airlines.
 */
public class AirlineData implements Serializable {

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("iata")
    public String iata;

    @Expose
    @SerializedName("is_lowcost")
    public boolean isLowcost;

    /**
     * Gson builds this class through its no-argument constructor, so a missing key leaves the
     * empty string, while an explicit JSON null sets null.
     */
    @Expose
    @SerializedName("alliance_name")
    public String allianceName = "";

    public String getName() {
        return name;
    }

    public String getIata() {
        return iata;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public boolean isLowcost() {
        return isLowcost;
    }
}
