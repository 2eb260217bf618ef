/*
 * Persists SearchParams as one Gson JSON string per key, by way of the private StoredSearchParams
 * snapshot. set flattens the params into that snapshot and writes it. get reads the string back
 * and rebuilds the params, falling back to the defaults supplier when the key is empty or
 * rebuilding throws. The snapshot keeps dates as server-format strings and splits the destination
 * into a history entity or a point type with coordinates.
 */
package com.calbelor.sdk.preferences

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.format.ServerDateFormatter
import com.calbelor.core.db.entity.DestinationDataEntity
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.GuestsData
import com.google.gson.Gson
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import timber.log.Timber

/**
 * SearchParams stored as JSON. Cities, hotels and pois are written in the form of the
 * destination history table (DestinationDataEntity); map points and the user location as their
 * type and coordinates.
 */
internal class SearchParamsValue(
    delegate: KeyValueDelegate,
    key: String,
    private val defaultParams: () -> SearchParams
) : TypedValue<SearchParams>(delegate, key, null) {

    private val gson = Gson()

    override fun get(): SearchParams {
        // An unset key reads as the empty string, so a missing value and a stored empty string
        // both give the defaults.
        val json = delegate.getString(key, "")
        // The supplier runs anew on each fallback, so every fallback carries a fresh timestamp.
        if (json.isEmpty()) return defaultParams()
        // Any failure here, whether bad JSON, an unparsable date or a missing point type, ends in
        // the catch and never reaches the caller.
        return try {
            gson.fromJson(json, StoredSearchParams::class.java).toSearchParams()
        } catch (e: Exception) {
            Timber.w(e, "Can't read stored search params")
            defaultParams()
        }
    }

    override fun set(value: SearchParams) {
        delegate.putString(key, gson.toJson(StoredSearchParams.create(value)))
    }

    /**
     * Gson writes this flat form; destination is left null for a map point, and pointType with the
     * point coordinates describes it instead.
     */
    private data class StoredSearchParams(
        val destination: DestinationDataEntity?,
        val pointType: DestinationType?,
        val pointLatitude: Double,
        val pointLongitude: Double,
        val checkIn: String,
        val checkOut: String,
        val adults: Int,
        val kids: List<Int>,
        val currency: String,
        val selection: List<Int>?,
        val lastUpdateTimestamp: Long
    ) {
        /**
         * A stored destination wins. Without one, a MapPoint is rebuilt from pointType and the
         * coordinates, and checkNotNull throws IllegalStateException when the type is missing too,
         * which get turns into defaults. The calendar receives the same lastUpdateTimestamp as the
         * params.
         */
        fun toSearchParams() = SearchParams(
            destinationData = destination?.toDestinationData()
                ?: DestinationData.MapPoint(checkNotNull(pointType), Coordinates(pointLatitude, pointLongitude)),
            calendarData = CalendarData(
                ServerDateFormatter.fromServerFormat(checkIn),
                ServerDateFormatter.fromServerFormat(checkOut),
                lastUpdateTimestamp
            ),
            guestsData = GuestsData(adults, kids),
            additionalData = AdditionalData(currency, selection),
            lastUpdateTimestamp = lastUpdateTimestamp
        )

        companion object {
            fun create(params: SearchParams): StoredSearchParams {
                val destination = params.destinationData
                val isPoint = destination is DestinationData.MapPoint
                // Coordinates are written for every destination kind but read back only for map
                // points.
                return StoredSearchParams(
                    destination = if (isPoint) null else DestinationDataEntity.create(destination),
                    pointType = if (isPoint) destination.type else null,
                    pointLatitude = destination.location.latitude,
                    pointLongitude = destination.location.longitude,
                    checkIn = ServerDateFormatter.toServerFormat(params.calendarData.checkIn),
                    checkOut = ServerDateFormatter.toServerFormat(params.calendarData.checkOut),
                    adults = params.guestsData.adults,
                    kids = params.guestsData.kids,
                    currency = params.additionalData.currency,
                    selection = params.additionalData.selection,
                    lastUpdateTimestamp = params.lastUpdateTimestamp
                )
            }
        }
    }
}
