package ru.cyvatix.screen.filters.ui.segment.details

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber
import javax.inject.Inject

/**
 * The filters of one flight of a complex route. They apply to the results as they change, so
 * applying only closes the screen.
 */
class SegmentFiltersPresenter @Inject constructor(
    private val interactor: SegmentFiltersContract.Interactor,
    private val router: SegmentFiltersRouter
) : BasePresenter<SegmentFiltersContract.View>(), SegmentFiltersContract.Presenter {

    override fun attachView(view: SegmentFiltersContract.View) {
        super.attachView(view)
        // Rows are built off the main thread and reach the view on it.
        interactor.observeViewModel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setData(it) }, Timber::e)
            .addTo(disposables)
    }

    override fun segmentIndexSelected(index: Int) {
        // Assigning the index makes the interactor rebuild the rows for that flight.
        interactor.segmentIndex = index
    }

    override fun applyFiltersClicked() {
        router.goBack()
    }

    override fun airportsFiltersClicked() {
        // The picker opens for the flight currently shown.
        router.openAirportsPicker(interactor.segmentIndex)
    }

    /**
     * The presets' statistics are kept for simple searches only, and a flight of a complex route
     * is never one.
     */
    override fun departureIntervalSelected(segment: Int, tag: String?) = Unit
}
