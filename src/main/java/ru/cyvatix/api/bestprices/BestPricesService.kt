package ru.cyvatix.api.bestprices

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.QueryMap

import ru.cyvatix.api.bestprices.`object`.BestPriceItem

/**
 * The cheapest trips from an origin, for the home screen widget.
 */
interface BestPricesService {

    /**
     * Each map entry is sent as a query parameter, in the map's iteration order.
     */
    @GET("latest_prices")
    fun getBestPrices(@QueryMap params: Map<String, String>): Single<List<BestPriceItem>>
}
