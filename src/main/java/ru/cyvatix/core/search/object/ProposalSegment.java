/*
 * Holds one leg of an itinerary: its flights and transfer DTOs as read from JSON, plus stopovers
 * set in code. Equality and hash rest on the flights list only.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProposalSegment {

	/**
	 * Transient, so Gson skips it. It starts as an immutable empty list until setStopovers
	 * replaces it.
	 */
	public transient List<Stopover> stopovers = Collections.emptyList();
	@Expose
	@SerializedName("flight")
	public List<Flight> flights;
	@Expose
	@SerializedName("transfers")
	public List<StopoverDTO> stopoverDTOS;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || ProposalSegment.class != o.getClass()) return false;

		ProposalSegment that = (ProposalSegment) o;

		return flights != null ? flights.equals(that.flights) : that.flights == null;
	}

	@Override
	public int hashCode() {
		return flights != null ? flights.hashCode() : 0;
	}

	/**
	 * Adds each flight's duration and delay; for example, 120+0 and 90+45 give 255. flights must
	 * be non-null.
	 */
	public int getDuration() {
		int d = 0;
		for (Flight flight : flights) {
			d += flight.getDuration() + flight.getDelay();
		}
		return d;
	}

	public List<Flight> getFlights() {
		return flights;
	}

	public void setFlights(List<Flight> flights) {
		this.flights = flights;
	}

	public void setStopovers(@NotNull List<Stopover> stopovers) {
		this.stopovers = stopovers;
	}

	public @NotNull List<Stopover> getStopovers() {
		return stopovers;
	}

	@NotNull
	public List<StopoverDTO> getStopoverDTOs() {
		// Stores an immutable empty list in place of null, so adding to the returned list fails.
		if (stopoverDTOS == null) {
			stopoverDTOS = Collections.emptyList();
		}
		return stopoverDTOS;
	}
}
