/*
 * Wraps AccountService so that callers get app models instead of protobuf messages. Each call
 * builds a request stamped with the same source and application constants, sends it through the
 * Retrofit-built service and maps the reply inside the RxJava Single. The favorites calls turn the
 * server's maps and lists into FavoriteHotel or FavoritesDeleteResponse values. The three report
 * calls share toGdprState. Nothing is cached between calls.
 */
package com.calbelor.api

import com.calbelor.api.model.FavoriteHotel
import com.calbelor.api.model.FavoritesDeleteResponse
import com.calbelor.api.model.GdprState
import com.calbelor.api.proto.ActivityReport
import com.calbelor.api.proto.ActivityReportContainer
import com.calbelor.api.proto.ActivityReportDownloadRequest
import com.calbelor.api.proto.FavoritesCreateRequest
import com.calbelor.api.proto.FavoritesDeleteManyRequest
import com.calbelor.api.proto.FavoritesMigrateRequest
import com.calbelor.api.proto.ReportCreateRequest
import com.calbelor.api.proto.ReportLatestRequest
import com.calbelor.api.proto.ReportRestartRequest
import io.reactivex.Single
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import java.util.Locale

/**
 * The signed-in user's data on the hotels server: favorite hotels and the personal data report.
 */
class AccountApi(retrofit: Retrofit) {

    /**
     * Retrofit builds the implementation from AccountService's annotations once, when AccountApi
     * is constructed.
     */
    private val service: AccountService = retrofit.create(AccountService::class.java)

    /**
     * This is a getter, not a stored value, so each create or migrate request carries the language
     * of the default Locale at the moment the request is built.
     */
    private val locale: String
        get() = Locale.getDefault().language

    data class FavoritesResponse(val favoriteHotels: List<FavoriteHotel>)

    /**
     * Only the values of favoriteHotelsMap are kept, in whatever order the map yields them.
     */
    fun favoriteHotels(): Single<FavoritesResponse> =
        service.favoriteHotels(SOURCE, APPLICATION)
            .map { response ->
                FavoritesResponse(response.favoriteHotelsMap.values.map { FavoriteHotel(it.id, it.hotelId, it.locationId) })
            }

    /** Adds the hotel to the favorites; the answer carries its favorite id on the server. */
    fun favoriteHotelsCreate(hotelId: Int): Single<FavoriteHotel> {
        val request = FavoritesCreateRequest.newBuilder()
            .setSource(SOURCE)
            .setApplication(APPLICATION)
            .setHotelId(hotelId)
            .setLocale(locale)
            .build()
        // If the reply holds no entry for the requested hotel, the map step throws
        // IllegalStateException and the Single fails instead of emitting a value.
        return service.favoriteHotelsCreate(request)
            .map { response ->
                val added = response.addedFavoritesMap.values.firstOrNull { it.hotelId == hotelId }
                    ?: error("The server did not add hotel $hotelId")
                FavoriteHotel(added.id, added.hotelId, added.locationId)
            }
    }

    /** Removes the favorite with the server id. */
    fun favoriteHotelsDelete(favoriteId: Int): Single<List<FavoritesDeleteResponse>> {
        val request = FavoritesDeleteManyRequest.newBuilder()
            .setSource(SOURCE)
            .setApplication(APPLICATION)
            .addFavoriteHotelIds(favoriteId)
            .build()
        // One id is sent, but the reply's list is passed on whole, so callers may get several
        // entries or none.
        return service.favoriteHotelsDelete(request)
            .map { response -> response.deletedFavoritesList.map { FavoritesDeleteResponse(it.id, it.hotelId) } }
    }

    /** Adds the hotels that were favorites before sign-in. */
    fun favoriteHotelsMigrate(hotelIds: List<Int>): Single<List<FavoriteHotel>> {
        val request = FavoritesMigrateRequest.newBuilder()
            .setSource(SOURCE)
            .setApplication(APPLICATION)
            .addAllHotelIds(hotelIds)
            .setLocale(locale)
            .build()
        // The result lists every favorite in the reply's added map, which need not match hotelIds
        // one for one.
        return service.favoriteHotelsMigrate(request)
            .map { response -> response.addedFavoritesMap.values.map { FavoriteHotel(it.id, it.hotelId, it.locationId) } }
    }

    /**
     * The three report calls differ only in their endpoint, and each maps the reply through
     * toGdprState.
     */
    fun createGdprReport(): Single<GdprState> =
        service.createReport(ReportCreateRequest.newBuilder().setSource(SOURCE).setApplication(APPLICATION).build())
            .map(::toGdprState)

    fun getGdprReportState(): Single<GdprState> =
        service.latestReport(ReportLatestRequest.newBuilder().setSource(SOURCE).setApplication(APPLICATION).build())
            .map(::toGdprState)

    fun restartGdprReport(): Single<GdprState> =
        service.restartReport(ReportRestartRequest.newBuilder().setSource(SOURCE).setApplication(APPLICATION).build())
            .map(::toGdprState)

    /** The report file's bytes. */
    fun downloadGdprReport(fileId: String): Single<ByteArray> {
        val request = ActivityReportDownloadRequest.newBuilder()
            .setSource(SOURCE)
            .setApplication(APPLICATION)
            .setFileId(fileId)
            .build()
        // bytes() reads the whole response body into memory before the Single emits.
        return service.downloadReport(request).map { it.bytes() }
    }

    /**
     * No report is Initial; a report with a file is Result; any other is Progress since it was
     * created.
     */
    private fun toGdprState(container: ActivityReportContainer): GdprState {
        // A container without the report field means no report exists yet.
        if (!container.hasActivityReport()) return GdprState.Initial
        // creationTimestamp is read as whole seconds since the epoch and converted in the system
        // default zone, so the same report shows different wall-clock times on devices in
        // different zones.
        val report: ActivityReport = container.activityReport
        return when {
            // A non-empty fileId with any state other than STATE_IN_PROGRESS gives Result. An
            // empty fileId, or STATE_IN_PROGRESS even with a file, gives Progress.
            report.fileId.isNotEmpty() && report.state != STATE_IN_PROGRESS -> GdprState.Result(report.fileId)
            else -> GdprState.Progress(
                LocalDateTime.ofInstant(Instant.ofEpochSecond(report.creationTimestamp), ZoneId.systemDefault())
            )
        }
    }

    /**
     * Constants shared by every request and by the state check in toGdprState.
     */
    private companion object {
        const val SOURCE = "android"
        const val APPLICATION = "hotels"
        const val STATE_IN_PROGRESS = "in_progress"
    }
}
