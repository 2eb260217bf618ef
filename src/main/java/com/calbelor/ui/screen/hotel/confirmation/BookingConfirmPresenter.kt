/*
 * Drives the booking confirmation screen. On attach it streams view models from the interactor to
 * the view and turns each user Action into navigation or booking. Confirming first checks the
 * offer against the current search info and checks network availability. It then waits for both
 * search results and filtered hotel data, builds a BrowserData.Offer from them and hands it to the
 * router. All subscriptions use subscribeUntilDetach, so they end when the view detaches.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.app.Application
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Connectivity
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.DisplayPriceConverter
import com.calbelor.utils.kotlin.isOutdated
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import timber.log.Timber

class BookingConfirmPresenter @Inject constructor(
    private val initialData: BookingConfirmInitialData,
    private val application: Application,
    private val hotelOffersRepository: HotelOffersRepository,
    private val interactor: BookingConfirmInteractor,
    private val priceFormatter: PriceFormatter,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository
) : BasePresenter<BookingConfirmView>() {

    override fun attachView(view: BookingConfirmView) {
        super.attachView(view)

        // View model work runs on the io scheduler and rendering on the ui scheduler, and errors
        // are only logged.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)

        // No scheduler is set here, so actions are handled on the thread the relay emits on.
        view.viewActions
            .subscribeUntilDetach(::handleViewAction)
    }

    private fun handleViewAction(viewAction: BookingConfirmView.Action) {
        when (viewAction) {
            is BookingConfirmView.Action.OnConfirm -> handleConfirmAction()
            is BookingConfirmView.Action.OnMapClick -> {
                // Only the first hotel data emission is taken, so each click opens the map at most
                // once even if the repository emits again.
                hotelOffersRepository.hotelDataWithFilteredOffers
                    .firstOrError()
                    .subscribeOn(rxSchedulers.io())
                    .observeOn(rxSchedulers.ui())
                    .subscribeUntilDetach({ showHotelMap(it.hotel) }, Timber::w)
            }
            is BookingConfirmView.Action.OnShowPhotos -> {
                // An empty room photo list falls back to the whole hotel's gallery.
                if (viewAction.roomPhotos.isEmpty()) {
                    router.openHotelPhotoGallery()
                } else {
                    router.openRoomPhotoGallery(viewAction.roomType, viewAction.roomPhotos)
                }
            }
            is BookingConfirmView.Action.OnCurrencyChangeClick -> view?.showChangeCurrencyDialog()
            is BookingConfirmView.Action.OnRetrySearchClick -> returnToSearchForm()
        }
    }

    private fun handleConfirmAction() {
        val offer = initialData.offer
        // Search info is only available while the search stream currently holds Search.Results;
        // in any other state the outdated check is skipped and the results are awaited below.
        val searchInfo = (searchRepository.searchStream.value as? Search.Results)?.searchInfo
        // An outdated offer shows an alert whose action returns to the search form, and no booking
        // is attempted.
        if (searchInfo != null && offer.isOutdated(searchInfo)) {
            router.showOfferOutdatedAlert({ returnToSearchForm() })
        } else if (!Connectivity.isNetworkAvailable(application)) {
            view?.showNetworkError()
        } else {
            // combineLatest waits until both streams have emitted, and firstOrError takes a single
            // pair, so one confirm makes at most one bookHotel call. If the search never reaches
            // Results, nothing is booked before the view detaches.
            val out = searchRepository.searchStream.ofType(Search.Results::class.java)
            Observables.combineLatest(out, hotelOffersRepository.hotelDataWithFilteredOffers)
                .firstOrError()
                .subscribeUntilDetach(
                    { (results, hotelData) ->
                        router.bookHotel(
                            toBrowserData(
                                initialData.offer,
                                results,
                                hotelData
                            )
                        )
                    },
                    Timber::w
                )
        }
    }

    private fun showHotelMap(hotel: Hotel) {
        router.showFullMap(
            false,
            HotelMapView.SelectedItem.Item(
                HotelMapView.MapItem.CurrentHotel(
                    title = hotel.name,
                    position = hotel.coordinates,
                    hotel = hotel
                )
            )
        )
    }

    private fun toBrowserData(
        proposal: Proposal,
        results: Search.Results,
        hotelData: GodHotel
    ): BrowserData.Offer {
        val nightsCount = results.initialData.searchParams.calendarData.nightsCount
        // The display price comes from DisplayPriceConverter using the search's night count, and
        // is then formatted in the search currency.
        val displayPrice = DisplayPriceConverter(false, nightsCount).displayPrice(initialData.offer.price)
        val currency = results.initialData.searchParams.additionalData.currency
        // When the offer comes from the hotel's own website, the hotel name is shown instead of
        // the gate name. Expiry uses this gate's entry in resultsTtlByGate if there is one, and
        // otherwise the search-wide resultsTtl.
        return BrowserData.Offer(
            gateName = if (proposal.options.hotelWebsite) hotelData.hotel.name else proposal.gate.name,
            gateId = proposal.gate.id,
            roomId = proposal.roomId,
            offerPrice = priceFormatter.format(
                price = displayPrice,
                currency = currency
            ),
            nights = nightsCount,
            searchTimestamp = results.searchInfo.searchTimestamp,
            expirationTimeOut = results.searchInfo.resultsTtlByGate[proposal.gate.id] ?: results.searchInfo.resultsTtl,
            source = initialData.source
        )
    }

    private fun returnToSearchForm() {
        // This screen is left first, and only then is the search form requested.
        router.returnBack()
        router.returnToSearchForm()
    }
}
