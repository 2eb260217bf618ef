/*
 * When the view attaches, the presenter either opens the search results screen if a background
 * search is still live, or keeps the form bound to stored search params. In both cases it then
 * stops the hotels-tab-open performance trace.
 */
package com.calbelor.ui.screen.searchform.root

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class RootSearchFormPresenter @Inject constructor(
    private val appRouter: AppRouter,
    private val performanceTracker: PerformanceTracker,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository
) : BasePresenter<RootSearchFormMvpView>() {

    override fun attachView(view: RootSearchFormMvpView) {
        super.attachView(view)
        if (searchRepository.hasActiveBackgroundSearch()) {
            openSearchFragment()
        } else {
            // The view is rebound to each emitted params value, and errors are only logged.
            searchPreferences.searchParams.asObservable().subscribeUntilDetach(
                onNext = view::bindTo,
                onError = Timber::e
            )
        }
        // This runs after either branch, so the trace ends even when the presenter navigates away.
        performanceTracker.stopTracing(PerformanceMetric.HOTELS_TAB_OPEN)
    }

    private fun SearchRepository.hasActiveBackgroundSearch(): Boolean {
        // An empty stream gives false, and a stream whose latest value is Search.Canceled also
        // gives false.
        return searchStream.hasValue() && searchStream.value !is Search.Canceled
    }

    private fun openSearchFragment() {
        // The tab's back stack is cleared before the search screen opens on the hotels tab.
        appRouter.clearTabBackStack(HotelsTab)
        appRouter.openScreen(
            SearchFragment.create(searchFeatureDependencies()),
            HotelsTab,
            false
        )
    }
}
