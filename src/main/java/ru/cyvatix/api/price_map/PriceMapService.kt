/*
 * Retrofit endpoints for a price map. One lists the supported directions from an origin IATA code,
 * and the other lists prices found from that origin. Both emit one result through an RxJava Single
 * and share the origin, one-way and locale parameters.
 */
package ru.cyvatix.api.price_map

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.price_map.objects.PriceMapDirectionsResponse
import ru.cyvatix.api.price_map.objects.PriceMapPriceObject

interface PriceMapService {

    @GET("supported_directions.json")
    fun getDirections(
        @Query("origin_iata") originIata: String,
        @Query("one_way") isOneWay: Boolean,
        @Query("locale") locale: String
    ): Single<PriceMapDirectionsResponse>

    /**
     * Retrofit leaves null arguments out of the URL, and it repeats the bracketed key for each
     * list item, as in visa_rules[]=a&visa_rules[]=b. Unless the caller says otherwise,
     * filter_transfer_in_uk is sent as true and the other defaulted parameters are left out.
     */
    @GET("prices.json")
    fun getPrices(
        @Query("origin_iata") originIata: String,
        @Query("period") period: String?,
        @Query("direct") direct: Boolean,
        @Query("one_way") isOneWay: Boolean,
        @Query("locale") locale: String,
        @Query("min_trip_duration_in_days") minTripDurationInDays: Int?,
        @Query("max_trip_duration_in_days") maxTripDurationInDays: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("visa_rules[]") visaRules: List<String>?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("number_of_changes") numberOfChanges: String? = null,
        @Query("filter_transfer_in_uk") filterTransferInUk: Boolean = true,
        @Query("flexibility") flexibility: Int? = null
    ): Single<List<PriceMapPriceObject>>
}
