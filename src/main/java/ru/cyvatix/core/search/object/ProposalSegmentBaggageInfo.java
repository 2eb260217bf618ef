/*
 * Pairs the baggage allowance of one segment with the per-flight allowances and compares them by
 * value. Neither reference is copied, so the flight list seen through the getter is the caller's
 * own list.
 */
package ru.cyvatix.core.search.object;

import java.io.Serializable;
import java.util.List;

/**
 * The baggage of one proposal segment: the smallest allowance of its flights, and each flight's.
 */
public class ProposalSegmentBaggageInfo implements Serializable {

    private final BaggageInfo baggageInfo;
    private final List<BaggageInfo> flightsBaggageInfo;

    public ProposalSegmentBaggageInfo(BaggageInfo baggageInfo, List<BaggageInfo> flightsBaggageInfo) {
        this.baggageInfo = baggageInfo;
        this.flightsBaggageInfo = flightsBaggageInfo;
    }

    public BaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public List<BaggageInfo> getFlightsBaggageInfo() {
        return flightsBaggageInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProposalSegmentBaggageInfo)) return false;
        ProposalSegmentBaggageInfo that = (ProposalSegmentBaggageInfo) o;
        // Lists are equal only when they hold the same allowances in the same order, so the same
        // flights in another order make a different value.
        return (baggageInfo == null ? that.baggageInfo == null : baggageInfo.equals(that.baggageInfo))
                && (flightsBaggageInfo == null ? that.flightsBaggageInfo == null : flightsBaggageInfo.equals(that.flightsBaggageInfo));
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as 31 * first + second, with 0 for a null field, which matches the
        // null rules of equals.
        int result = baggageInfo != null ? baggageInfo.hashCode() : 0;
        return 31 * result + (flightsBaggageInfo != null ? flightsBaggageInfo.hashCode() : 0);
    }
}
