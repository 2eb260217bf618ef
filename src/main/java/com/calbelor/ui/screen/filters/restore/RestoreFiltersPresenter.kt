/*
 * Turns the search stream into the restore item's state and sends restore clicks to the filters
 * interactor, setting analytics flags along the way. On attach it subscribes to the repository's
 * stream on the io scheduler, maps each Search to a view model and binds it on the ui scheduler.
 * Both subscriptions end when the view detaches.
 */
package com.calbelor.ui.screen.filters.restore

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class RestoreFiltersPresenter @Inject constructor(
    private val searchRepository: SearchRepository,
    private val filtersAnalyticsData: FiltersAnalyticsData,
    private val filtersInteractor: FiltersInteractor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<RestoreFiltersContract.View>() {

    override fun attachView(view: RestoreFiltersContract.View) {
        super.attachView(view)

        searchRepository.searchStream
            .map(::createViewModel)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        view.observeViewActions()
            .subscribeUntilDetach(::handleViewAction, Timber::e)

        // Set on every attach to record that the restore suggestion was shown; nothing here resets
        // it.
        filtersAnalyticsData.filterRestoreSuggest.set(true)
    }

    // Restoring is only allowed once the search has produced final results
    private fun createViewModel(search: Search): RestoreFiltersViewModel {
        // Example: Results with isFinal false gives NotInitialized(isLoading = true), which turns
        // the shimmer on, while any non-Results search gives isLoading false.
        return if (search is Search.Results) {
            if (search.isFinal) {
                RestoreFiltersViewModel.Initialized
            } else {
                RestoreFiltersViewModel.NotInitialized(isLoading = true)
            }
        } else {
            RestoreFiltersViewModel.NotInitialized(isLoading = false)
        }
    }

    private fun handleViewAction(viewAction: RestoreFiltersContract.ViewAction) = when (viewAction) {
        is RestoreFiltersContract.ViewAction.OnRestoreClicked -> handleRestoreClicked()
    }

    private fun handleRestoreClicked() {
        // The applied flag is set before the interactor restores the filters.
        filtersAnalyticsData.filterRestoreApplied.set(true)
        filtersInteractor.restoreFilters()
    }
}
