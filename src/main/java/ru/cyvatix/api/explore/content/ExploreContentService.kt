/*
 * Declares the Retrofit endpoints that fetch explore content for the main, country and city
 * screens, each returning an RxJava Single of a Gson-decoded body. Paths carry no leading slash,
 * so ExploreContentApi.getService resolves them beneath BASE_URL. Most endpoints share one
 * trip-filter group: period, min and max trip duration, depart and return dates, depart months and
 * flexibility. Retrofit leaves a nullable query parameter out of the URL when it is null, so
 * callers may pass only the filters they use.
 */
package ru.cyvatix.api.explore.content

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.cyvatix.api.explore.city.content.CityInfo
import ru.cyvatix.api.explore.city.content.CityWeather
import ru.cyvatix.api.explore.content.entity.BestDirectionsForCountryResponse
import ru.cyvatix.api.explore.content.entity.BlogArticles
import ru.cyvatix.api.explore.content.entity.CountriesResponse
import ru.cyvatix.api.explore.content.entity.PromoResponse
import ru.cyvatix.api.explore.content.entity.VsePokaResponse
import ru.cyvatix.api.explore.content.entity.WeekendsResponse
import ru.cyvatix.api.explore.events.entity.Events

/**
 * Explore content API interface.
 */
interface ExploreContentService {

    /**
     * Promos depend only on the origin, sent as origin=<value>.
     */
    @GET("main_screen/promos.json")
    fun getPromoForMainScreen(@Query("origin") origin: String): Single<List<PromoResponse>>

    /**
     * The three Booleans are always sent as true or false, while the nullable filters appear only
     * when set; a departMonths list of two strings repeats depart_months[] twice, once per
     * element.
     */
    @GET("country/best_directions.json")
    fun getBestDirectionsForCountryScreen(
        @Query("origin") origin: String,
        @Query("destination_country") destinationCountry: String,
        @Query("all") shouldLoadAllDirections: Boolean,
        @Query("no_uk_visa") noUkVisa: Boolean,
        @Query("one_way") oneWay: Boolean,
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<BestDirectionsForCountryResponse>

    /**
     * City endpoints key on the destination parameter, which carries the code passed as cityIata.
     */
    @GET("city/about.json")
    fun getCityInfo(@Query("destination") cityIata: String): Single<CityInfo>

    /**
     * Same filter group as the country events call plus the all flag; a Kotlin caller may omit
     * flexibility, which then passes null and is dropped from the query.
     */
    @GET("city/events.json")
    fun getCityEvents(
        @Query("destination") cityIata: String,
        @Query("all") shouldLoadAllEvents: Boolean,
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<Events>

    /**
     * Country events take no origin, only destination_country and the filters.
     */
    @GET("country/events/top100.json")
    fun getEventsForCountryScreen(
        @Query("destination_country") destinationCountry: String,
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<Events>

    /**
     * Blog articles, like the about and weather calls, need only the destination code.
     */
    @GET("city/blog.json")
    fun getArticles(@Query("destination") cityIata: String): Single<BlogArticles>

    /**
     * Returns the per-day temperature list wrapped in CityWeather.
     */
    @GET("city/weather.json")
    fun getWeather(@Query("destination") cityIata: String): Single<CityWeather>

    /**
     * Needs no origin at all: with every filter null the request is just
     * main_screen/events/top100.json with no query string.
     */
    @GET("main_screen/events/top100.json")
    fun getEventsForMainScreen(
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<Events>

    /**
     * Same parameters as the country best-directions call minus destination_country, but the body
     * decodes into CountriesResponse instead of BestDirectionsForCountryResponse.
     */
    @GET("main_screen/best_directions.json")
    fun getBestDirectionsForMainScreen(
        @Query("origin") origin: String,
        @Query("all") shouldLoadAllDirections: Boolean,
        @Query("no_uk_visa") noUkVisa: Boolean,
        @Query("one_way") oneWay: Boolean,
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<CountriesResponse>

    /**
     * Weekends send origin and the filter group but none of the all, visa or one-way flags.
     */
    @GET("main_screen/weekends.json")
    fun getWeekendsForMainScreen(
        @Query("origin") origin: String,
        @Query("period") period: String?,
        @Query("min_trip_duration") minTripDuration: Int?,
        @Query("max_trip_duration") maxTripDuration: Int?,
        @Query("depart_date") departDate: String?,
        @Query("return_date") returnDate: String?,
        @Query("depart_months[]") departMonths: List<String>?,
        @Query("flexibility") flexibility: Int? = null
    ): Single<WeekendsResponse>

    /**
     * VsePoka lists take no date filters; all is their only switch besides origin.
     */
    @GET("main_screen/vsepoka.json")
    fun getVsePokaForMainScreen(
        @Query("origin") origin: String,
        @Query("all") shouldLoadAllDirections: Boolean
    ): Single<VsePokaResponse>

    /**
     * Country variant adds destination_country and decodes into the same VsePokaResponse as the
     * main-screen call.
     */
    @GET("country/vsepoka.json")
    fun getVsePokaForCountryScreen(
        @Query("origin") origin: String,
        @Query("destination_country") destinationCountry: String,
        @Query("all") shouldLoadAllDirections: Boolean
    ): Single<VsePokaResponse>

}
