/*
 * Carries a search notification: an int type, expected to be READY_TO_DISPLAY or
 * GATE_DATA_RECEIVED, paired with the SearchData it concerns. The fields are public and can be
 * changed.
 */
package ru.cyvatix.core.search.searching;

import ru.cyvatix.core.search.object.SearchData;

public class SearchEvent {

	public static final int READY_TO_DISPLAY = 0;
	public static final int GATE_DATA_RECEIVED = 1;
	public int type;
	public SearchData searchData;

	public SearchEvent(int type, SearchData searchData) {
		this.type = type;
		this.searchData = searchData;
	}

	public SearchData getSearchData() {
		return searchData;
	}

	public int getType() {
		return type;
	}
}
