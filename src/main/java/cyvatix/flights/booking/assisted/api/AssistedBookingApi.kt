/*
 * Declares the Retrofit endpoints for assisted booking through several booking chains, all under
 * one adaptors/chains/ base path on a caller-given host. Each chain has up to three kinds of call.
 * A GET deeplink call takes a search id, uuid, proposal id, currency and marker and returns
 * AssistedBookingInfoResponse. A booking POST sends a request body with search id, uuid and
 * click_fuzzy_id as query parameters. A confirm or retrieve POST carries only a body. Every call
 * returns an RxJava Single that runs on the IO scheduler.
 */
package cyvatix.flights.booking.assisted.api

import cyvatix.flights.booking.assisted.api.model.AeroflotBookingRequest
import cyvatix.flights.booking.assisted.api.model.AeroflotBookingResponse
import cyvatix.flights.booking.assisted.api.model.AeroflotEnsureBookingRequest
import cyvatix.flights.booking.assisted.api.model.AssistedBookingInfoResponse
import cyvatix.flights.booking.assisted.api.model.KiwiBookingRequest
import cyvatix.flights.booking.assisted.api.model.KiwiBookingResponse
import cyvatix.flights.booking.assisted.api.model.KiwiConfirmBookingRequest
import cyvatix.flights.booking.assisted.api.model.KiwiConfirmBookingResponse
import cyvatix.flights.booking.assisted.api.model.PobedaBookingRequest
import cyvatix.flights.booking.assisted.api.model.PobedaBookingResponse
import cyvatix.flights.booking.assisted.api.model.PobedaConfirmBookingRequest
import cyvatix.flights.booking.assisted.api.model.TicketsBookingRequest
import cyvatix.flights.booking.assisted.api.model.TicketsBookingResponse
import cyvatix.flights.booking.assisted.api.model.TicketsConfirmBookingRequest
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AssistedBookingApi {

    /**
     * Deeplink info for the ndc chain; it shares the response type with the other chains' deeplink
     * calls.
     */
    @GET("ndc_deeplink")
    fun aeroflotAssistedBookingInfo(
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("proposal_id") proposalId: Long,
        @Query("currency") currency: String,
        @Query("marker") marker: String
    ): Single<AssistedBookingInfoResponse>

    /**
     * The only deeplink call that also sends a host parameter.
     */
    @GET("kiwi_assisted_deeplink")
    fun kiwiAssistedBookingInfo(
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("proposal_id") proposalId: Long,
        @Query("currency") currency: String,
        @Query("marker") marker: String,
        @Query("host") host: String
    ): Single<AssistedBookingInfoResponse>

    /**
     * Booking calls put the request in the JSON body and identify the search and click through
     * query parameters.
     */
    @POST("ndc_booking")
    fun bookAeroflotTicket(
        @Body body: AeroflotBookingRequest,
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("click_fuzzy_id") clickFuzzyId: String
    ): Single<AeroflotBookingResponse>

    @POST("kiwi_assisted_booking")
    fun bookKiwiTicket(
        @Body body: KiwiBookingRequest,
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("click_fuzzy_id") clickFuzzyId: String
    ): Single<KiwiBookingResponse>

    /**
     * Takes only a body and returns the same response type as bookAeroflotTicket, so callers can
     * reuse one response handler for both.
     */
    @POST("ndc_retrieve")
    fun ensureAeroflotBooking(
        @Body body: AeroflotEnsureBookingRequest
    ): Single<AeroflotBookingResponse>

    /**
     * Confirmation has its own response type for this chain, unlike the tickets and pobeda chains,
     * which reuse their booking response.
     */
    @POST("kiwi_assisted_confirm")
    fun confirmKiwiBooking(
        @Body body: KiwiConfirmBookingRequest
    ): Single<KiwiConfirmBookingResponse>

    @GET("tickets_assisted_deeplink")
    fun ticketsAssistedBookingInfo(
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("proposal_id") proposalId: Long,
        @Query("currency") currency: String,
        @Query("marker") marker: String
    ): Single<AssistedBookingInfoResponse>

    @POST("tickets_assisted_booking")
    fun bookTicketsTicket(
        @Body body: TicketsBookingRequest,
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("click_fuzzy_id") clickFuzzyId: String
    ): Single<TicketsBookingResponse>

    /**
     * Returns TicketsBookingResponse, the same type as bookTicketsTicket.
     */
    @POST("tickets_assisted_confirm")
    fun confirmTicketsBooking(
        @Body body: TicketsConfirmBookingRequest
    ): Single<TicketsBookingResponse>

    @GET("pobeda_assisted_deeplink")
    fun pobedaAssistedBookingInfo(
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("proposal_id") proposalId: Long,
        @Query("currency") currency: String,
        @Query("marker") marker: String
    ): Single<AssistedBookingInfoResponse>

    /**
     * Returns PobedaBookingResponse, shared with bookPobedaTicket below.
     */
    @POST("pobeda_assisted_confirm")
    fun confirmPobedaBooking(
        @Body body: PobedaConfirmBookingRequest
    ): Single<PobedaBookingResponse>

    @POST("pobeda_assisted_booking")
    fun bookPobedaTicket(
        @Body body: PobedaBookingRequest,
        @Query("search_id") searchId: String,
        @Query("uuid") uuid: String,
        @Query("click_fuzzy_id") clickFuzzyId: String
    ): Single<PobedaBookingResponse>

    companion object Factory {
        // The host is joined to the path by plain concatenation, so it must end with a slash. For
        // example, a host of "h/" gives "h/adaptors/chains/", while "h" gives "hadaptors/chains/".
        fun create(
            client: OkHttpClient,
            host: String
        ): AssistedBookingApi {
            return Retrofit.Builder()
                .baseUrl(host + ADAPTOR_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(
                    Json(
                        JsonConfiguration(
                            ignoreUnknownKeys = true,
                            isLenient = true,
                            classDiscriminator = "status"
                        )
                    ).asConverterFactory("application/json".toMediaType())
                )
                .build()
                .create(AssistedBookingApi::class.java)
        }

        private const val ADAPTOR_URL = "adaptors/chains/"
    }
}
