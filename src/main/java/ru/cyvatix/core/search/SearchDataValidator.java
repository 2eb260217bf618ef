/*
 * Prunes a search result in place. For every proposal it strips the gate offers whose gate is
 * missing from the gates map, is hidden, or has no terms. It then keeps only the proposals that
 * still hold some offer, in their original order.
 */
package ru.cyvatix.core.search;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.Terms;

/**
 * Makes the final results consistent: offers of gates that the results don't describe (or
 * that are hidden) are dropped, and so are proposals left without offers.
 */
public class SearchDataValidator {

    public void validateAndFixSearchData(SearchData searchData) {
        Map<String, GateData> gates = searchData.getGatesInfo();
        List<Proposal> valid = new ArrayList<>();
        for (Proposal proposal : searchData.getProposals()) {
            LinkedHashMap<String, LinkedHashMap<String, Terms>> terms = proposal.getTerms();
            // A proposal without a terms map is dropped, because it is never added to the result
            // list.
            if (terms == null) {
                continue;
            }
            // Removal goes through the iterator so the map can shrink while it is walked. For
            // example, terms for gates "12" and "99", where only "12" is known and visible, leave
            // one entry.
            Iterator<Map.Entry<String, LinkedHashMap<String, Terms>>> iterator = terms.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, LinkedHashMap<String, Terms>> gateTerms = iterator.next();
                GateData gate = gates.get(gateTerms.getKey());
                if (gate == null || gate.hidden || gateTerms.getValue() == null || gateTerms.getValue().isEmpty()) {
                    iterator.remove();
                }
            }
            if (!terms.isEmpty()) {
                valid.add(proposal);
            }
        }
        searchData.setProposals(valid);
    }
}
