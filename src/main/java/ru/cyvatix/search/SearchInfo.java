/*
 * Tracks the state of one search in public fields: start and finish times, result count, lowest
 * price, running and finished flags, and error details. reset begins a new cycle by stamping the
 * start time and clearing results. searchStarted and searchFinished flip the two flags in opposite
 * directions, and markSearchTime derives the duration from the timestamp set by the last reset.
 */
package ru.cyvatix.search;

import javax.annotation.Nullable;

public class SearchInfo {
	public long startSearchTime;
	public long lastStartSearchTimeStamp;
	public long lastSearchDurationInMls;
	public long lastSearchFinishTime;
	public long minPrice;
	public int ticketCount;
	public int responseCode;
	public int errorCode;
	public boolean searching;
	public boolean searchFinished;
	public boolean errorHandled;
	public boolean metropolyResultsEmpty;
	public Throwable exception;

	/**
	 * Only the times, price, count and the two flags are changed. Error codes, the exception,
	 * errorHandled, metropolyResultsEmpty and the last duration and finish time keep their
	 * previous values.
	 */
	public void reset() {
		lastStartSearchTimeStamp = System.currentTimeMillis();
		startSearchTime = System.currentTimeMillis();
		minPrice = 0;
		ticketCount = 0;
		searching = false;
		searchFinished = false;
	}

	public void searchStarted() {
		searching = true;
		searchFinished = false;
	}

	public void searchFinished() {
		searching = false;
		searchFinished = true;
	}

	/**
	 * Records the two codes only; the searching and finished flags are left as they are.
	 */
	public void searchError(int code, int responseCode) {
		errorCode = code;
		this.responseCode = responseCode;
	}

	public void markSearchTime() {
		// The duration is measured from the last reset: a reset at 1000 ms and a call at 4500 ms
		// give 3500. The clock is read twice, so the finish time may be slightly later than start
		// plus duration.
		lastSearchDurationInMls = System.currentTimeMillis() - lastStartSearchTimeStamp;
		lastSearchFinishTime = System.currentTimeMillis();
	}

	public void updateTicketCountAndMinPrice(int ticketCount, long minPrice) {
		this.ticketCount = ticketCount;
		this.minPrice = minPrice;
	}

	public int getTicketCount() {
		return ticketCount;
	}

	public long getMinPrice() {
		return minPrice;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public long getLastSearchFinishTime() {
		return lastSearchFinishTime;
	}

	public long getLastStartSearchTimeStamp() {
		return lastStartSearchTimeStamp;
	}

	public long getLastSearchDurationInMls() {
		return lastSearchDurationInMls;
	}

	public long getStartSearchTime() {
		return startSearchTime;
	}

	public boolean isSearching() {
		return searching;
	}

	public boolean isSearchFinished() {
		return searchFinished;
	}

	public boolean isErrorHandled() {
		return errorHandled;
	}

	public void setErrorHandled(boolean errorHandled) {
		this.errorHandled = errorHandled;
	}

	public boolean isMetropolyResultsEmpty() {
		return metropolyResultsEmpty;
	}

	public void setMetropolyResultsEmpty(boolean metropolyResultsEmpty) {
		this.metropolyResultsEmpty = metropolyResultsEmpty;
	}

	@Nullable
	public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}
}
