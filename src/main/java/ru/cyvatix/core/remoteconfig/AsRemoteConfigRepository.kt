/*
 * Wraps RemoteConfig with typed accessors for keys in Params, plus a raw getString for any key.
 * Scalar values go straight through the matching getter. JSON-encoded strings pass through
 * parseJson, which turns empty or unparsable text into an empty default instead of throwing. Every
 * call reads the value again rather than caching it, so callers that need fetched values can wait
 * on observeInitialized first.
 */
package ru.cyvatix.core.remoteconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdelia.core.remoteconfig.RemoteConfig
import io.reactivex.Completable
import timber.log.Timber

@Suppress("TooManyFunctions")
class AsRemoteConfigRepository(private val remoteConfig: RemoteConfig) {
    private val gson = Gson()

    fun observeInitialized(): Completable = remoteConfig.observeInitialized()

    fun flexibleUpdateRequestPeriod() =
        remoteConfig.getLong(Params.FLEXIBLE_UPDATE_REQUEST_PERIOD)

    /**
     * toInt keeps only the low 32 bits, so a remote value outside the Int range wraps around
     * instead of failing.
     */
    fun immediateUpdateMinSupportedVersion() =
        remoteConfig.getLong(Params.IMMEDIATE_UPDATE_MIN_SUPPORTED_VERSION).toInt()

    fun immediateUpdateBrokenVersions() =
        parseJson<List<Int>>(
            remoteConfig.getString(Params.IMMEDIATE_UPDATE_BROKEN_VERSIONS),
            emptyList<Int>(),
        )

    val isShouldShowBadges
        get() = remoteConfig.getBoolean(Params.SHOW_BADGES)

    val sightseeingBadgePriceDiffPercent
        get() = remoteConfig.getDouble(Params.OVERDAY_BADGE_PRICE_DIFF)

    val sightseeingBadgeMinTicketDurationHours
        get() = remoteConfig.getLong(Params.OVERDAY_BADGE_SHORTEST_TICKET_DURATION)

    fun discoveryFirstJourneys(): String =
        remoteConfig.getString(Params.DISCOVERY_FIRST_JOURNEYS)

    fun emailDomains() =
        parseJson<List<String>>(
            remoteConfig.getString(Params.EMAIL_DOMAINS_LIST),
            emptyList<String>(),
        )

    val isGoogleReviewBehavior
        get() = remoteConfig.getBoolean(Params.GOOGLE_REVIEW_BEHAVIOR)

    fun priorityRegions() =
        parseJson<List<String>>(
            remoteConfig.getString(Params.PRIORITY_REGIONS),
            emptyList<String>(),
        )

    fun sapsanCarrierIata() =
        remoteConfig.getString(Params.SAPSAN_CARRIER_IATA)

    fun staticIpsMap() =
        parseJson<Map<String, String>>(
            remoteConfig.getString(Params.STATIC_IPS_MAP),
            emptyMap<String, String>(),
        )

    fun hideSportEqupmentFilter() =
        remoteConfig.getBoolean(Params.HIDE_SPORT_EQUIPMENT_FILTER)

    fun discoveryTabs() =
        parseJson<List<String>>(
            remoteConfig.getString(Params.DISCOVERY_TABS),
            emptyList<String>(),
        )

    val isAircraftFilterEnabled
        get() = remoteConfig.getBoolean(Params.AIRCRAFT_ENABLED)

    val isAnywhereQuickFiltersEnabled
        get() = remoteConfig.getBoolean(Params.ANYWHERE_QUICK_FILTERS_ENABLED)

    /**
     * Decoded as a Set, so a code repeated in the JSON array appears only once.
     */
    fun hotelQuestionIATAWhiteList() =
        parseJson<Set<String>>(
            remoteConfig.getString(Params.HOTELS_QUESTION_WHITELIST),
            mutableSetOf(),
        )

    fun hotelQuestionEnabled() =
        remoteConfig.getBoolean(Params.HOTELS_QUESTION_ENABLED)

    fun shouldDisplay3DaysSubscriptionOption(): Boolean = remoteConfig.getBoolean(Params.SUBSCRIPTIONS_3_DAYS)

    /**
     * Passes any key straight to RemoteConfig, for settings that have no typed accessor here.
     */
    fun getString(key: String): String = remoteConfig.getString(key)

    fun getExplorePromosIds(): List<String> =
        parseJson<List<String>>(remoteConfig.getString(Params.EXPLORE_PROMOS), emptyList<String>())

    fun getAnywherePromoId(): String = remoteConfig.getString(Params.ANYWHERE_PROMO)

    /**
     * The function is inline with a reified T, so the anonymous TypeToken subclass records the
     * full generic type, such as List<Int>. Gson can then build elements of that type. For
     * example, "[3, 5]" read as List<Int> gives [3, 5], while "[3," logs the error and returns
     * defaultValue.
     */
    @Suppress("TooGenericExceptionCaught")
    private inline fun <reified T> parseJson(
        json: String,
        defaultValue: T,
    ): T =
        if (json.isEmpty()) {
            defaultValue
        } else {
            try {
                gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (notHandled: Throwable) {
                // Every Throwable is caught, so malformed remote JSON is logged with its text and
                // never reaches callers as an exception.
                Timber.e(notHandled, "Failed to parse $json")
                defaultValue
            }
        }
}
