/*
 * Starts, restarts and cancels the hotel city search, and decides whether the user is also taken
 * to the results screen. Each start path records analytics flags, stores the params in
 * SearchPreferences and calls startCitySearch on the repository. Depending on the method, it then
 * rebuilds the hotels tab around a new SearchFragment, only clears that tab's back stack, or does
 * no routing at all. The restart methods read the last search from the repository's BehaviorRelay.
 * If that relay has never emitted, they open the search form with the stored params instead.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.common.search.startCitySearch
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import com.jakewharton.rxrelay2.BehaviorRelay
import javax.inject.Inject
import javax.inject.Singleton

interface SearchStarterNavigator {

    fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource)

    fun startSearchInBackground(searchParams: SearchParams, source: Constants.SearchStartSource)

    fun restartSearch()

    fun restartSearchWithoutRouting()

    fun isSearchStarted(): Boolean

    fun cancelSearch()

    @Singleton
    class Impl @Inject constructor(
        private val appAnalyticsData: AppAnalyticsData,
        private val appRouter: AppRouter,
        private val profilePreferences: ProfilePreferences,
        private val searchPreferences: SearchPreferences,
        private val searchRepository: SearchRepository
    ) : SearchStarterNavigator {

        init {
            // The returned interactor is not kept. The call runs once, when this singleton is
            // constructed.
            SearchAnalyticsComponent.get().searchAnaliticsInteractor()
        }

        override fun startSearch(searchParams: SearchParams, source: Constants.SearchStartSource) {
            appAnalyticsData.searchStartSource.setData(source)
            // false marks a start the user saw and was routed to; startSearchInBackground sets
            // true instead.
            appAnalyticsData.searchAuto.set(false)
            // The params are stored before startCitySearch is called, because that call takes no
            // params of its own.
            searchPreferences.searchParams.set(searchParams)
            searchRepository.startCitySearch()
            // Every overlay and bottom sheet is closed and the hotels stack is cleared first, so
            // SearchFragment opens on an empty hotels tab.
            appRouter.apply {
                closeAllOverlays()
                closeModalBottomSheet()
                closePersistentBottomSheet()
                closeOverlayPersistentBottomSheet()
                clearTabBackStack(HotelsTab)
                openScreen(SearchFragment.create(searchFeatureDependencies()), HotelsTab)
            }

        }


        override fun startSearchInBackground(
            searchParams: SearchParams,
            source: Constants.SearchStartSource
        ) {
            appAnalyticsData.searchStartSource.setData(source)
            appAnalyticsData.searchAuto.set(true)
            searchPreferences.searchParams.set(searchParams)
            searchRepository.startCitySearch()
            // Only the hotels stack is cleared here; no screen is opened and no overlay is closed.
            appRouter.clearTabBackStack(HotelsTab)
        }

        // True only if the relay has emitted at least once and its latest value is not Canceled.
        // For example, a latest value of Progress or Results counts as started.
        override fun isSearchStarted(): Boolean =
            searchRepository.searchStream.let { stream: BehaviorRelay<Search> ->
                stream.hasValue() && stream.value !is Search.Canceled
            }

        override fun cancelSearch() {
            searchRepository.cancelSearch()
        }


        override fun restartSearch() {
            val searchStream: BehaviorRelay<Search> = searchRepository.searchStream
            // With no search ever emitted there is nothing to restart, so the form opens prefilled
            // with the last stored params and referrer OTHER.
            if (!searchStream.hasValue()) {
                appAnalyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.OTHER)
                SearchFormScreenNavigator.Impl(appRouter).openSearchForm(
                    searchPreferences.searchParams.get()
                )
                return
            }
            val currency = profilePreferences.currency.get()
            // Reuses the latest search's initial params, swapping in the current profile currency
            // and a fresh timestamp. It then goes through the full startSearch, so routing happens
            // and the source is recorded as UNKNOWN. checkNotNull cannot fail here because
            // hasValue was checked above.
            startSearch(
                searchParams = checkNotNull(searchStream.value).initialData.searchParams
                    .copy(additionalData = AdditionalData(currency), lastUpdateTimestamp = System.currentTimeMillis()),
                source = Constants.SearchStartSource.UNKNOWN
            )
        }

        // Same param rebuild as restartSearch, but with no routing and no start-source update, so
        // the previously recorded source stays in place.
        override fun restartSearchWithoutRouting() {
            val searchStream: BehaviorRelay<Search> = searchRepository.searchStream
            if (!searchStream.hasValue()) {
                appAnalyticsData.searchReferrerButton.setData(Constants.SearchReferrerButton.OTHER)
                SearchFormScreenNavigator.Impl(appRouter).openSearchForm(
                    searchPreferences.searchParams.get()
                )
                return
            }
            val currency = profilePreferences.currency.get()
            val updatedParams =
                checkNotNull(searchStream.value).initialData.searchParams.copy(
                    additionalData = AdditionalData(currency), lastUpdateTimestamp = System.currentTimeMillis()
                )
            appAnalyticsData.searchAuto.set(false)
            searchPreferences.searchParams.set(updatedParams)
            searchRepository.startCitySearch()
        }
    }
}
