/*
 * Connects the filters screen to its interactor, router and analytics. On attach it binds each
 * view model into the view and turns click streams into interactor, router or analytics calls. The
 * close type that the clicks set is read by the tracking call on detach.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
    private val router: FiltersRouter,
    private val interactor: FiltersInteractor,
    private val analyticsInteractor: FiltersAnalyticsInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FiltersContract.View>() {

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)
        // Reset to general each time a view attaches.
        analyticsInteractor.setApplySource(FiltersAnalytics.FilterApplySource.GENERAL)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
        // Resets run on the io scheduler, so the interactor is never called on the ui thread.
        view.resetFiltersClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({ interactor.resetFilters() }, Timber::e)
        view.resetFiltersAndSortClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach({
                interactor.resetFilters()
                interactor.resetSort()
            }, Timber::e)
        // No observeOn, so the close type and router.close run on the thread the view emits on.
        view.showHotelsClicks()
            .subscribeUntilDetach({
                analyticsInteractor.setClosedType(FiltersAnalytics.FilterClosedType.FLOATING_DONE)
                router.close()
            }, Timber::e)
        // Only records the toolbar close type; no router call is made here.
        view.navigationIconClicks()
            .subscribeUntilDetach({
                analyticsInteractor.setClosedType(FiltersAnalytics.FilterClosedType.TOOLBAR_DONE)
            }, Timber::e)
    }

    override fun detachView() {
        // Tracking runs before the base detach.
        analyticsInteractor.trackGeneralFiltersClosed()
        super.detachView()
    }
}
