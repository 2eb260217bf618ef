/*
 * Drives the offers screen. On attach it loads offers and listens for view actions until detach.
 * Loading shows progress items, fetches directions through the navigator, builds list items on the
 * computation scheduler and delivers them on the main thread. A weekday toggle updates the
 * interactor's filter, reports the new selection to the navigator and rebinds from the stored
 * directions without reloading.
 */
package ru.cyvatix.screen.offers.presentation

import cyvatix.common.mvp.presenter.BasePresenter

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.screen.offers.domain.OffersExternalNavigator
import ru.cyvatix.screen.offers.domain.OffersFilterInteractor
import ru.cyvatix.screen.offers.presentation.OffersView.Action
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

import timber.log.Timber

class OffersPresenter @Inject constructor(
    private val offersExternalNavigator: OffersExternalNavigator,
    private val offersFilterInteractor: OffersFilterInteractor
) : BasePresenter<OffersView>() {

    /**
     * Shared with the adapter. A relay never emits an error, so this subscription lasts until
     * detach.
     */
    val viewActions: PublishRelay<Action> = PublishRelay.create()

    override fun attachView(view: OffersView) {
        super.attachView(view)
        loadData()

        subscribeUntilDetach(
            viewActions,
            onNext = ::handleAction,
            onError = Timber::w
        )
    }

    fun loadData() {
        // Progress items appear at once, before the load finishes.
        view?.bind(offersFilterInteractor.getAllOffersProgressItems())

        val items = offersExternalNavigator.loadOffers()
            .observeOn(Schedulers.computation())
            .map { offers ->
                offersFilterInteractor.initOffersListItemsFromDirections(offers)
                // Must follow init, since it reads the directions just stored.
                offersFilterInteractor.getAllOffersListItems()
            }
            .observeOn(AndroidSchedulers.mainThread())

        subscribeUntilDetach(
            items,
            onSuccess = {
                when {
                    // The filters header alone does not count: a list holding only that header
                    // shows the no-results placeholder.
                    it.hasOffers() -> view?.bind(it)
                    else -> view?.showNoResults()
                }
            },
            onError = {
                view?.showError()
            }
        )
    }

    fun List<OffersListItem>.hasOffers() =
        any { it is OffersListItem.OneWayOfferListItem || it is OffersListItem.RoundTripOfferListItem }

    fun handleAction(action: Action) {
        when (action) {
            is OffersView.Action.OnOfferClick -> {
                offersExternalNavigator.handleOfferDirectionChosen(action.direction)
            }
            is OffersView.Action.OnWeekdaysSelectedChanged -> {
                // Returns the full selection after the toggle, which is passed to the navigator.
                val daysOfWeek = offersFilterInteractor.toggleDayOfWeekSelection(action.dayOfWeek, action.isSelected)
                offersExternalNavigator.handleWeekDayFilterApplying(daysOfWeek)
                // Rebuilds from the stored directions with the new filter; no new load is made.
                view?.bind(offersFilterInteractor.getAllOffersListItems())
            }
        }
    }
}
