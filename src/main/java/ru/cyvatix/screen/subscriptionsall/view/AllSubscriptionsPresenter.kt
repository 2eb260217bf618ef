/*
 * Presents the user's saved subscriptions (tickets, directions and flexible items), turning
 * adapter clicks into interactor calls and router navigation. On attach it registers on the Otto
 * bus and subscribes to the interactor's state and error streams. It also keeps the interactor's
 * auth and subscription-event disposables; detach unregisters from the bus. Open actions first
 * check the item's isActual flag and show an outdated message otherwise, while remove and update
 * actions go straight to the interactor. Flexible items get an inline OffersExternalNavigator that
 * sends offer loading and offer choice back through the interactor.
 */
package ru.cyvatix.screen.subscriptionsall.view

import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.otto.Subscribe
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.subscriptions.LoginButtonClickedEvent
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.offers.domain.OffersExternalNavigator
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.screen.subscriptionsall.view.adapter.AllSubscriptionsAdapter

class AllSubscriptionsPresenter @Inject constructor(
    private val interactor: AllSubscriptionsInteractor,
    private val performanceTracker: PerformanceTracker,
    private val router: AllSubscriptionsRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<AllSubscriptionsView>(),
    AllSubscriptionsAdapter.TicketsSubscriptionsClickListener,
    AllSubscriptionsAdapter.DirectionsSubscriptionsClickLictener,
    AllSubscriptionsAdapter.FlexibleSubscriptionsClickListener,
    AllSubscriptionsAdapter.RemoveOutdatedClickListener {

    override fun attachView(view: AllSubscriptionsView) {
        super.attachView(view)
        BusProvider.getInstance().register(this)
        // Every stream is added to the base presenter's disposables, so their lifetimes follow the
        // presenter. Errors are moved to the UI scheduler before the view shows a message, and
        // each emitted state is passed straight to showState.
        disposables.addAll(
            interactor.stateObservable.subscribeBy(onNext = view::showState),
            interactor.errorsObservable.observeOn(rxSchedulers.ui()).subscribeBy(
                onNext = { view.showErrorMessage() }
            ),
            interactor.subscribeOnAuthStatus(),
            interactor.subscribeOnSubscriptionEvents()
        )
    }

    /**
     * Bus unregistration mirrors the register in attachView and happens before the base detach, so
     * login events stop reaching this presenter once the view goes.
     */
    override fun detachView(retainInstance: Boolean) {
        BusProvider.getInstance().unregister(this)
        super.detachView(retainInstance)
    }

    override fun onTicketClicked(ticket: SubscriptionsTicket) {
        // Only actual tickets open details, with the SUBSCRIPTION_TICKET_OPEN trace started first;
        // an outdated ticket only shows the outdated message.
        if (ticket.isActual) {
            performanceTracker.startTracing(PerformanceMetric.SUBSCRIPTION_TICKET_OPEN)
            router.openTicketDetails(ticket.ticketDbModel)
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    override fun onDirectionClicked(direction: SubscriptionsDirection) {
        if (direction.isActual) {
            performanceTracker.startTracing(PerformanceMetric.SUBSCRIPTION_SEARCH_STARTUP)
            // The interactor starts the search with the direction's stored model before the router
            // switches to the search tab.
            interactor.startSearch(direction.directionDbModel)
            router.openSearchScreen()
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    override fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        if (flexibleListItem.isActual) {
            router.openFlexibleOffers(
                flexibleListItem,
                object : OffersExternalNavigator {
                    // Offers are loaded for the item's flexible model and observed on the UI
                    // scheduler.
                    override fun loadOffers(): Single<List<OffersDirection>> {
                        return interactor.loadOffersFor(flexibleListItem.flexibleDbModel)
                            .observeOn(rxSchedulers.ui())
                    }

                    // Choosing an offer starts a search for it, then openSearchScreen closes the
                    // modal bottom sheet that holds the offers and shows the search tab.
                    override fun handleOfferDirectionChosen(direction: OffersDirection) {
                        interactor.startSearchForOffer(direction)
                        router.openSearchScreen()
                    }

                    override fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>) {}
                }
            )
        } else {
            view.showSubscriptionOutdatedMessage()
        }
    }

    override fun onTicketRemoveClicked(ticket: SubscriptionsTicket) {
        interactor.removeTicketSubscription(ticket)
    }

    override fun onDirectionRemoveClicked(direction: SubscriptionsDirection) {
        interactor.removeDirectionSubscription(direction)
    }

    override fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        interactor.removeFlexibleSubscription(flexibleListItem)
    }

    override fun onTicketUpdateClicked(ticket: SubscriptionsTicket) {
        interactor.updateTicketSubscription(ticket)
    }

    override fun onDirectionUpdateClicked(direction: SubscriptionsDirection) {
        interactor.updateDirectionSubscription(direction)
    }

    override fun onDirectionSettingsClicked(direction: SubscriptionsDirection) {
        router.openSettingsBottomSheet(direction.directionDbModel.directionId)
    }

    override fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem) {
        interactor.updateFlexibleSubscription(flexibleListItem)
    }

    /**
     * The removal is subscribed with no callbacks and tied to the presenter's disposables.
     */
    override fun onRemoveOutdatedClicked() {
        interactor.removeOutdatedSubscriptions()
            .subscribeBy()
            .addTo(disposables)
    }

    /**
     * The interactor returns a Disposable directly here, so the presenter only manages its
     * lifetime.
     */
    fun reloadSubscriptions() {
        interactor.reloadSubscriptions()
            .addTo(disposables)
    }

    /**
     * Otto delivers LoginButtonClickedEvent here only while the presenter is registered, that is
     * between attachView and detachView.
     */
    @Subscribe
    fun onLoginButtonClickedEvent(event: LoginButtonClickedEvent) {
        router.openLogin()
    }
}
