package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One offer of a gate for a proposal: its price in the gate's currency and in the unified
 * currency, the purchase url id, and the raw baggage strings per segment and flight. The parsed
 * baggage and the proposal it belongs to are set by the app after parsing.
 */
public class Terms implements Serializable {

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * A primitive, so a missing price reads as 0 rather than null.
     */
    @Expose
    @SerializedName("price")
    public long price;

    @Expose
    @SerializedName("unified_price")
    public Long unifiedPrice;

    @Expose
    @SerializedName("url")
    public Long url;

    @Expose
    @SerializedName("multiplier")
    public Double multiplier;

    @Expose
    @SerializedName("offer_id")
    public String offerId;

    @Expose
    @SerializedName("flights_baggage")
    public List<List<String>> flightBaggage;

    @Expose
    @SerializedName("flights_handbags")
    public List<List<String>> flightsHandbags;

    /**
     * Transient, so these two are neither written to nor read from JSON or Java serialization;
     * after deserializing they are null until set again.
     */
    public transient ProposalBaggageInfo baggageInfo;

    public transient Proposal proposal;

    public String getCurrency() {
        return currency;
    }

    public long getPrice() {
        return price;
    }

    /**
     * The price in the unified currency, 0 when the gate didn't give it.
     */
    public Long getUnifiedPrice() {
        return unifiedPrice == null ? 0L : unifiedPrice;
    }

    public Long getUrl() {
        return url;
    }

    public Double getMultiplier() {
        // A missing multiplier reads as 1.0.
        return multiplier == null ? 1.0 : multiplier;
    }

    public String getOfferId() {
        return offerId;
    }

    public List<List<String>> getFlightBaggage() {
        return flightBaggage;
    }

    public List<List<String>> getFlightsHandbags() {
        return flightsHandbags;
    }

    public ProposalBaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public void setBaggageInfo(ProposalBaggageInfo baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    /**
     * The smallest baggage allowance over the proposal's segments; null until the baggage is
     * composed.
     */
    public BaggageInfo getMinBaggageInfo() {
        return baggageInfo == null ? null : baggageInfo.getBaggageInfo();
    }

    public Proposal getProposal() {
        return proposal;
    }

    public void setProposal(Proposal proposal) {
        this.proposal = proposal;
    }
}
