package ru.cyvatix.repositories.minprices

import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.`object`.DatePrice
import ru.cyvatix.utils.DateUtils

/**
 * The cheapest prices per day for the calendar (date_picker_prices), one month at a time, kept
 * in memory per month until [clearCache] (a new route or new dates).
 *
 * Depart prices are for each departure day of a month; return prices are for each return day of
 * a month with the departure fixed, so they are dropped when the departure date changes.
 */
class MinPricesRepository(private val minPricesService: MinPricesService) {

    /**
     * Keyed by monthKey ("yyyy-MM"), so any day of a month finds the same entry. A cached empty
     * list also counts as loaded.
     */
    private val departCache = ConcurrentHashMap<String, List<DatePrice>>()
    private val returnCache = ConcurrentHashMap<String, List<DatePrice>>()

    /**
     * The departure date (server format) that returnCache belongs to. It is null after clearCache,
     * so the next return request always starts from an empty cache.
     */
    @Volatile
    private var returnCacheDepartDate: String? = null

    /**
     * Prices for each departure day of [month]. [returnDate] fixes the return leg when given.
     * Without a route (null codes) the list is empty.
     */
    fun getDepartPricesForMonth(
        origin: String?,
        destination: String?,
        oneWay: Boolean,
        month: Date,
        returnDate: Date?
    ): Single<List<DatePrice>> {
        if (origin.isNullOrEmpty() || destination.isNullOrEmpty()) return Single.just(emptyList())
        val key = monthKey(month)
        // The key holds only the month, so a different returnDate still gets the cached list until
        // clearCache.
        departCache[key]?.let { return Single.just(it) }
        return minPricesService.getMinPrices(
            origin,
            destination,
            null,
            returnDate?.let(DateUtils::dateToServerDateFormat),
            firstDayOf(month),
            null,
            oneWay
        )
            .map { it.prices.orEmpty() }
            .doOnSuccess { departCache[key] = it }
    }

    /**
     * Prices for each return day of [month] for a trip departing on [departDate].
     */
    fun getReturnPricesForMonth(
        origin: String?,
        destination: String?,
        oneWay: Boolean,
        departDate: Date,
        month: Date
    ): Single<List<DatePrice>> {
        if (origin.isNullOrEmpty() || destination.isNullOrEmpty()) return Single.just(emptyList())
        val depart = DateUtils.dateToServerDateFormat(departDate)
        // Return prices depend on the departure, so a new departure drops every cached return
        // month.
        if (depart != returnCacheDepartDate) {
            returnCache.clear()
            returnCacheDepartDate = depart
        }
        val key = monthKey(month)
        returnCache[key]?.let { return Single.just(it) }
        // A reply that arrives after the departure changed is not cached. Otherwise it would land
        // in the newer departure's cache.
        return minPricesService.getMinPrices(
            origin,
            destination,
            depart,
            null,
            null,
            firstDayOf(month),
            oneWay
        )
            .map { it.prices.orEmpty() }
            .doOnSuccess { if (depart == returnCacheDepartDate) returnCache[key] = it }
    }

    /** The depart prices already loaded for the month of [date], or null. */
    fun getDepartPricesForMonthFromCache(date: Date): List<DatePrice>? = departCache[monthKey(date)]

    /** The return prices already loaded for the month of [date], or null. */
    fun getReturnPricesForMonthFromCache(date: Date): List<DatePrice>? = returnCache[monthKey(date)]

    fun clearCache() {
        departCache.clear()
        returnCache.clear()
        returnCacheDepartDate = null
    }

    /**
     * A new SimpleDateFormat per call, because the class is not thread-safe. Any day of the third
     * month gives "<year>-03".
     */
    private fun monthKey(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.US).format(date)

    /**
     * The month is sent as its first day, e.g. "<year>-03-01".
     */
    private fun firstDayOf(month: Date): String = monthKey(month) + "-01"
}
