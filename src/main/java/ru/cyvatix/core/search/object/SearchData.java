/*
 * Holds search results as Java objects: the search and chunk ids, the status, the proposals with
 * their lookup maps (airlines, airports, gates, flights), currency rates, airline rules, the
 * engine's segments and the lowest price. The collection setters turn null into an empty map or
 * list, which keeps the NonNull getters true. The currency and rule maps are copied on set, while
 * the proposal list and the other maps are stored as given. The copy constructor builds new
 * collections, so entries added to or removed from the copy don't reach the source.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;

/**
 * Search results: one chunk as parsed, or everything merged so far. The maps are keyed by code
 * (airlines, airports, gates by id) and are never null.
 */
public class SearchData {

    private String searchId;
    private String chunkId;
    private String status;
    private Boolean openJaw;
    private List<Proposal> proposals = new ArrayList<>();
    private Map<String, AirlineData> airlines = new HashMap<>();
    private Map<String, AirportData> airports = new HashMap<>();
    private Map<String, GateData> gatesInfo = new HashMap<>();
    private Map<String, FlightInfo> flightInfo = new HashMap<>();
    private MetaInf metaInf;

    private Map<String, Double> currencies = new HashMap<>();
    private Map<String, AirlineRules> airlineRules = new HashMap<>();
    /**
     * Null until set. Once set, it is an unmodifiable copy, so the copy constructor can share it
     * without either holder changing the list.
     */
    private List<ResultsSegment> segments;
    private boolean complexSearch;
    private long searchCompletionTime;
    /**
     * Long.MAX_VALUE marks that no price is set yet; any real price compared with it, say 4500, is
     * lower.
     */
    private long minPrice = Long.MAX_VALUE;

    public SearchData() {
    }

    /**
     * A shallow copy: the collections are copied, the proposals and other objects are shared.
     */
    public SearchData(@NonNull SearchData other) {
        // The collections are new, but the proposals and other values inside them are the same
        // objects, so changing a proposal is seen by both holders.
        searchId = other.searchId;
        chunkId = other.chunkId;
        status = other.status;
        openJaw = other.openJaw;
        proposals = new ArrayList<>(other.proposals);
        airlines = new HashMap<>(other.airlines);
        airports = new HashMap<>(other.airports);
        gatesInfo = new HashMap<>(other.gatesInfo);
        flightInfo = new HashMap<>(other.flightInfo);
        metaInf = other.metaInf;
        currencies = new HashMap<>(other.currencies);
        airlineRules = new HashMap<>(other.airlineRules);
        segments = other.segments;
        complexSearch = other.complexSearch;
        searchCompletionTime = other.searchCompletionTime;
        minPrice = other.minPrice;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getChunkId() {
        return chunkId;
    }

    public void setChunkId(String chunkId) {
        this.chunkId = chunkId;
    }

    /**
     * The id of the latest chunk that this data holds.
     */
    public String getLastChunkId() {
        // Returns the same field as getChunkId, so a merged holder reports whichever chunk id was
        // set last.
        return chunkId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getOpenJaw() {
        return openJaw;
    }

    public void setOpenJaw(Boolean openJaw) {
        this.openJaw = openJaw;
    }

    @NonNull
    public List<Proposal> getProposals() {
        return proposals;
    }

    public void setProposals(List<Proposal> proposals) {
        // Keeps the caller's list itself, so the caller's later additions appear here. Null
        // becomes a new empty list.
        this.proposals = proposals == null ? new ArrayList<Proposal>() : proposals;
    }

    @NonNull
    public Map<String, AirlineData> getAirlines() {
        return airlines;
    }

    public void setAirlines(Map<String, AirlineData> airlines) {
        this.airlines = airlines == null ? new HashMap<String, AirlineData>() : airlines;
    }

    @NonNull
    public Map<String, AirportData> getAirports() {
        return airports;
    }

    public void setAirports(Map<String, AirportData> airports) {
        this.airports = airports == null ? new HashMap<String, AirportData>() : airports;
    }

    @NonNull
    public Map<String, GateData> getGatesInfo() {
        return gatesInfo;
    }

    public void setGatesInfo(Map<String, GateData> gatesInfo) {
        this.gatesInfo = gatesInfo == null ? new HashMap<String, GateData>() : gatesInfo;
    }

    @Nullable
    public GateData getGateById(@Nullable String gateId) {
        // A null id gives null without a lookup; an id that is not in the map also gives null.
        return gateId == null ? null : gatesInfo.get(gateId);
    }

    @NonNull
    public Map<String, FlightInfo> getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(Map<String, FlightInfo> flightInfo) {
        this.flightInfo = flightInfo == null ? new HashMap<String, FlightInfo>() : flightInfo;
    }

    @Nullable
    public MetaInf getMetaInf() {
        return metaInf;
    }

    public void setMetaInf(MetaInf metaInf) {
        this.metaInf = metaInf;
    }

    @NonNull
    public Map<String, Double> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(Map<String, Double> currencies) {
        // Unlike the proposal and lookup setters, this one copies the map, so later changes to the
        // caller's map don't reach this holder.
        this.currencies = currencies == null ? new HashMap<String, Double>() : new HashMap<>(currencies);
    }

    @NonNull
    public Map<String, AirlineRules> getAirlineRules() {
        return airlineRules;
    }

    public void setAirlineRules(Map<String, AirlineRules> airlineRules) {
        this.airlineRules = airlineRules == null ? new HashMap<String, AirlineRules>() : new HashMap<>(airlineRules);
    }

    @Nullable
    public List<ResultsSegment> getSegments() {
        return segments;
    }

    public void setSegments(List<ResultsSegment> segments) {
        // Adding to the list returned by getSegments throws UnsupportedOperationException. Null
        // stays null, which is why getSegments is Nullable.
        this.segments = segments == null ? null : Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public boolean isComplexSearch() {
        return complexSearch;
    }

    public void setComplexSearch(boolean complexSearch) {
        this.complexSearch = complexSearch;
    }

    public long getSearchCompletionTime() {
        return searchCompletionTime;
    }

    public void setSearchCompletionTime(long searchCompletionTime) {
        this.searchCompletionTime = searchCompletionTime;
    }

    /**
     * The lowest unified price found so far (Long.MAX_VALUE while none).
     */
    public long getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * The proposal with the lowest best price; throws on an empty proposal list.
     */
    @NonNull
    public Proposal getCheapestProposal() {
        // Throws IndexOutOfBoundsException when there are no proposals. Because it replaces the
        // candidate only on a strictly lower price, the earliest of equal prices wins: best prices
        // 300, 200, 200 give the second proposal.
        Proposal cheapest = proposals.get(0);
        for (Proposal proposal : proposals) {
            if (proposal.getBestPrice() < cheapest.getBestPrice()) {
                cheapest = proposal;
            }
        }
        return cheapest;
    }
}
