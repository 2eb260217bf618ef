/*
 * Pairs the baggage allowance of a whole proposal with one allowance record per segment, held in
 * final references and compared by value. Either part may be null. equals and hashCode treat two
 * null fields as matching, so holders built from equal parts also match as map keys and in sets.
 */
package ru.cyvatix.core.search.object;

import java.io.Serializable;
import java.util.List;

/**
 * The baggage of a whole proposal: the smallest allowance of its segments, and each segment's.
 */
public class ProposalBaggageInfo implements Serializable {

    private final BaggageInfo baggageInfo;
    private final List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList;

    /**
     * Stores the list it is given rather than a copy, so later changes to that list show through
     * the getter and change equality.
     */
    public ProposalBaggageInfo(BaggageInfo baggageInfo, List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList) {
        this.baggageInfo = baggageInfo;
        this.proposalSegmentBaggageInfoList = proposalSegmentBaggageInfoList;
    }

    public BaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public List<ProposalSegmentBaggageInfo> getProposalSegmentBaggageInfoList() {
        return proposalSegmentBaggageInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProposalBaggageInfo)) return false;
        ProposalBaggageInfo that = (ProposalBaggageInfo) o;
        return (baggageInfo == null ? that.baggageInfo == null : baggageInfo.equals(that.baggageInfo))
                && (proposalSegmentBaggageInfoList == null ? that.proposalSegmentBaggageInfoList == null
                : proposalSegmentBaggageInfoList.equals(that.proposalSegmentBaggageInfoList));
    }

    @Override
    public int hashCode() {
        int result = baggageInfo != null ? baggageInfo.hashCode() : 0;
        return 31 * result + (proposalSegmentBaggageInfoList != null ? proposalSegmentBaggageInfoList.hashCode() : 0);
    }
}
