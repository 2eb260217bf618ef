/*
 * Models one search result itinerary that Gson fills from JSON. Prices sit in proposalTerms, keyed
 * by gate id, with each gate's Terms in an ordered inner map. The first entry of each inner map is
 * read as that gate's price. getFilteredNativePrices lazily builds filteredTerms as a copy and
 * sets bestPriceWithFilters from it. recalculateMinPrice and the best-offer getters then read that
 * copy. getAllFlights lazily indexes the segments' flights into flightsMap. Identity rests on
 * sign. generateId and createSignFromEmail derive two further keys from the flights.
 */
package ru.cyvatix.core.search.object;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.jetbrains.annotations.Nullable;

import ru.cyvatix.core.http.utils.MD5;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.Segment;

public class Proposal {
	@Expose
	@SerializedName("segment")
	public List<ProposalSegment> segments;
	@Expose
	@SerializedName("segments_rating")
	public float rating;
	@Expose
	@SerializedName("flight_weight")
	public float weight;
	@Expose
	@SerializedName("is_direct")
	public boolean isDirect;
	/**
	 * The outer key is the gate id used by getBestTermsForGate. LinkedHashMap keeps insertion
	 * order, and that order decides which Terms is taken as each gate's first, or best, entry.
	 */
	@Expose
	@SerializedName("xterms")
	public LinkedHashMap<String, LinkedHashMap<String, Terms>> proposalTerms;
	@Expose
	@SerializedName("segment_durations")
	public List<Integer> segmentDurations;
	@Expose
	@SerializedName("segments_airports")
	public List<List<String>> segmentsAirports;
	@Expose
	@SerializedName("segments_time")
	public List<List<Long>> segmentsTime;
	@Expose
	@SerializedName("max_stops")
	public int maxStops;
	@Expose
	@SerializedName("max_stop_duration")
	public int maxStopDuration;
	@Expose
	@SerializedName("min_stop_duration")
	public int minStopDuration;
	@Expose
	@SerializedName("total_duration")
	public int totalDuration;
	@Expose
	@SerializedName("validating_carrier")
	public String validatingCarrier;
	@Expose
	@SerializedName("popularity")
	public double popularity;
	/**
	 * Starts as an empty map. The copy constructor hands the same instance to the copy, so
	 * setAvailableSeatsCount on either object shows in both.
	 */
	@Expose
	public Map<String, Integer> availableSeatsMap = new HashMap<>();
	@Expose
	public String sign;
	@Expose
	@SerializedName("is_charter")
	public boolean isCharter;

	public long bestPrice;
	/**
	 * Cache for generateId. Once it is set, later calls return it unchanged.
	 */
	public String proposalHash;
	public String proposalHashFromMail;

	/**
	 * Maps each flight id to its flight in segment order. It is built lazily by createFlightsMap
	 * and is not rebuilt when segments change afterwards.
	 */
	public Map<String, Flight> flightsMap;
	/**
	 * Zero means not yet computed. getTotalPriceWithFilters then falls back to bestPrice.
	 */
	public long bestPriceWithFilters;
	public LinkedHashMap<String, LinkedHashMap<String, Terms>> filteredTerms;
	public transient Map<Integer,Map<Pair<String,String>,Integer>> possibleFlightNumberInfo = new LinkedHashMap<>();
	public boolean inFavorites = false;


	public boolean isTrusted = false;
	/**
	 * The first trusted gate's copy of this proposal (set while merging result chunks).
	 */
	public transient Proposal trustedProposalData;

