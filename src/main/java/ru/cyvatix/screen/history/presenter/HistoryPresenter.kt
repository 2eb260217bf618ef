/*
 * Drives the search-history screen. Attaching a view registers this presenter on the Otto bus and
 * loads the history, and detaching unregisters it, so bus-triggered reloads arrive only while a
 * view is attached. Data work goes through the interactor on the io scheduler, results come back
 * on the ui scheduler, and subscriptions are kept in the shared disposables. Selecting an item
 * needs a connection, and its stored search params either start a search or are saved and reported
 * to the view as outdated. Removing one item or clearing all of them first asks for confirmation
 * through the router.
 */
package ru.cyvatix.screen.history.presenter

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.EmptyViewButtonClickedEvent
import ru.cyvatix.otto_events.search.HistoryItemAddedEvent
import ru.cyvatix.screen.history.interactor.HistoryInteractor
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.router.HistoryRouter
import ru.cyvatix.screen.history.statistics.HistoryStatistics
import ru.cyvatix.screen.history.view.HistoryMvpView
import timber.log.Timber

class HistoryPresenter @Inject constructor(
    private val interactor: HistoryInteractor,
    private val router: HistoryRouter,
    private val statistics: HistoryStatistics,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<HistoryMvpView>() {

    override fun attachView(view: HistoryMvpView) {
        super.attachView(view)
        BusProvider.getInstance().register(this)
        loadData()
    }

    override fun detachView(retainInstance: Boolean) {
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    fun itemSelected(databaseItemId: Long) {
        // When offline, selection stops here after telling the view and statistics, without
        // reading any params.
        if (interactor.isOnline().not()) {
            view.showNoInternetMessage()
            statistics.sendNoConnectionEvent()
            return
        }

        interactor.getSearchParams(databaseItemId)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                ::handleSearchParamsLoaded,
                Timber::e
            )
            .let { manageSubscription(it) }
    }

    fun removeItem(databaseItemId: Long, serverItemId: Long, position: Int) {
        // Removal runs only inside the callback handed to the dialog.
        router.showHistoryRemoveDialog { removeHistoryItem(databaseItemId, serverItemId, position) }
    }

    fun clearHistory() {
        router.showClearHistoryDialog {
            interactor.clearHistory()
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe({ loadData() }, Timber::e)
                .addTo(disposables)
        }
    }

    @Subscribe
    fun onEmptyViewButtonClicked(event: EmptyViewButtonClickedEvent) {
        // The event's iata is stored as recommendation params before going back to the search
        // form.
        interactor.setRecommendationSearchParams(event.iata)
        router.returnToSearchForm()
    }

    @Subscribe
    fun onHistoryItemAddedEvent(event: HistoryItemAddedEvent) {
        loadData()
    }

    private fun handleSearchParamsLoaded(searchParams: SearchParams) {
        // Invalid params are still saved, so the view can act on the outdated search type it is
        // given.
        if (interactor.paramsValid(searchParams)) {
            interactor.startSearch(searchParams)
            router.showSearchingScreen()
        } else {
            interactor.saveSearchParams(searchParams)
            view.onOutdatedItemSelected(searchParams.type)
        }
    }

    // Shows the cached history first, then the history refreshed from the server
    private fun loadData() {
        // concat subscribes to the server update only after the local load emits, so setData can
        // run twice, first with cached data and then with fresh data.
        Single.concat(
            interactor.loadLocalHistory(),
            loadDataWithUpdate()
        )
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({ historyModel ->
                view.setData(historyModel)
            }, {
                Timber.e(it)
                // An error from either step wipes the local history and retries from the server.
                clearLocalHistory()
            })
            .addTo(disposables)
    }

    private fun loadDataWithUpdate(): Single<HistoryViewModel> {
        // The reload starts only after the update completes, and a failed update skips it.
        return interactor.updateLocalHistory()
            .andThen(interactor.loadLocalHistory())
    }

    private fun clearLocalHistory() {
        Timber.i("clearLocalHistory")
        // Local data is dropped and the empty view shown at once, and a further failure leaves the
        // empty view in place.
        interactor.clearLocalHistory()
        view.showEmptyView()

        loadDataWithUpdate()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({
                view.setData(it)
            }, {
                Timber.e(it)
                view.showEmptyView()
            })
            .addTo(disposables)
    }

    private fun removeHistoryItem(databaseItemId: Long, serverItemId: Long, position: Int) {
        // Delete, sync and reload run in order, so the list passed to the view already reflects
        // the removal, with the row position alongside it.
        interactor.removeHistoryItem(databaseItemId, serverItemId)
            .andThen(interactor.updateLocalHistory())
            .andThen(interactor.loadLocalHistory())
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({
                view.removeHistoryItem(it, position)
            }, {
                view.showHistoryRemoveError()
                Timber.e(it)
            })
            .addTo(disposables)
    }
}
