package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An airline's default baggage rules, used for flights whose terms say nothing about baggage.
 */
public class AirlineRules implements Serializable {

    /**
     * Raw strings, kept unparsed. Null when the key is absent.
     */
    @Expose
    @SerializedName("baggage")
    public String baggage;

    @Expose
    @SerializedName("handbags")
    public String handbags;

    /**
     * False when the key is absent.
     */
    @Expose
    @SerializedName("is_relative")
    public boolean isRelative;

    public String getBaggage() {
        return baggage;
    }

    public String getHandbags() {
        return handbags;
    }

    public boolean isRelative() {
        return isRelative;
    }
}
