/*
 * Builds a shareable https link to a hotel page and tries to shorten it. The link carries the
 * search dates, guest counts, currency, device language, fixed tracking values, the build marker
 * and the injected token. observeHotelLink turns the built Uri into a string and hands it to the
 * shortener. If shortening fails or runs past five seconds on the computation scheduler, it falls
 * back to the long link. The host part depends on the build's app type.
 */
package com.calbelor.ui.screen.hotel.sharing

import android.net.Uri
import com.calbelor.api.model.format.ServerDateFormatter
import com.calbelor.di.qualifier.Token
import com.calbelor.sdk.format.KidsSerializer
import com.calbelor.sdk.model.SearchParams
import com.calbelor.utils.AndroidUtils
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SharingRepository @Inject constructor(
    @Token private val token: String,
    private val buildInfo: BuildInfo,
    private val urlShortener: UrlShortener,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * isShort is true only for a link returned by the shortener, and false for the long fallback.
     */
    data class HotelLink(val link: String, val isShort: Boolean)

    /**
     * Shortener errors and the timeout both end in the long-link fallback, so subscribers do not
     * receive an error from the shortening chain.
     */
    fun observeHotelLink(hotelId: Int, searchParams: SearchParams): Observable<HotelLink> {
        return generateHotelLink(hotelId, searchParams)
            .toString()
            .let { longLink ->
                urlShortener
                    .shorten(longLink)
                    .toObservable()
                    .timeout(5, TimeUnit.SECONDS, rxSchedulers.computation())
                    .map { shortLink -> HotelLink(shortLink, isShort = true) }
                    .onErrorReturn {
                        // If any error occurs we should fallback to the long url
                        HotelLink(longLink, isShort = false)
                    }
            }
    }

    private fun generateHotelLink(hotelId: Int, searchParams: SearchParams): Uri =
        Uri.Builder()
            .scheme(SCHEME)
            .encodedAuthority(getBaseSharingUrl())
            .appendPath("")
            .appendQueryParameter(PARAM_HOTEL_ID, hotelId.toString())
            .appendQueryParameter(PARAM_LANGUAGE, AndroidUtils.languageCode())
            .appendQueryParameter(PARAM_CHECK_IN, ServerDateFormatter.toServerFormat(searchParams.calendarData.checkIn))
            .appendQueryParameter(PARAM_CHECK_OUT, ServerDateFormatter.toServerFormat(searchParams.calendarData.checkOut))
            .appendQueryParameter(PARAM_ADULTS, searchParams.guestsData.adults.toString())
            .appendQueryParameter(PARAM_CHILDREN, KidsSerializer.toString(searchParams.guestsData.kids))
            .appendQueryParameter(PARAM_CURRENCY, searchParams.additionalData.currency)
            .appendQueryParameter(PARAM_UTM_SOURCE, UTM_SOURCE)
            .appendQueryParameter(PARAM_UTM_MEDIUM, UTM_MEDIUM)
            .appendQueryParameter(PARAM_UTM_CAMPAIGN, UTM_CAMPAIGN)
            .appendQueryParameter(PARAM_HLS, HLS)
            .appendQueryParameter(PARAM_MARKER, buildInfo.marker)
            .appendQueryParameter(PARAM_TOKEN, token)
            .build()

    /**
     * Only the CALBELOR app type gets HL_ENDPOINT; every other app type shares ASH_ENDPOINT.
     */
    private fun getBaseSharingUrl(): String =
        if (buildInfo.appType == BuildInfo.AppType.CALBELOR) HL_ENDPOINT else ASH_ENDPOINT

    companion object {
        /**
         * These values are used as raw authorities, so a path suffix such as "/hotels" becomes
         * part of every link built on them.
         */
        const val HL_ENDPOINT = "search.calbelor.com"
        const val ASH_ENDPOINT = "hotels.cyvatix.com/hotels"

        const val SCHEME = "https"
        const val PARAM_HOTEL_ID = "hotelId"
        const val PARAM_LANGUAGE = "language"
        const val PARAM_CHECK_IN = "checkIn"
        const val PARAM_CHECK_OUT = "checkOut"
        const val PARAM_ADULTS = "adults"
        const val PARAM_CHILDREN = "children"
        const val PARAM_CURRENCY = "currency"

        const val PARAM_UTM_SOURCE = "utm_source"
        const val PARAM_UTM_MEDIUM = "utm_medium"
        const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        const val PARAM_HLS = "hls"
        const val PARAM_TOKEN = "mobileToken"
        const val UTM_SOURCE = "mobileapp"
        const val UTM_MEDIUM = "android"
        const val UTM_CAMPAIGN = "mobilesharing"
        const val HLS = "mobilesharing"
        const val PARAM_MARKER = "marker"
    }
}
