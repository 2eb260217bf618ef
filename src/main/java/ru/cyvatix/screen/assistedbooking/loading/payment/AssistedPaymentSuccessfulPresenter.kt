/*
 * Presents the hotel promo on the screen shown after payment. It fills the promo with destination
 * data looked up by proposalSign. On a search click it derives hotel dates from the flight search
 * params. It then asks the router for hotel search params on the io scheduler and handles the
 * result on the main thread, where it posts AssistedScreenClosedEvent and goes back. proposalSign
 * must be set before either method runs.
 */
package ru.cyvatix.screen.assistedbooking.loading.payment

import cyvatix.common.di.scope.ScreenScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.browser.AssistedScreenClosedEvent
import ru.cyvatix.screen.afterbuy.AfterBuyRouter
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import timber.log.Timber

@ScreenScope
class AssistedPaymentSuccessfulPresenter @Inject constructor(
    private val afterBuyInteractor: BuyReviewInteractor,
    private val eventBus: BusProvider,
    private val router: AfterBuyRouter
) : BasePresenter<AssistedPaymentViewInterface>() {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException; the view sets it
     * in setUpView before promo setup.
     */
    lateinit var proposalSign: String

    fun setUpHotelsPromoView() =
        view.setUpHotelsView(
            position = afterBuyInteractor.getDestinationCityCoordinates(proposalSign),
            cityName = afterBuyInteractor.getDestinationCityName(proposalSign),
        )

    fun onHotelsSearchClick() {
        view.showHotelsSearchProgress(true)

        val searchParams = afterBuyInteractor.getSearchParams(proposalSign)

        // A null result ends the flow with an error, but the progress started above is left
        // showing.
        if (searchParams == null) {
            view.showHotelsSearchError()
        } else {
            val segments = searchParams.segments
            val firstFlightSegment = segments.first()
            val destination = firstFlightSegment.destination
            // Dates must be yyyy-MM-dd or parse throws, and first() throws if segments is empty.
            val checkInDate = LocalDate.parse(firstFlightSegment.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // Exactly two segments count as a round trip, so an outbound on the 10th and a return
            // on the 17th give a seven-night stay. Any other count, one or three or more, gives
            // check-in plus one day.
            val checkOutDate = if (searchParams.segments.size == 2) {
                val lastFlightSegment = searchParams.segments.last()
                LocalDate.parse(lastFlightSegment.date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            } else {
                checkInDate.plusDays(1)
            }
            val passengers = searchParams.passengers

            router
                .requestHotelsSearchParams(
                    destination,
                    checkInDate,
                    checkOutDate,
                    passengers,
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchParams ->
                        view.showHotelsSearchProgress(false)
                        // This searchParams is the lambda's hotel result and shadows the flight
                        // search params, so the event carries the router's hotel params.
                        eventBus.post(AssistedScreenClosedEvent(searchParams))
                        router.goBack()
                    }, { error ->
                        view.showHotelsSearchProgress(false)
                        view.showHotelsSearchError()
                        Timber.e(error)
                    }
                )
                .addTo(disposables)
        }
    }
}
