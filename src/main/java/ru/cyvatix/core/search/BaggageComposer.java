/*
 * Fills in baggage info for each traveler's terms in each proposal of a SearchData. It walks each
 * proposal's terms, keyed first by gate label and then by traveler id. Each Terms receives the
 * result of BaggageUtil.createMinBaggageForProposal, computed from its flight baggage and handbags
 * and the search's airline rules.
 */
package ru.cyvatix.core.search;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.core.search.cache.BaggageCache;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.Terms;
import ru.cyvatix.core.search.parsing.BaggageUtil;

public class BaggageComposer {

    public static void compose(@NotNull SearchData data) {
        // One cache is created per compose() call and passed to every BaggageUtil call in that
        // run, so nothing carries over between runs.
        BaggageCache baggageCache = new BaggageCache();
        for (Proposal proposal : data.getProposals()) {
            for (String gateLabel : proposal.getTerms().keySet()) {
                Map<String, Terms> travelersTerms = proposal.getTerms().get(gateLabel);
                // Null inner maps and null Terms are skipped and are left without baggage info.
                if (travelersTerms == null) {
                    continue;
                }
                for (String travelerId : travelersTerms.keySet()) {
                    Terms terms = travelersTerms.get(travelerId);
                    if (terms == null) {
                        continue;
                    }
                    terms.setBaggageInfo(BaggageUtil.createMinBaggageForProposal(proposal, terms.getFlightBaggage(),
                            terms.getFlightsHandbags(), data.getAirlineRules(), baggageCache));
                }
            }
        }
    }
}
