/*
 * Declares the hotel endpoints for Retrofit; CalbelorApi creates the implementation and makes
 * every call. Each method sends one request and delivers one answer, or an error, as a Single.
 * Most calls POST a protobuf request body. Autocomplete and currencies instead pass their inputs
 * as query parameters on a GET. The paths are relative, so they resolve against the base URL of
 * the Retrofit instance that creates the service.
 */
package com.calbelor.api

import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.proto.ClickRequest
import com.calbelor.api.proto.ClickResponse
import com.calbelor.api.proto.CurrencyInfoResponse
import com.calbelor.api.proto.HotelInfoRequest
import com.calbelor.api.proto.HotelInfoResponse
import com.calbelor.api.proto.HotelSuggestRequest
import com.calbelor.api.proto.HotelsBestResponse
import com.calbelor.api.proto.CompleteResponse
import com.calbelor.api.proto.LocationInfoRequest
import com.calbelor.api.proto.LocationInfoResponse
import com.calbelor.api.proto.NearestLocationsRequest
import com.calbelor.api.proto.NearestLocationsResponse
import com.calbelor.api.proto.PoiZone
import com.calbelor.api.proto.PoiZoneRequest
import com.calbelor.api.proto.ReviewHotelRequest
import com.calbelor.api.proto.ReviewHotelResponse
import com.calbelor.api.proto.SearchCreateRequest
import com.calbelor.api.proto.SearchCreateResponse
import com.calbelor.api.proto.SearchDisplayDataRequest
import com.calbelor.api.proto.SearchDisplayDataResponse
import com.calbelor.api.proto.SearchResultRequest
import com.calbelor.api.proto.SearchResultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The hotels API endpoints: protobuf messages in and out, except the gates info (JSON).
 */
internal interface CalbelorService {

    /**
     * All three values travel as query parameters, which Retrofit URL-encodes, so a query with
     * spaces or non-Latin letters is sent as typed.
     */
    @GET("mobile/v1/autocomplete")
    fun autocomplete(
        @Query("query") query: String,
        @Query("locale") locale: String,
        @Query("engine") engine: String
    ): Single<CompleteResponse>

    /**
     * Serves both the city lookups and the hotels and pois of a search, with the same request
     * type.
     */
    @POST("mobile/v1/locations/info")
    fun locationsInfo(@Body request: LocationInfoRequest): Single<LocationInfoResponse>

    @POST("mobile/v1/locations/nearest")
    fun nearestLocations(@Body request: NearestLocationsRequest): Single<NearestLocationsResponse>

    @POST("mobile/v1/search/create")
    fun createSearch(@Body request: SearchCreateRequest): Single<SearchCreateResponse>

    @POST("mobile/v1/search/result")
    fun searchResult(@Body request: SearchResultRequest): Single<SearchResultResponse>

    @POST("mobile/v1/search/display_data")
    fun searchDisplayData(@Body request: SearchDisplayDataRequest): Single<SearchDisplayDataResponse>

    /**
     * Returns the app's model list directly, so CalbelorApi has no protobuf mapping step for it.
     */
    @GET("mobile/v1/gates/additional_info")
    fun gatesAdditionalInfo(): Single<List<GateAdditionalInfo>>

    @POST("mobile/v1/search/deeplink")
    fun deeplinkInfo(@Body request: ClickRequest): Single<ClickResponse>

    @POST("mobile/v1/hotels/info")
    fun hotelInfo(@Body request: HotelInfoRequest): Single<HotelInfoResponse>

    @POST("mobile/v1/hotels/reviews")
    fun hotelReviews(@Body request: ReviewHotelRequest): Single<ReviewHotelResponse>

    @POST("mobile/v1/hotels/suggest")
    fun hotelSuggestions(@Body request: HotelSuggestRequest): Single<HotelsBestResponse>

    /**
     * Answers with the protobuf PoiZone, which CalbelorApi maps to the model class of the same
     * name.
     */
    @POST("mobile/v1/poi_zones")
    fun poiZone(@Body request: PoiZoneRequest): Single<PoiZone>

    /**
     * The locale is the only input. Currency metadata and rates come back together in one
     * response.
     */
    @GET("mobile/v1/currencies")
    fun currencyList(@Query("locale") locale: String): Single<CurrencyInfoResponse>
}
