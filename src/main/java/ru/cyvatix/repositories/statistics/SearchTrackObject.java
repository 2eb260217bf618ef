package ru.cyvatix.repositories.statistics;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.core.search.params.SearchParams;

/**
 * One tracked search for the technical report: its params, when it started, how it ended and the
 * buy clicks made in its results. Stored as JSON by TrackerManager.
 */
public class SearchTrackObject {

	public SearchParams searchParams;
	public long startTime;
	public String status;
	public List<Click> clicks = new ArrayList<>();

	/**
	 * startTime is the moment of construction in epoch milliseconds. status stays null until
	 * setStatus is called.
	 */
	public SearchTrackObject(SearchParams searchParams) {
		this.searchParams = searchParams;
		this.startTime = System.currentTimeMillis();
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Each call appends a new click stamped with the current time, so repeated clicks on one
	 * proposal give separate entries.
	 */
	public void addClick(String proposalId, String gate, String currency) {
		clicks.add(new Click(proposalId, gate, currency, System.currentTimeMillis()));
	}

	public static class Click {
		public String proposalId;
		public String gate;
		public String currency;
		public long time;

		public Click(String proposalId, String gate, String currency, long time) {
			this.proposalId = proposalId;
			this.gate = gate;
			this.currency = currency;
			this.time = time;
		}
	}
}
