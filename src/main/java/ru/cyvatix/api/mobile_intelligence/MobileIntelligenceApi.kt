/*
 * Builds a Retrofit client for a set of POST endpoints under one base host, each returning an
 * RxJava Single or Observable of a Gson-parsed body. getService combines the caller's
 * OkHttpClient, the RxJava2 call adapter and a Gson converter with a LocalTime deserializer
 * registered, then creates the Service proxy. Request bodies are written and responses read by
 * that same Gson instance.
 */
package ru.cyvatix.api.mobile_intelligence

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.OkHttpClient

import org.threeten.bp.LocalTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import ru.cyvatix.api.directflights.DirectFlightsRequestBody
import ru.cyvatix.api.directflights.DirectFlightsResponse
import ru.cyvatix.api.mobile_intelligence.deserializer.LocalTimeJsonDeserializer
import ru.cyvatix.api.mobile_intelligence.objects.AlterFlightResponse
import ru.cyvatix.api.mobile_intelligence.objects.EquipmentTransitResponse
import ru.cyvatix.api.mobile_intelligence.objects.SearchRecommendations
import ru.cyvatix.api.mobile_intelligence.objects.SmartFiltersResponse
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel
import ru.cyvatix.api.mobile_intelligence.objects.VoiceSearchResponse
import ru.cyvatix.api.mobile_intelligence.params.AlterFlightRequest
import ru.cyvatix.api.mobile_intelligence.params.EquipmentTransitParams
import ru.cyvatix.api.mobile_intelligence.params.SearchRecommendationsParams
import ru.cyvatix.api.mobile_intelligence.params.SmartFiltersRequest
import ru.cyvatix.api.mobile_intelligence.params.TicketHintsParams
import ru.cyvatix.api.mobile_intelligence.params.VoiceSearchRequestBody

object MobileIntelligenceApi {

    /**
     * Base URL for every Service path; Retrofit rejects a base URL without a trailing slash, and
     * the slash lets relative paths such as alternative_flights_search resolve under chains/.
     */
    const val HOST = "https://mobile-intelligence.example/adaptors/chains/"
    /**
     * Declared const so the POST annotation on searchForDirectFlights can use it, since annotation
     * arguments must be compile-time constants.
     */
    const val DIRECT_FLIGHTS_DATES_SEARCH = "direct_flights_dates_search"

    /**
     * Each call builds a new Retrofit and Gson instance; the RxJava2 adapter factory is what lets
     * Service methods return Single or Observable instead of Call.
     */
    fun getService(okHttpClient: OkHttpClient): Service =
        Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .baseUrl(HOST)
            .build()
            .create(Service::class.java)

    /**
     * Registering LocalTimeJsonDeserializer makes any LocalTime field in a response go through it
     * rather than through reflective parsing.
     */
    private fun createGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(LocalTime::class.java, LocalTimeJsonDeserializer())
            .create()

    interface Service {

        @POST("alternative_flights_search")
        fun getAlternativeFlights(@Body alterFlightParams: AlterFlightRequest):
                Single<AlterFlightResponse>

        // Only this method sets Content-Type explicitly; the other methods use whatever content
        // type the Gson converter supplies.
        @Headers("Content-Type: application/json")
        @POST("search_options_voice_recognition")
        fun getSearchParams(@Body body: VoiceSearchRequestBody):
                Observable<VoiceSearchResponse>

        @POST("search_options_recommendation_search")
        fun getSearchRecommendations(@Body body: SearchRecommendationsParams):
                Observable<SearchRecommendations>

        @POST("filtration_settings_search")
        fun getSmartFilters(@Body body: SmartFiltersRequest):
                Observable<SmartFiltersResponse>

        @POST("ticket_hints_search")
        fun getTicketHints(@Body body: TicketHintsParams): Single<TicketHintsApiModel>

        @POST("free_equipment_transit_airlines_search")
        fun getTransitEquipmentInfo(@Body body: EquipmentTransitParams):
                Single<EquipmentTransitResponse>

        @POST(DIRECT_FLIGHTS_DATES_SEARCH)
        fun searchForDirectFlights(@Body body: DirectFlightsRequestBody):
                Observable<DirectFlightsResponse>
    }
}
