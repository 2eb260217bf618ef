/*
 * Interns baggage info objects. Each getter returns the first stored instance equal to its
 * argument, by that type's equals and hashCode. When none matches, it stores the argument itself,
 * so repeated allowances across offers share one object.
 */
package ru.cyvatix.core.search.cache;

import java.util.HashMap;
import java.util.Map;

import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegmentBaggageInfo;

/**
 * Shares equal baggage infos, so that thousands of offers hold a handful of objects.
 */
public class BaggageCache {

    private final Map<BaggageInfo, BaggageInfo> baggageInfos = new HashMap<>();
    private final Map<ProposalBaggageInfo, ProposalBaggageInfo> proposalBaggageInfos = new HashMap<>();
    private final Map<ProposalSegmentBaggageInfo, ProposalSegmentBaggageInfo> segmentBaggageInfos = new HashMap<>();

    public BaggageInfo getCachedBaggageInfo(BaggageInfo info) {
        return intern(baggageInfos, info);
    }

    public ProposalBaggageInfo getCachedProposalBaggageInfo(ProposalBaggageInfo info) {
        return intern(proposalBaggageInfos, info);
    }

    public ProposalSegmentBaggageInfo getCachedProposalSegmentBaggageInfo(ProposalSegmentBaggageInfo info) {
        return intern(segmentBaggageInfos, info);
    }

    /**
     * Null passes through without entering the map. A returned shared object is held by every
     * caller that passed an equal value, so changing it changes it for all of them.
     */
    private static <T> T intern(Map<T, T> cache, T value) {
        if (value == null) {
            return null;
        }
        T cached = cache.get(value);
        if (cached != null) {
            return cached;
        }
        cache.put(value, value);
        return value;
    }
}
