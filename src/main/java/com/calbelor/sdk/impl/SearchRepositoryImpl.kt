/*
 * Runs one hotel search at a time and publishes its states in searchStream, a BehaviorRelay that
 * replays the latest state to new observers. Both public methods are synchronized on the instance,
 * so a start and a cancel never interleave.
 */
package com.calbelor.sdk.impl

import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.engine.SearchEngine
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import timber.log.Timber

internal class SearchRepositoryImpl(
    private val searchPreferences: SearchPreferences,
    private val searchEngine: SearchEngine
) : SearchRepository {

    override val searchStream: BehaviorRelay<Search> = BehaviorRelay.create()

    private var searchDisposable: Disposable? = null

    @Synchronized
    override fun startSearch(searchInitialData: SearchInitialData) {
        // Disposes the old subscription first, so late states from that search can't reach the
        // relay after the new Initial.
        cancelSearch()
        // Stored after the request flags were made from the previous value.
        searchPreferences.lastSearchSearchParams.set(searchInitialData.searchParams)
        searchStream.accept(Search.Initial(searchInitialData))
        searchDisposable = searchEngine.newSearch(searchInitialData)
            .subscribe(
                { search -> searchStream.accept(search) },
                { error ->
                    Timber.w(error)
                    // Failures become an Error state, because a relay has no error channel and
                    // must keep serving the next search.
                    searchStream.accept(Search.Error(searchInitialData, error))
                }
            )
    }

    @Synchronized
    override fun cancelSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
        // With no state ever published, there is nothing to mark as canceled.
        val current = searchStream.value ?: return
        // Repeated cancels publish Canceled only once.
        if (current !is Search.Canceled) {
            searchStream.accept(Search.Canceled(current.initialData))
        }
    }
}
