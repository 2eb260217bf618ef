/*
 * Builds minimum baggage allowances for a search proposal at three levels.
 * createMinBaggageForProposal walks the proposal's segments, createMinBaggageForProposalSegment
 * walks each segment's flights, and createMinBaggageForFlight parses one flight's baggage and
 * handbag strings. When a flight string is null or empty, the operating carrier's AirlineRules
 * supply it. Each level combines its children with MinBaggageResolverKt.resolveMinBaggage, and
 * every object built is passed to a BaggageCache getter whose return value is what callers
 * receive. The nested baggage and handbags lists are indexed in parallel with segments and
 * flights.
 */
package ru.cyvatix.core.search.parsing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.cache.BaggageCache;
import ru.cyvatix.core.search.object.AirlineRules;
import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.object.ProposalSegmentBaggageInfo;

public class BaggageUtil {

    @NonNull
    public static BaggageInfo createMinBaggageForFlight(@Nullable String baggage,
                                                        @Nullable String handbags,
                                                        @Nullable AirlineRules airlineRules,
                                                        @Nullable BaggageCache baggageCache) {
        // Null is normalised to empty so that both cases fall back to the airline rules. If the
        // rules have no value either, the empty string parses as NO_BAGGAGE_INFO.
        if (baggage == null) {
            baggage = "";
        }

        if (baggage.isEmpty()) {
            baggage = getAirlineRulesBaggage(airlineRules);
        }

        if (handbags == null) {
            handbags = "";
        }

        if (handbags.isEmpty()) {
            handbags = getAirlineRulesHandbags(airlineRules);
        }

        // parseBaggageData takes handbags first and baggage second, which is the order used here.
        BaggageInfo baggageInfo = BaggageParser.parseBaggageData(handbags,
                baggage,
                getAirlineRulesRelative(airlineRules));


        // The cache's return value is returned, not the freshly parsed object.
        return baggageCache.getCachedBaggageInfo(baggageInfo);
    }

    public static ProposalBaggageInfo createMinBaggageForProposal(Proposal proposal,
                                                                  List<List<String>> baggage,
                                                                  List<List<String>> handbags,
                                                                  Map<String, AirlineRules> airlineRules,
                                                                  BaggageCache baggageCache) {
        // Holds one entry per segment, in segment order, so index i matches segments.get(i).
        List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfos = new LinkedList<>();

        List<ProposalSegment> segments = proposal.getSegments();
        for (int i = 0, size = segments.size(); i < size; i++) {

            ProposalSegment segment = segments.get(i);
            // baggage.get(i) and handbags.get(i) require the outer lists to have at least as many
            // entries as there are segments. Otherwise List.get throws IndexOutOfBoundsException.
            ProposalSegmentBaggageInfo proposalSegmentBaggageInfo = createMinBaggageForProposalSegment(segment,
                    baggage.get(i),
                    handbags.get(i),
                    airlineRules,
                    baggageCache);
            proposalSegmentBaggageInfos.add(proposalSegmentBaggageInfo);
        }

        // The proposal-wide allowance is the minimum resolved across the per-segment allowances by
        // mergeProposalBaggageInfo. Both that allowance and the per-segment list go into the
        // cached ProposalBaggageInfo.
        return baggageCache.getCachedProposalBaggageInfo(new ProposalBaggageInfo(mergeProposalBaggageInfo(proposalSegmentBaggageInfos),
                proposalSegmentBaggageInfos));
    }

    public static ProposalSegmentBaggageInfo createMinBaggageForProposalSegment(ProposalSegment segment,
                                                                                List<String> baggage,
                                                                                List<String> handbags,
                                                                                Map<String, AirlineRules> airlineRules,
                                                                                BaggageCache baggageCache) {
        List<BaggageInfo> flightBaggageInfos = new LinkedList<>();

        List<Flight> flights = segment.getFlights();
        for (int i = 0, size = flights.size(); i < size; i++) {
            Flight flight = flights.get(i);
            // Rules are looked up by operating carrier code. A carrier with no entry yields null,
            // which createMinBaggageForFlight treats as having no rules. The inner lists must have
            // an entry for every flight in the segment.
            flightBaggageInfos.add(createMinBaggageForFlight(baggage.get(i),
                    handbags.get(i),
                    airlineRules.get(flight.getOperatingCarrier()),
                    baggageCache));
        }

        // The segment-level allowance is resolved from the per-flight infos, and the per-flight
        // list is kept next to it.
        return baggageCache.getCachedProposalSegmentBaggageInfo(new ProposalSegmentBaggageInfo(MinBaggageResolverKt.resolveMinBaggage(flightBaggageInfos),
                flightBaggageInfos));
    }

    // AirlineRules Utils

    public static String getAirlineRulesBaggage(@Nullable AirlineRules airlineRules) {
        // Returns "" instead of null so the result can go straight to the parser, where it reads
        // as NO_BAGGAGE_INFO.
        if (airlineRules != null) {
            String baggage = airlineRules.getBaggage();
            if (baggage != null) {
                return baggage;
            }
        }

        return "";
    }

    public static String getAirlineRulesHandbags(@Nullable AirlineRules airlineRules) {
        if (airlineRules != null) {
            String handbags = airlineRules.getHandbags();
            if (handbags != null) {
                return handbags;
            }
        }

        return "";
    }

    public static boolean getAirlineRulesRelative(@Nullable AirlineRules airlineRules) {
        // Missing rules count as non-relative.
        return airlineRules != null && airlineRules.isRelative();
    }

    // ProposalBaggageInfo Utils

    public static BaggageInfo mergeProposalBaggageInfo(List<ProposalSegmentBaggageInfo> infoList) {
        // Takes each segment's already resolved BaggageInfo, so the proposal level uses the same
        // resolver as the segment level.
        List<BaggageInfo> baggageInfoList = new ArrayList<>();
        for (ProposalSegmentBaggageInfo proposalSegmentBaggageInfo : infoList) {
            baggageInfoList.add(proposalSegmentBaggageInfo.getBaggageInfo());
        }

        return MinBaggageResolverKt.resolveMinBaggage(baggageInfoList);
    }
}
