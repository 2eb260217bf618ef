/*
 * Turns a search into price-calendar request params and uses them in two ways.
 * loadPriceCalendarData fetches prices through PriceChartRepository, which caches them.
 * addBestPriceToCalendar writes a proposal's best price into that same cached calendar. Both paths
 * build their params with the same duration bounds, so one search yields matching params either
 * way. The first segment supplies the route and departure, and a second segment makes the trip
 * round-trip.
 */
package ru.cyvatix.repositories.pricecalendar

import android.annotation.SuppressLint
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.api.min_prices.`object`.PriceCalendarRequestParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.search.PassengerPriceCalculator
import ru.cyvatix.utils.DateUtils
import timber.log.Timber

@Singleton
class PriceChartLoader @Inject constructor(
    appPreferences: AppPreferences,
    seachParamsRepository: SearchParamsRepository,
    private val priceChartRepository: PriceChartRepository
) {

    /**
     * Because this is lazy, seachParamsRepository.passengers is read once, at first use, and those
     * passengers serve every later conversion.
     */
    private val priceCalculator: PassengerPriceCalculator by lazy {
        PassengerPriceCalculator(appPreferences, seachParamsRepository.passengers)
    }

    fun addBestPriceToCalendar(searchParams: SearchParams, proposal: Proposal) {
        val requestParams = convertToRequestParams(searchParams, minTripDuration = 1, maxTripDuration = 31)
        val priceCalendarResponse = convertToPriceCalendarResponse(requestParams, searchParams, proposal)
        priceChartRepository.addBestPrice(requestParams, priceCalendarResponse)
    }

    @SuppressLint("CheckResult")
    fun loadPriceCalendarData(
        searchParams: SearchParams,
    ) {
        val requestParams = convertToRequestParams(searchParams, minTripDuration = 1, maxTripDuration = 31)
        // The subscription is discarded, hence the CheckResult suppression. Success needs no
        // handler because the repository caches the fetched list itself, and failures are only
        // logged.
        priceChartRepository.getPrices(requestParams)
            .subscribeBy(
                onError = { Timber.e(it) }
            )
    }

    /**
     * Stores the proposal's total best price converted to a per-passenger price. The departure
     * date comes from the first segment and the return date from the second, which is null for a
     * one-way search.
     */
    private fun convertToPriceCalendarResponse(
        requestParams: PriceCalendarRequestParams,
        searchParams: SearchParams,
        proposal: Proposal
    ): PriceCalendarItem =
        PriceCalendarItem(
            true,
            searchParams.segments.first().date,
            requestParams.destination,
            0,
            proposal.totalDuration,
            requestParams.origin,
            searchParams.segments.getOrNull(1)?.date,
            true,
            requestParams.tripClass,
            priceCalculator.totalToPerPassenger(proposal.bestPrice, true).toDouble(),
            if (requestParams.onlyDirect) 0 else 1,
            null
        )

    private fun convertToRequestParams(
        searchParams: SearchParams,
        minTripDuration: Int?,
        maxTripDuration: Int?
    ): PriceCalendarRequestParams {
        // Throws NoSuchElementException when the search has no segments.
        val firstSegment = searchParams.segments.first()
        val secondSegment = searchParams.segments.getOrNull(1)
        // Gives the days between the two segment dates, or null for one-way. It is used only where
        // a duration bound is passed as null.
        val diffMonth = secondSegment?.let {
            DateUtils.getDaysBetween(firstSegment.date, secondSegment.date)
        }
        return PriceCalendarRequestParams(
            firstSegment.origin,
            firstSegment.destination,
            false,
            convertTripClass(searchParams.tripClass),
            maxTripDuration ?: diffMonth,
            minTripDuration ?: diffMonth,
            oneWay = secondSegment == null
        )
    }

    /**
     * "Y" maps to 0, and any other class, including null, maps to 1.
     */
    private fun convertTripClass(tripClass: String?): Int = if (tripClass == "Y") 0 else 1
}
