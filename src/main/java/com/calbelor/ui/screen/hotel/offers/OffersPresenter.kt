/*
 * Turns the interactor's room model stream into flat list rows, keeps track of which rooms the
 * user expanded, and handles the screen actions. attachView first shows loading, then subscribes
 * to three streams: each room model is cached and bound, later filter changes reset the scroll
 * position, and view actions are dispatched. expandedRoomIds is shared by the row builder and the
 * expand toggle, so a toggle simply rebuilds the rows from the cached view model. Booking looks up
 * the offer off the UI thread and routes to confirmation on it.
 */
package com.calbelor.ui.screen.hotel.offers

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.room.RoomViewModel
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FeatureScope
class OffersPresenter @Inject constructor(
    private val router: HotelScreenRouter,
    private val analytics: HotelAnalytics,
    private val analyticsInteractor: HotelAnalyticsInteractor,
    private val offersInteractor: OffersInteractor,
    private val hotelComponent: HotelComponent,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<OffersView>() {

    private lateinit var offersViewModel: OffersViewModel
    /**
     * Agency rows are keyed by the hash of their gateName and rooms with no type by -1, so rooms
     * that share a key expand and collapse together.
     */
    private val expandedRoomIds = mutableSetOf<Int>()

    init {
        // This runs once per presenter instance, at construction, not on each attachView.
        analytics.sendEvent(HotelAnalyticsEvent.OnOffersOpened)
    }

    override fun attachView(view: OffersView) {
        super.attachView(view)

        // Loading stays visible until the first room model arrives and bindTo hides it.
        view.showLoading()

        subscribeUntilDetach(
            offersInteractor.roomModelStream.observeOn(rxSchedulers.ui()),
            {
                offersViewModel = it
                setUpOffers()
            },
            Timber::e
        )

        // skip(1) drops the stream's first emission, so only later filter changes reset the list.
        // The 100 ms debounce turns a burst of changes into a single scroll to the top.
        subscribeUntilDetach(
            offersInteractor.filteredOffersStream
                .skip(1)
                .debounce(100L, TimeUnit.MILLISECONDS, rxSchedulers.computation())
                .observeOn(rxSchedulers.ui()),
            { view.resetScrollState() },
            Timber::e
        )

        subscribeUntilDetach(view.screenActions, ::handleViewActions, Timber::e)
    }

    private fun setUpOffers() {
        view?.bindTo(offersViewModel.rooms.toItems(), offersViewModel.groupByPrice, offersViewModel.isFiltersInInitialState)
    }

    /**
     * Example: a collapsed RoomModel with 5 offers yields a header, 2 offer rows and a footer
     * whose text counts the 3 hidden offers. PriceModel rows are added with no header or footer.
     */
    private fun List<RoomViewModel>.toItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()
        forEach { room ->
            when (room) {
                is RoomViewModel.RoomModel -> {
                    items += ListItem.RoomHeaderListItem.fromRoomModel(room)
                    prepareRoom(room.roomType?.id ?: -1, room.offers, items)
                }
                is RoomViewModel.AgencyModel -> {
                    items += ListItem.RoomHeaderListItem.fromAgencyModel(room)
                    prepareRoom(room.gateName.hashCode(), room.offers, items)
                }
                is RoomViewModel.PriceModel -> items += ListItem.OfferListItem(room.offer)
                is RoomViewModel.ToughFilters -> items += ListItem.ToughFiltersListItem
            }
        }
        // If the final row is a footer with a divider, it is swapped for an equal footer without
        // one, so the list never ends on a divider.
        val lastItem = items.lastOrNull()
        if (lastItem is ListItem.RoomFooterListItem) {
            if (lastItem.hasDivider) {
                items.removeAt(items.lastIndex)
                items += ListItem.RoomFooterListItem(
                    lastItem.roomTypeId,
                    lastItem.text,
                    hasDivider = false
                )
            }
        }
        return items
    }

    private fun prepareRoom(roomId: Int, offers: List<OfferModel>, destination: MutableList<ListItem>) {
        // A room is shown in full only when it is marked expanded and has more than 2 offers. In
        // every other case it is collapsed and its id is removed, so a room that falls to 2 or
        // fewer offers starts collapsed if it grows again.
        if (roomId in expandedRoomIds && offers.size > ALWAYS_EXPANDED_OFFERS_COUNT) {
            destination += offers.map { ListItem.OfferListItem(it) }
            destination += ListItem.RoomFooterListItem(
                roomTypeId = roomId,
                text = stringProvider.getString(R.string.hl_hide),
                hasDivider = !offersViewModel.groupByPrice
            )
        } else {
            expandedRoomIds -= roomId
            destination += offers.take(ALWAYS_EXPANDED_OFFERS_COUNT).map { ListItem.OfferListItem(it) }
            // With 5 offers the text reports 3 more. With 2 or fewer the footer has null text and
            // only closes the room.
            val collapsedText = if (offers.size > ALWAYS_EXPANDED_OFFERS_COUNT) {
                stringProvider.getString(R.string.hl_show_more, offers.size - ALWAYS_EXPANDED_OFFERS_COUNT)
            } else null
            destination += ListItem.RoomFooterListItem(
                roomTypeId = roomId,
                text = collapsedText,
                hasDivider = !offersViewModel.groupByPrice
            )
        }
    }

    private fun handleViewActions(action: OffersUiAction) {
        when (action) {
            is OffersUiAction.OnToggleExpandClick -> handleRoomExpand(action.roomTypeId)
            is OffersUiAction.OnShowRoomPhotos -> router.openRoomPhotoGallery(action.roomType, action.photos)
            is OffersUiAction.OnBook -> confirmBooking(action.offerId)
            is OffersUiAction.OnOutdatedOfferClicked -> {
                analyticsInteractor.fillOutdateOfferData(
                    action.roomId, action.gateId,
                    action.searchTimeStamp,
                    action.expirationTimeout,
                    true
                )
                analytics.sendEvent(HotelAnalyticsEvent.OnOutOfDateBooking)
                router.showOfferOutdatedAlert()
            }
            is OffersUiAction.OnResetFiltersClick -> offersInteractor.resetFilters()
            is OffersUiAction.OnFiltersClick -> router.showOffersFilters(
                hotelComponent.offersComponent().offersFiltersComponentBuilder().build()
            )
        }
    }

    //region Room logic

    private fun handleRoomExpand(roomId: Int) {
        // The toggle rebuilds the rows at once from the cached offersViewModel, without waiting
        // for the stream to emit.
        if (roomId in expandedRoomIds) {
            expandedRoomIds -= roomId
        } else {
            expandedRoomIds += roomId
        }
        setUpOffers()
    }

    //endregion

    //region Booking logic

    private fun confirmBooking(offerId: Int) {
        // fillBrowserData has to emit before the offer is fetched by id. Both run on the io
        // scheduler, and the router call runs on the UI thread.
        subscribeUntilDetach(
            analyticsInteractor
                .fillBrowserData(BrowserSource.REVIEWS, offerId)
                .flatMap { offersInteractor.getOfferById(offerId) }
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui()),
            { router.confirmBooking(BookingConfirmInitialData(it, BrowserSource.RATES)) },
            Timber::e
        )
    }

    //endregion

    companion object {
        /**
         * This is the number of offers a collapsed room shows; the footer counts any offers beyond
         * it.
         */
        const val ALWAYS_EXPANDED_OFFERS_COUNT = 2
    }
}
