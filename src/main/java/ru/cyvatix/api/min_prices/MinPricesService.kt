/*
 * Declares Retrofit GET endpoints for price lookups, each answering with a Single decoded by the
 * factory's Gson converter. Every parameter is sent as a query string: Retrofit leaves out a null
 * @Query value and repeats a list parameter once per element. Kotlin callers that omit a defaulted
 * argument still send its default value.
 */
package ru.cyvatix.api.min_prices

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.min_prices.`object`.CountryLatestPricesResponse
import ru.cyvatix.api.min_prices.`object`.MinPricesResponse
import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.api.min_prices.`object`.PriceCalendarResponse

interface MinPricesService {

    /**
     * A two-element departMonths list yields two depart_months[] pairs, while null leaves the key
     * out; noUkVisa and affiliate are always sent, as false unless given.
     */
    @GET("latest_prices")
    fun getCalendarPrices(
		    @Query("origin_iata") origin: String,
		    @Query("destination_iata") destination: String,
		    @Query("only_direct") onlyDirect: Boolean,
		    @Query("trip_class") tripClass: Int,
		    @Query("one_way") oneWay: Boolean,
		    @Query("depart_months[]") departMonths: List<String>?,
		    @Query("return_months[]") returnMonths: List<String>?,
		    @Query("max_trip_duration") maxTripDuration: Int?,
		    @Query("min_trip_duration") minTripDuration: Int?,
		    @Query("request_all") requestAll: Boolean? = null,
		    @Query("no_uk_visa") noUkVisa: Boolean = false,
		    @Query("affiliate") affiliate: Boolean = false
    ): Single<List<PriceCalendarItem>>

    /**
     * Shares the latest_prices path with getCalendarPrices but takes another parameter set and
     * returns one response object, not a list; only tripDuration may be left out.
     */
    @GET("latest_prices")
    fun getCountryPrices(
		    @Query("origin_iata") origin: String,
		    @Query("destination_iata") destination: String,
		    @Query("beginning_of_period") beginningOfPeriod: String,
		    @Query("period_type") periodType: String,
		    @Query("trip_duration") tripDuration: Int?,
		    @Query("one_way") oneWay: Boolean,
		    @Query("show_errors") showErrors: Boolean,
		    @Query("affiliate") affiliate: Boolean = false
    ): Single<CountryLatestPricesResponse>

    @GET("date_picker_prices")
    fun getMinPrices(
		    @Query("origin_iata") origin: String,
		    @Query("destination_iata") destination: String,
		    @Query("depart_date") departDate: String?,
		    @Query("return_date") returnDate: String?,
		    @Query("depart_month") departMonth: String?,
		    @Query("return_month") returnMonth: String?,
		    @Query("one_way") oneWay: Boolean
    ): Single<MinPricesResponse>

    /**
     * Sends exactly the same request as getMinPrices; the two differ only in name.
     */
    @GET("date_picker_prices")
    fun getMinPricesForCalendar(
		    @Query("origin_iata") origin: String,
		    @Query("destination_iata") destination: String,
		    @Query("depart_date") departDate: String?,
		    @Query("return_date") returnDate: String?,
		    @Query("depart_month") departMonth: String?,
		    @Query("return_month") returnMonth: String?,
		    @Query("one_way") oneWay: Boolean
    ): Single<MinPricesResponse>


    /**
     * departDate is required, while a null returnDate is left out; distance, flexibility and limit
     * default to 0, 0 and 5.
     */
    @GET("nearest_places_matrix")
    fun getNearestPrices(
		    @Query("origin_iata") origin: String,
		    @Query("destination_iata") destination: String,
		    @Query("depart_date") departDate: String,
		    @Query("return_date") returnDate: String?,
		    @Query("distance") distance: Int = 0,
		    @Query("flexibility") flexibility: Int = 0,
		    @Query("limit") limit: Int = 5,
		    @Query("affiliate") affiliate: Boolean = false
    ): Single<PriceCalendarResponse>
}
