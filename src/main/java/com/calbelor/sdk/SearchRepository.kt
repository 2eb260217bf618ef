package com.calbelor.sdk

import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Holds the state of the current hotel search. Screens observe searchStream; it has no value
 * until the first search starts, and then goes Initial → Progress/Results → Results(final), or
 * ends in Error or Canceled.
 */
interface SearchRepository {

    /**
     * A BehaviorRelay gives a new subscriber the current search at once and never errors or
     * completes; failures arrive as Error values.
     */
    val searchStream: BehaviorRelay<Search>

    /**
     * Cancels the running search, if any, and starts a new one with the given data.
     */
    fun startSearch(searchInitialData: SearchInitialData)

    /**
     * Stops the running search; the stream then holds Canceled for its initial data.
     */
    fun cancelSearch()
}