	/**
	 * Overwrites only the route fields and weight with those of the given proposal. Prices, terms,
	 * rating, popularity and flags keep their current values. Lists and maps are shared, not
	 * copied.
	 */
	public void setTrustedProposalData(Proposal proposalToUpdate) {
		this.isDirect = proposalToUpdate.isDirect;
		this.maxStops = proposalToUpdate.maxStops;
		this.maxStopDuration = proposalToUpdate.maxStopDuration;
		this.minStopDuration = proposalToUpdate.minStopDuration;
		this.segments = proposalToUpdate.segments;
		this.segmentDurations = proposalToUpdate.segmentDurations;
		this.segmentsAirports = proposalToUpdate.segmentsAirports;
		this.segmentsTime = proposalToUpdate.segmentsTime;
		this.totalDuration = proposalToUpdate.totalDuration;
		this.validatingCarrier = proposalToUpdate.validatingCarrier;
		this.sign = proposalToUpdate.sign;
		this.flightsMap = proposalToUpdate.flightsMap;
		this.weight = proposalToUpdate.weight;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || Proposal.class != o.getClass()) return false;

		Proposal proposal = (Proposal) o;

		// Equality rests on sign alone. The getClass check above keeps subclasses from ever
		// equalling a Proposal.
		return sign != null ? sign.equals(proposal.sign) : proposal.sign == null;
	}

	@Override
	public int hashCode() {
		return sign != null ? sign.hashCode() : 0;
	}

	/**
	 * A shallow copy. segments, flightsMap, filteredTerms and availableSeatsMap are shared with
	 * the source. proposalTerms gets a new outer map, but its inner gate maps are shared. Fields
	 * such as popularity, isCharter, isTrusted and proposalHash are not copied.
	 */
	@SuppressWarnings("CopyConstructorMissesField")
	public Proposal(Proposal newData) {
		this.inFavorites = newData.inFavorites;
		this.isDirect = newData.isDirect;
		this.maxStopDuration = newData.maxStopDuration;
		this.minStopDuration = newData.minStopDuration;
		this.maxStops = newData.maxStops;

		this.segments = newData.segments;
		this.segmentDurations = newData.segmentDurations;
		this.segmentsAirports = newData.segmentsAirports;
		this.segmentsTime = newData.segmentsTime;
		if (newData.proposalTerms != null) {
			this.proposalTerms = new LinkedHashMap<>(newData.proposalTerms);
		}
		this.totalDuration = newData.totalDuration;
		this.validatingCarrier = newData.validatingCarrier;
		this.sign = newData.sign;
		this.bestPrice = newData.bestPrice;
		this.flightsMap = newData.flightsMap;
		this.bestPriceWithFilters = newData.bestPriceWithFilters;
		this.filteredTerms = newData.filteredTerms;
		this.weight = newData.weight;
		this.rating = newData.rating;
		this.proposalHashFromMail = newData.proposalHashFromMail;
		this.availableSeatsMap = newData.availableSeatsMap;
	}

	public Proposal() {

	}

	/**
	 * Takes the minimum of each gate's first Terms in the filtered map. For example, gate A's
	 * first entry at 5000 and gate B's at 4200 give 4200. With no gates the result stays
	 * Long.MAX_VALUE, unlike setFilteredNativePrices, which stores 0. Terms must be set, and no
	 * gate map may be empty.
	 */
	public void recalculateMinPrice() {
		long minPrice = Long.MAX_VALUE;
		for (String gateId : getFilteredNativePrices().keySet()) {
			minPrice = Math.min(minPrice,
					getBestTermsForGate(gateId).getUnifiedPrice());
		}
		bestPriceWithFilters = minPrice;
	}

	/**
	 * The passengers argument only matters on the first call, since later calls return the cached
	 * hash. The key string starts with the first flight's operating carrier, then the adult, child
	 * and infant counts; for example 2, 1 and 0 append "210". Next comes each flight's carrier,
	 * number, arrival and departure. Last comes the carrier of the first segment's final flight,
	 * and the whole string is MD5-hashed. At least one flight is required.
	 */
	public String generateId(Passengers passengers) {
		if (proposalHash == null) {
			StringBuilder str = new StringBuilder();
			str.append(getAllFlights().get(0).getOperatingCarrier());

			str.append(Integer.toString(passengers.getAdults()));
			str.append(Integer.toString(passengers.getChildren()));
			str.append(Integer.toString(passengers.getInfants()));

			for (Flight flight : getAllFlights()) {
				str.append(flight.getOperatingCarrier());
				str.append(flight.getNumber());
				str.append(Long.toString(flight.getLocalArrivalTimestamp()));
				str.append(Long.toString(flight.getLocalDepartureTimestamp()));
			}
			str.append(segments.get(0).getFlights().get(segments.get(0).getFlights().size() - 1).getOperatingCarrier());
			proposalHash = MD5.getInstance().hash(str.toString());
		}
		return proposalHash;
	}

	/**
	 * Walks the proposal's own segment list, so segmentList must be at least as long. Each inner
	 * airport list holds the origin at index 0 and the destination at index 1.
	 */
	public boolean isContainsIatas(List<Segment> segmentList) {
		List<List<String>> segmentsAirports = getSegmentsAirports();
		for (int i = 0; i < segmentsAirports.size(); i++) {
			if (!routeAirportsEquals(segmentsAirports.get(i), segmentList.get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A new ddMM formatter pinned to UTC is made per call and shared by every flight in the list.
	 */
	private List<String> getFlightDirectionIds(List<Flight> flight){
		final SimpleDateFormat formatter = new SimpleDateFormat("ddMM");
		final TimeZone timeZone = TimeZone.getTimeZone("Etc/UTC");
		formatter.setTimeZone(timeZone);
		List<String> flightDirectionIds = new ArrayList<>();
		for (int i = 0; i < flight.size(); i++) {
			flightDirectionIds.add(getFlightId(flight.get(i), formatter, timeZone));
		}
		return flightDirectionIds;
	}

	private String getFlightId(Flight flight, final SimpleDateFormat formatter, final TimeZone timeZone){
		final Calendar calendar = Calendar.getInstance(timeZone);
		// The stored timestamp is in seconds, hence the multiplication by 1000. It is formatted in
		// UTC, so 86400 seconds becomes "0201" followed by the carrier and number.
		calendar.setTimeInMillis(flight.getLocalDepartureTimestamp() * 1000L);
		String lastPart = formatter.format(calendar.getTime()) + flight.getOperatingCarrier() + flight.getNumber();
		return lastPart;
	}

	/**
	 * Gathers the per-flight ids of all segments and sorts them as strings before joining them, so
	 * the result does not depend on segment or flight order. Because the ids start with ddMM, the
	 * order is by day first; for example "0203..." sorts before "1502...".
	 */
	public void createSignFromEmail() {
		List<String> flightDirectionIds = new LinkedList<>();
		for (int i=0;i<getSegments().size();i++){
			final List<Flight> segmentFlight = getSegmentFlights(i);
			flightDirectionIds.addAll(getFlightDirectionIds(segmentFlight));
		}

		Collections.sort(flightDirectionIds);
		StringBuilder result = new StringBuilder();
		for (String s : flightDirectionIds) {
			result.append(s);
		}
		proposalHashFromMail = result.toString();
	}

	private boolean routeAirportsEquals(List<String> segmentAirports, Segment segment) {
		return airportFits(segment.getOrigin(), segment.getOriginType(), segmentAirports.get(0))
				&& airportFits(segment.getDestination(), segment.getDestinationType(), segmentAirports.get(1));
	}

	private boolean airportFits(String airport, int airportType, String airport2) {
		// Type 1 accepts any airport. Type 2 requires an exact match. Any other type never fits.
		return (airportType == 2 && airport.equals(airport2)) || airportType == 1;
	}

	/**
	 * Flattens every gate's Terms from the filtered map, keeping gate order. Returns an empty list
	 * when no terms are set.
	 */
	@NonNull
	public List<Terms> getAvailableOffers() {
		ArrayList<Terms> result = new ArrayList<>();
		LinkedHashMap<String, LinkedHashMap<String, Terms>> filteredNativePrices = getFilteredNativePrices();
		if (filteredNativePrices == null) {
			return result;
		}
		for (LinkedHashMap<String, Terms> gatePrice : filteredNativePrices.values()) {
			result.addAll(gatePrice.values());
		}
		return result;
	}

	/**
	 * Despite the name, returns the lowest getPrice among offers with baggage included. The strict
	 * comparison keeps the earlier offer on ties. Returns null when no offer includes baggage.
	 */
	@Nullable
	public Terms getFirstOfferWithBaggage() {
		Terms firstOfferWithBaggageTerm = null;
		for (Terms terms : getAvailableOffers()) {
			BaggageInfo.Type bagsType = terms.getBaggageInfo().getBaggageInfo().getBagsType();
			if (bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
				if ((firstOfferWithBaggageTerm == null)
						|| (terms.getPrice() < firstOfferWithBaggageTerm.getPrice())) {
					firstOfferWithBaggageTerm = terms;
				}
			}
		}
		return firstOfferWithBaggageTerm;
	}

	@NonNull
	public List<Flight> getAllFlights() {
		if (flightsMap == null) {
			createFlightsMap();
		}
		// Returns a fresh list each call, so callers can change it without touching flightsMap.
		return new ArrayList<>(flightsMap.values());
	}

	private void createFlightsMap() {
		flightsMap = new LinkedHashMap<>();
		for (ProposalSegment proposalSegment : segments) {
			for (Flight flight : proposalSegment.getFlights()) {
				// A repeated flight id keeps its first position but takes the later flight as its
				// value. segments must be non-null here.
				flightsMap.put(flight.getFlightId(), flight);
			}
		}
	}

	@NonNull
	public List<Stopover> getAllStopovers() {
		List<Stopover> allStopovers = new ArrayList<>();
		for (ProposalSegment proposalSegment : getSegments()) {
			allStopovers.addAll(proposalSegment.getStopovers());
		}
		return allStopovers;
	}

	public long getTotalPriceWithFilters() {
		return bestPriceWithFilters == 0 ? bestPrice : bestPriceWithFilters;
	}

	public double getPopularity() {
		return popularity;
	}

	public void setPopularity(double popularity) {
		this.popularity = popularity;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
	public void setInFavorites(boolean isFavorite) {
		inFavorites = isFavorite;
	}

	public void setMaxStops(int maxStops) {
		this.maxStops = maxStops;
	}

	public void setMaxStopDuration(int duration) {
		maxStopDuration = duration;
	}

	public void setSegmentDurations(List<Integer> segmentDurations) {
		this.segmentDurations = segmentDurations;
	}

	public void setSegmentsAirports(List<List<String>> segmentsAirports) {
		this.segmentsAirports = segmentsAirports;
	}

	public void setSegmentsTime(List<List<Long>> segmentsTime) {
		this.segmentsTime = segmentsTime;
	}

	public void setSegments(List<ProposalSegment> segments) {
		this.segments = segments;
	}

	public String getValidatingCarrier() {
		return validatingCarrier;
	}

	public void setValidatingCarrier(String validatingCarrier) {
		this.validatingCarrier = validatingCarrier;
	}

	public void setIsDirect(boolean isDirect) {
		this.isDirect = isDirect;
	}

	public void setTotalDuration(int totalDuration) {
		this.totalDuration = totalDuration;
	}

	public boolean isInFavorites() {
		return inFavorites;
	}

	public long getBestPrice() {
		return bestPrice;
	}

	public boolean isDirect() {
		return isDirect;
	}

	public int getMaxStops() {
		return maxStops;
	}

	public int getMaxStopDuration() {
		return maxStopDuration;
	}

	public List<ProposalSegment> getSegments() {
		return segments;
	}

	public List<Integer> getSegmentDurations() {
		return segmentDurations;
	}

	public List<List<String>> getSegmentsAirports() {
		return segmentsAirports;
	}

	public List<List<Long>> getSegmentsTime() {
		return segmentsTime;
	}

	public LinkedHashMap<String, LinkedHashMap<String, Terms>> getTerms() {
		return proposalTerms;
	}

	public void setTerms(LinkedHashMap<String, LinkedHashMap<String, Terms>> terms) {
		this.proposalTerms = terms;
	}

	public boolean isCorrect() {
		// Needs at least one segment and at least one gate entry in proposalTerms.
		return segments != null && (proposalTerms != null) && (segments.size() != 0)
				&& (proposalTerms.size() != 0);
	}

	public int getDurationInMinutes() {
		return totalDuration;
	}

	/**
	 * Get prices in the form of an LinkedHashMap
	 *
	 * @return LinkedHashMap with Gate-Term pairs
	 */
	public LinkedHashMap<String, LinkedHashMap<String, Terms>> getFilteredNativePrices() {
		// Built once from proposalTerms. If those are null, this stays null and null is returned,
		// so callers such as recalculateMinPrice then fail.
		if (filteredTerms == null) {
			setFilteredNativePrices(getTerms());
		}
		return filteredTerms;
	}

	/**
	 * Set prices
	 *
	 * @param prices prices to set
	 */
	public void setFilteredNativePrices(LinkedHashMap<String, LinkedHashMap<String, Terms>> prices) {
		// A null argument leaves the previous filteredTerms and bestPriceWithFilters as they were.
		if (prices == null) {
			return;
		}
		filteredTerms = new LinkedHashMap<>();
		// An empty map yields 0, which makes getTotalPriceWithFilters fall back to bestPrice. If
		// every gate map is empty, the value stays Long.MAX_VALUE.
		long minPrice = prices.isEmpty() ? 0 : Long.MAX_VALUE;
		for (String gateId : prices.keySet()) {
			// Each gate's map is copied, so changing the filtered entries leaves proposalTerms
			// intact.
			LinkedHashMap<String, Terms> gatePrices = new LinkedHashMap<>(prices.get(gateId));
			filteredTerms.put(gateId, gatePrices);
			for (Terms terms : gatePrices.values()) {
				long price = terms.getUnifiedPrice();
				minPrice = Math.min(minPrice, price);
				// Only the first Terms of each gate is compared.
				break;
			}
		}
		bestPriceWithFilters = minPrice;
	}

	public Terms getBestPriceOffer() {
		// Takes the first gate's first Terms. It throws NoSuchElementException when the filtered
		// map or that gate's map is empty.
		return getFilteredNativePrices().values().iterator().next().values().iterator().next();
	}

	public Terms getBestTermsForGate(String gate) {
		// The gate must be present in the filtered map, or a NullPointerException follows.
		return getFilteredNativePrices().get(gate).values().iterator().next();
	}

	public boolean isCharter() {
		return isCharter;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public float getWeight() {
		return weight;
	}

	public float getRating() {
		return rating;
	}

	public int getMinStopDuration() {
		return minStopDuration;
	}

	public int getTotalDuration() {
		return totalDuration;
	}

	public void setBestPrice(long bestPrice) {
		this.bestPrice = bestPrice;
	}

	public boolean isTrusted() {
		return isTrusted;
	}

	public void setTrusted(boolean trusted) {
		isTrusted = trusted;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign() {
		return sign;
	}

	public String getProposalHashFromMail() {
		return proposalHashFromMail;
	}

	public void setAvailableSeatsCount(String id, Integer availableSeatCount) {
		availableSeatsMap.put(id, availableSeatCount);
	}

	public Map<String, Integer> getAvailableSeatsMap() {
		return availableSeatsMap;
	}

	public List<Flight> getSegmentFlights(int segment) {
		return segments.get(segment).getFlights();
	}

	public Map<Integer,Map<Pair<String, String>,Integer>> getPossibleFlightNumberInfo() {
		return possibleFlightNumberInfo;
	}

	public void setTotalPriceWithFilters(long bestPriceWithFilters) {
		this.bestPriceWithFilters = bestPriceWithFilters;
	}
}
