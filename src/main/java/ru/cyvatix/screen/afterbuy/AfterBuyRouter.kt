/*
 * Routes the after-purchase screen to outside destinations. It builds a deep link that lists the
 * bought flights and opens it with a view intent for whatever app handles that scheme. It also
 * passes hotel search requests straight through to HotelsSearchInteractor without adding logic of
 * its own. Callers get SearchParams from requestHotelsSearchParams and then hand them to
 * runHotelsSearch.
 */
package ru.cyvatix.screen.afterbuy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calbelor.sdk.model.SearchParams
import io.reactivex.Single
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.activity.BaseActivity

class AfterBuyRouter @Inject constructor(
    provider: BaseActivityProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor
) : BaseActivityRouter(provider) {

    @Suppress("MagicNumber")
    fun openAppInTheAir(flights: List<Flight>) {
        val intent = Intent()
        Uri.Builder().apply {
            scheme("appintheair")
            authority("trip")
            // The elvis branch runs only when no activity is available, so a fixed package string
            // is sent as the source instead of the current app's package name.
            activity()?.let { appendQueryParameter("source", it.packageName) }
                ?: appendQueryParameter("source", "ru.cyvatix")
            appendQueryParameter("count", flights.size.toString())
            // Each flight gets keys built from its index. For two flights the query carries
            // count=2, then flight[0].carrier through flight[0].to, then flight[1].carrier through
            // flight[1].to.
            flights.forEachIndexed { i, flight ->
                appendQueryParameter("flight[$i].carrier", flight.operatingCarrier)
                appendQueryParameter("flight[$i].number", flight.number)
                // These are the same local timestamps that BuyReviewInteractor multiplies by 1000
                // for calendar events, sent here as plain numbers without that scaling.
                appendQueryParameter(
                    "flight[$i].departure",
                    flight.getLocalDepartureTimestamp().toString()
                )
                appendQueryParameter("flight[$i].from", flight.departure)
                appendQueryParameter(
                    "flight[$i].arrival",
                    flight.getLocalArrivalTimestamp().toString()
                )
                appendQueryParameter("flight[$i].to", flight.arrival)
            }
            intent.data = build()
            intent.action = Intent.ACTION_VIEW
            // The intent's data and action are set before this call; with no current activity the
            // intent is built but never started, so the call has no effect.
            activity()?.startActivity(intent)
        }
    }

    fun requestHotelsSearchParams(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers
    ): Single<SearchParams> {
        return hotelsSearchInteractor.requestHotelSearchParams(
            iata,
            checkIn,
            checkOut,
            passengers
        )
    }

    fun runHotelsSearch(params: SearchParams) {
        hotelsSearchInteractor.runHotelsSearch(params)
    }
}
