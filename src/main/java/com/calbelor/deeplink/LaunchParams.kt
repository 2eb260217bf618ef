/*
 * Holds the search and attribution values that an app launch carries. They are either built
 * directly for a hotel, city or destination search, or read from a deep link's query string. The
 * companion's constants name the query keys that fromUri reads, so renaming one changes which link
 * parameter is accepted. Dates go through ServerDateFormatter and children through KidsSerializer.
 * Other values are read as plain strings, integers or booleans.
 */
package com.calbelor.deeplink

import android.net.Uri
import com.calbelor.api.model.format.ServerDateFormatter
import com.calbelor.sdk.format.KidsSerializer
import org.threeten.bp.LocalDate

/**
 * Every field except startSearch and instantApp is nullable, and null means the value was absent
 * or, for integers, could not be parsed.
 */
data class LaunchParams(
    val checkIn: LocalDate?,
    val checkOut: LocalDate?,
    val destination: String? = null,
    val adults: Int? = null,
    val locationId: Int? = null,
    val hotelId: Int? = null,
    val children: List<Int>? = null,
    val startSearch: Boolean = false,
    val selection: List<Int>? = null,
    val hls: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val url: String? = null,
    val marker: String? = null,
    val instantApp: Boolean = false,
) {

    companion object {

        const val DESTINATION = "destination"

        const val CHECK_IN_DATE = "checkIn"
        const val CHECK_OUT_DATE = "checkOut"
        const val ADULTS = "adults"
        const val LOCATION_ID = "locationId"
        const val HOTEL_ID = "hotelId"
        const val CHILDREN = "children"
        /**
         * The key differs from the field name startSearch, and getBooleanQueryParameter treats a
         * present value of false or 0, in any case, as false and any other present value as true.
         */
        const val START_SEARCH = "autosearch"
        const val SELECTION = "selection"
        const val HLS = "hls"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_CONTENT = "utm_content"
        /**
         * Compared against the first path segment rather than looked up as a query key.
         */
        const val INSTANT_APP_PATH = "instantapp"
        const val MARKER = "marker"

        /**
         * fromHotel, fromCity and fromIata each fill only the dates, adults and one place
         * identifier, leaving the UTM fields, url and selection null and startSearch false.
         */
        fun fromHotel(
            hotelId: Int,
            checkIn: LocalDate,
            checkOut: LocalDate,
            adults: Int
        ): LaunchParams {
            return LaunchParams(
                checkIn = checkIn,
                checkOut = checkOut,
                adults = adults,
                hotelId = hotelId
            )
        }

        fun fromCity(
            locationId: Int,
            checkIn: LocalDate,
            checkOut: LocalDate,
            adults: Int
        ): LaunchParams {
            return LaunchParams(
                checkIn = checkIn,
                checkOut = checkOut,
                adults = adults,
                locationId = locationId
            )
        }

        fun fromIata(
            destination: String,
            checkIn: LocalDate,
            checkOut: LocalDate,
            adults: Int
        ): LaunchParams {
            return LaunchParams(
                checkIn = checkIn,
                checkOut = checkOut,
                adults = adults,
                destination = destination
            )
        }

        /**
         * A missing key becomes null, and adults=two also gives null instead of failing. Dates and
         * children reach their parsers only when present. instantApp is true for
         * /instantapp/search but false for /search/instantapp.
         */
        fun fromUri(uri: Uri): LaunchParams {
            return LaunchParams(
                adults = uri.getIntQueryParameter(ADULTS),
                locationId = uri.getIntQueryParameter(LOCATION_ID),
                hotelId = uri.getIntQueryParameter(HOTEL_ID),
                children = uri.getQueryParameter(CHILDREN)?.let { KidsSerializer.parse(it) },
                destination = uri.getQueryParameter(DESTINATION),
                checkIn = uri.getQueryParameter(CHECK_IN_DATE)
                    ?.let { ServerDateFormatter.fromServerFormat(it) },
                checkOut = uri.getQueryParameter(CHECK_OUT_DATE)
                    ?.let { ServerDateFormatter.fromServerFormat(it) },
                hls = uri.getQueryParameter(HLS),
                startSearch = uri.getBooleanQueryParameter(START_SEARCH, false),
                selection = uri.getIntList(SELECTION),
                utmSource = uri.getQueryParameter(UTM_SOURCE),
                utmMedium = uri.getQueryParameter(UTM_MEDIUM),
                utmCampaign = uri.getQueryParameter(UTM_CAMPAIGN),
                utmContent = uri.getQueryParameter(UTM_CONTENT),
                url = uri.toString(),
                marker = uri.getQueryParameter(MARKER),
                instantApp = uri.pathSegments.getOrNull(0) == INSTANT_APP_PATH,
            )
        }

        /**
         * Returns null both for an absent key and for text that is not an Int, such as 12a or a
         * value beyond Int range.
         */
        private fun Uri.getIntQueryParameter(key: String): Int? {
            return getQueryParameter(key)?.toIntOrNull()
        }

        // Comma-separated values; entries that are not integers are skipped
        private fun Uri.getIntList(key: String): List<Int>? {
            // For example, selection=3,x,,7 gives [3, 7]; an empty value gives an empty list,
            // while an absent key gives null.
            return getQueryParameter(key)
                ?.split(',')
                ?.mapNotNull { it.toIntOrNull() }
        }
    }
}
