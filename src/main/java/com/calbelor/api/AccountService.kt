/*
 * Retrofit interface for the account endpoints, each of which returns one RxJava Single. Reading
 * the favorites uses GET, with source and application as query parameters. Every other call POSTs
 * a protobuf message as the body, so the Retrofit instance needs a converter for those messages.
 * Create and migrate share FavoritesMigrateResponse as their reply.
 */
package com.calbelor.api

import com.calbelor.api.proto.ActivityReportContainer
import com.calbelor.api.proto.ActivityReportDownloadRequest
import com.calbelor.api.proto.FavoritesCreateRequest
import com.calbelor.api.proto.FavoritesDeleteManyRequest
import com.calbelor.api.proto.FavoritesDeleteManyResponse
import com.calbelor.api.proto.FavoritesGetResponse
import com.calbelor.api.proto.FavoritesMigrateRequest
import com.calbelor.api.proto.FavoritesMigrateResponse
import com.calbelor.api.proto.ReportCreateRequest
import com.calbelor.api.proto.ReportLatestRequest
import com.calbelor.api.proto.ReportRestartRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.GET

/**
 * The account endpoints of the hotels API; the user is identified by the JWT header.
 */
internal interface AccountService {

    /**
     * This is the only GET, and its two values go in the URL query, not in a body.
     */
    @GET("mobile/v1/account/favorites")
    fun favoriteHotels(@Query("source") source: String, @Query("application") application: String): Single<FavoritesGetResponse>

    /**
     * The reply type is the migrate response; AccountApi reads its addedFavoritesMap to find the
     * new favorite id.
     */
    @POST("mobile/v1/account/favorites/create")
    fun favoriteHotelsCreate(@Body request: FavoritesCreateRequest): Single<FavoritesMigrateResponse>

    @POST("mobile/v1/account/favorites/delete")
    fun favoriteHotelsDelete(@Body request: FavoritesDeleteManyRequest): Single<FavoritesDeleteManyResponse>

    @POST("mobile/v1/account/favorites/migrate")
    fun favoriteHotelsMigrate(@Body request: FavoritesMigrateRequest): Single<FavoritesMigrateResponse>

    @POST("mobile/v1/account/report/create")
    fun createReport(@Body request: ReportCreateRequest): Single<ActivityReportContainer>

    @POST("mobile/v1/account/report/latest")
    fun latestReport(@Body request: ReportLatestRequest): Single<ActivityReportContainer>

    @POST("mobile/v1/account/report/restart")
    fun restartReport(@Body request: ReportRestartRequest): Single<ActivityReportContainer>

    /**
     * The reply is a raw ResponseBody, so no converter touches the file and AccountApi reads its
     * bytes directly.
     */
    @POST("mobile/v1/account/report/download")
    fun downloadReport(@Body request: ActivityReportDownloadRequest): Single<ResponseBody>
}
