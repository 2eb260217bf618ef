package com.calbelor.common.search

import com.calbelor.api.model.SearchInfo
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData

/**
 * Starts a city search from the params stored in the search preferences, with the request flags
 * of a search started from the search form.
 */
fun SearchRepository.startCitySearch() {
    val searchPreferences = CalbelorSdkComponent.get().searchPreferences()
    // The params are read once, so the flags and the search are built from the same values.
    val searchParams = searchPreferences.searchParams.get()
    val requestFlags = RequestFlags.citySearchFromSearchForm(
        appPreferences = ApplicationComponent.get().appPreferences(),
        developerPreferences = CoreDeveloperComponent.get().developerPreferences(),
        searchPreferences = searchPreferences,
        searchParams = searchParams
    )
    // The filters repository makes a search's filters when it sees the search begin (Search.Initial),
    // and otherwise comes first with the results screen, after the answers may have moved the search
    // on: it is built here, before the first search starts.
    CoreFiltersComponent.get().filtersRepository()
    startSearch(SearchInitialData(searchParams = searchParams, requestFlags = requestFlags))
}

/**
 * The server's search, once it is created: null before that, and after an error or a cancel.
 */
fun searchInfo(searchRepository: SearchRepository): SearchInfo? =
    when (val search = searchRepository.searchStream.value) {
        is Search.Progress -> search.searchInfo
        is Search.Results -> search.searchInfo
        else -> null
    }

/**
 * Without this name the extension would compile to the same static searchInfo(SearchRepository) as
 * the function above, and the two would clash.
 */
@JvmName("searchInfoOf")
fun SearchRepository.searchInfo(): SearchInfo? = searchInfo(this)
