/*
 * Assembles search request flags from deeplink-derived app preferences, the stored last search and
 * the current search parameters, then flattens them into a map of named string values. The three
 * factories differ in how they set the marker and the function: the hotel search fixes the
 * function to searchForm, the city search leaves it empty, and simpleCitySearch fills every field
 * with empty strings and a null marker. The section becomes tonight only when a stored last search
 * shares the new search's city and its check-in is today.
 */
package com.calbelor.sdk.flags

import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.kotlin.DateUtils

data class RequestFlags(
    val marker: String?,
    val source: String,
    val section: String,
    val func: String,
    val badge: String,
    val hls: String,
    val utmDetail: String
) {
    /**
     * Marker is not included; the other six fields become six entries, with hls stored under the
     * utm key.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            FLAGS_MOBILE_SOURCE to source,
            FLAGS_MOBILE_SECTION to section,
            FLAGS_MOBILE_FUNC to func,
            FLAGS_MOBILE_BADGE to badge,
            FLAGS_UTM to hls,
            FLAGS_UTM_DETAIL to utmDetail
        )
    }

    companion object Factory {
        const val FLAGS_MOBILE_SOURCE = "mobile_source"
        const val FLAGS_MOBILE_SECTION = "mobile_section"
        const val FLAGS_MOBILE_FUNC = "mobile_func"
        const val FLAGS_MOBILE_BADGE = "mobile_badge"
        const val FLAGS_UTM = "utm"
        const val FLAGS_UTM_DETAIL = "utmDetail"

        const val SECTION_TONIGHT = "tonight"
        const val FUNCTION_HOTEL_SEARCH_FROM_SEARCH_FORM = "searchForm"

        private fun checkIsTonight(prefs: SearchPreferences, searchParams: SearchParams): Boolean {
            with(prefs.lastSearchSearchParams) {
                // isSet is checked first so get() runs only when a last search is stored; for
                // example, a new search for the stored city checking in tomorrow yields false.
                return isSet && get().destinationData.cityId ==
                        searchParams.destinationData.cityId && searchParams.calendarData.checkIn == DateUtils.today()
            }
        }

        private fun getSection(prefs: SearchPreferences, searchParams: SearchParams): String {
            if (checkIsTonight(prefs, searchParams)) {
                return SECTION_TONIGHT
            }
            return ""
        }

        fun hotelSearchFromSearchForm(
            appPreferences: AppPreferences,
            searchPreferences: SearchPreferences,
            searchParams: SearchParams
        ): RequestFlags = with(appPreferences) {
            RequestFlags(
                marker = deeplinkMarker.get().takeIf { it.isNotEmpty() },
                source = urlSource.get(),
                section = getSection(searchPreferences, searchParams),
                func = FUNCTION_HOTEL_SEARCH_FROM_SEARCH_FORM,
                badge = "",
                hls = deeplinkHls.get(),
                utmDetail = deeplinkUtmDetails.get()
            )
        }

        fun citySearchFromSearchForm(
            appPreferences: AppPreferences,
            developerPreferences: DeveloperPreferences,
            searchPreferences: SearchPreferences,
            searchParams: SearchParams
        ): RequestFlags {
            with(appPreferences) {
                // A set developer override wins even when its value is empty; only when it is
                // unset does the deeplink marker apply, with an empty value again turned into
                // null.
                val overridenMarker = developerPreferences.forceMarkerValue.takeIf { it.isSet }?.get()

                return RequestFlags(
                    marker = overridenMarker ?: deeplinkMarker.get().takeIf { it.isNotEmpty() },
                    source = urlSource.get(),
                    section = getSection(searchPreferences, searchParams),
                    func = "",
                    badge = "",
                    hls = deeplinkHls.get(),
                    utmDetail = deeplinkUtmDetails.get()
                )
            }
        }

        fun simpleCitySearch(): RequestFlags {
            return RequestFlags(
                marker = null,
                source = "",
                section = "",
                func = "",
                badge = "",
                hls = "",
                utmDetail = ""
            )
        }
    }
}
