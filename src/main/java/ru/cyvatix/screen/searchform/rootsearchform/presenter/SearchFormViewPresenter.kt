package ru.cyvatix.screen.searchform.rootsearchform.presenter

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.otto.Subscribe
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.search.PassengersClosedEvent
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter of the search form's frame, shared by its pages: it opens the passengers and trip
 * class sheet with the stored values and closes it when the sheet asks to.
 */
class SearchFormViewPresenter @Inject constructor(
    private val router: SearchFormRouter,
    private val interactor: CommonSearchViewInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<SearchFormView>() {

    override fun attachView(view: SearchFormView) {
        super.attachView(view)
        // Otto throws if this object is registered twice or unregistered while not registered, so
        // attach and detach must stay paired.
        BusProvider.getInstance().register(this)
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistered before the base detach runs, so no close event arrives during or after it.
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    fun onPassengersClicked() {
        // Stored values are read on the io scheduler and the sheet opens on the ui one; errors are
        // only logged.
        interactor.getPassengersAndTripClass()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({ router.showPassengersAndTripClassView(it) }, Timber::e)
            .addTo(disposables)
    }

    /**
     * How many segments the complex route page starts with: as many as the stored open-jaw
     * search has.
     */
    fun getNumberOfOpenJawSegments(): Int = interactor.numberOfOpenJawSegments

    @Subscribe
    fun onPassengersClosedEvent(event: PassengersClosedEvent) {
        router.closePassengersAndTripClassView()
    }
}
