/*
 * Serves price-calendar data from a 15-minute expiring cache keyed by request params, calling
 * MinPricesService only on a miss. getPrices caches each fetched list before mapping it to a
 * PriceMap, with round-trip mode set to the inverse of oneWay. getCachedPrices maps the same way
 * but never fetches. addBestPrice rewrites cached lists rather than requesting new ones.
 */
package ru.cyvatix.repositories.pricecalendar

import cyvatix.common.util.isNotNullNorEmpty
import cyvatix.common.util.cache.ExpiringCache
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.api.min_prices.`object`.PriceCalendarRequestParams
import ru.cyvatix.repositories.pricecalendar.mapper.PriceMapMapper
import ru.cyvatix.repositories.pricecalendar.model.PriceMap

@Singleton
class PriceChartRepository @Inject constructor(
    private val minPricesService: MinPricesService,
    private val priceMapMapper: PriceMapMapper
) {
    private val cache = ExpiringCache<PriceCalendarRequestParams, List<PriceCalendarItem>>(CACHE_EXPIRE_TIME)

    fun hasCachedPrices(params: PriceCalendarRequestParams): Boolean =
        cache.get(params).isNotNullNorEmpty()

    fun getCachedPrices(params: PriceCalendarRequestParams): PriceMap? =
        cache.get(params)?.let { priceMapMapper.map(it, !params.oneWay) }

    /**
     * A cache hit skips the network, and a cached empty list still counts as a hit. On a miss, the
     * fetched list is stored before mapping, so later calls reuse it.
     */
    fun getPrices(params: PriceCalendarRequestParams): Single<PriceMap> =
        cache.maybeGet(params)
            .switchIfEmpty(
                requestMinPrices(params)
                    .doOnSuccess { cache.set(params, it) }
            )
            .map { priceMapMapper.map(it, !params.oneWay) }

    /** Replaces cached items matching [newPrice], or caches [newPrice] alone if nothing is cached yet. */
    @Deprecated("Will be removed")
    fun addBestPrice(params: PriceCalendarRequestParams, newPrice: PriceCalendarItem) {
        // Only items matching newPrice on dates, route and class are swapped. For example, cached
        // departures on the 1st and 2nd plus a new price for the 2nd give [1st, new]. A new price
        // for the 3rd leaves the list unchanged.
        cache.get(params)
            ?.let { items ->
                items.map { item ->
                    if (isResponsesFromSameParams(item, newPrice)) newPrice else item
                }
            }
            ?.let { newCache -> cache.set(params, newCache) }
            ?: cache.set(params, listOf(newPrice))
    }

    /**
     * Subscribes on the io scheduler, so the network call runs off the subscriber's thread.
     */
    private fun requestMinPrices(requestParams: PriceCalendarRequestParams): Single<List<PriceCalendarItem>> =
        minPricesService.getCalendarPrices(
            requestParams.origin,
            requestParams.destination,
            requestParams.onlyDirect,
            requestParams.tripClass,
            requestParams.oneWay,
            null,
            null,
            requestParams.maxTripDuration,
            requestParams.minTripDuration,
            true
        )
            .subscribeOn(Schedulers.io())

    /**
     * Price and the remaining fields are ignored, so a new price replaces any older one for the
     * same dates, route and class.
     */
    private fun isResponsesFromSameParams(
        rL: PriceCalendarItem,
        rR: PriceCalendarItem
    ): Boolean = rL.departDate == rR.departDate
        && rL.returnDate == rR.returnDate
        && rL.origin == rR.origin
        && rL.destination == rR.destination
        && rL.tripClass == rR.tripClass

    /**
     * A null from get yields an empty Maybe, which is what lets switchIfEmpty in getPrices trigger
     * the request.
     */
    private fun <K, V> ExpiringCache<K, V>.maybeGet(key: K): Maybe<V> = Maybe.fromCallable { get(key) }

    private companion object {

        /**
         * 15 minutes, which is 900,000 ms.
         */
        val CACHE_EXPIRE_TIME: Long = TimeUnit.MINUTES.toMillis(15)
    }
}
