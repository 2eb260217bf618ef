/*
 * Drives the filters screen. On attach it subscribes to the interactor's screen model and pushes
 * each model to the view. Apply and reset run on the computation scheduler, then close the screen
 * on the UI thread and stop their performance trace. The other clicks are forwarded to the router
 * or the interactor. Every subscription is added to the base presenter's disposables.
 */
package ru.cyvatix.screen.filters.ui

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
    private val interactor: FiltersContract.Interactor,
    private val performanceTracker: PerformanceTracker,
    private val router: FiltersRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FiltersContract.View>(),
    FiltersContract.Presenter {

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)
        // Runs after `super.attachView`, so `view` is set before any model can arrive.
        startObserveViewModel()
    }

    /**
     * The loading state is shown before the work starts. On completion the screen closes and the
     * apply trace stops; an error is only logged, so the screen stays open.
     */
    override fun applyFiltersClicked() {
        performanceTracker.startTracing(PerformanceMetric.FILTERS_APPLY)
        view.showLoading()
        interactor.applyFilters()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    router.close()
                    performanceTracker.stopTracing(PerformanceMetric.FILTERS_APPLY)
                }
            )
            .addTo(disposables)
    }

    override fun resetFiltersClicked() {
        performanceTracker.startTracing(PerformanceMetric.FILTERS_RESET)
        // `resetFilters` is synchronous, so it is wrapped in `fromAction` to run on the
        // computation scheduler instead of the UI thread.
        Completable.fromAction {
            interactor.resetFilters()
        }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    router.close()
                    performanceTracker.stopTracing(PerformanceMetric.FILTERS_RESET)
                }
            )
            .addTo(disposables)
    }

    override fun segmentClicked(segmentFiltersItem: FiltersListItem.SegmentFiltersItem) {
        router.openSegmentFiltersScreen(segmentFiltersItem.index, segmentFiltersItem.title)
    }

    override fun sightseeingLayoverFilterInfoClicked() {
        view.showSightseeingFilterInfo()
    }

    override fun airportsFiltersClicked() {
        router.openAirportsPicker()
    }

    override fun airlinesFiltersClicked() {
        router.openAirlinesPicker()
    }

    override fun aircraftsFiltersClicked() {
        router.openAircraftsPicker()
    }

    override fun agenciesFiltersClicked() {
        router.openAgenciesPicker()
    }

    /**
     * Previous filters are restored into the repository, and the updated filters then reach the
     * screen through the model stream.
     */
    override fun applyPrevFiltersClicked() {
        interactor.restorePreviousSearchFilters()
    }

    /**
     * Only discards unapplied changes; navigation on back is left to the caller.
     */
    override fun onBackPressed() {
        interactor.resetFiltersIfWasNotApplied()
    }

    override fun departureIntervalSelected(segment: Int, tag: String?) {
        interactor.departureTimeIntervalSelected(segment, tag)
    }

    override fun sortingPickerItemClicked() {
        router.openSortingPicker()
    }

    /**
     * Subscription and upstream filtering start on the computation scheduler, while each model is
     * delivered to `view.setData` on the UI thread. An error ends the stream and is only logged.
     */
    fun startObserveViewModel() {
        interactor.observeViewModel()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = Timber::e,
                onNext = view::setData
            )
            .addTo(disposables)
    }
}
