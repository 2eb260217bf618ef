/*
 * Persists usage counters, rate-dialog timing and the chosen origin and destination sources in
 * SharedPreferences. Most properties read their stored value once at construction and keep it in a
 * backing field. Their setters update that field and then write with apply(), so reads never go
 * back to storage. A selection is stored as a value plus a source marker, and the getters return
 * the value only while the marker matches.
 */
package ru.cyvatix.repositories.statistics

import android.content.SharedPreferences

open class StatsPrefsRepository(private val prefs: SharedPreferences) {
    /**
     * The new value is held in memory first, so reads return it at once, even before apply() has
     * finished writing.
     */
    var isAppsflyerTracked = prefs.getBoolean(Params.AppsflyerTracked, false)
        set(isTracked) {
            field = isTracked
            prefs.edit().putBoolean(Params.AppsflyerTracked, isTracked).apply()
        }

    /**
     * This is read once, so a time saved later by saveFirstLaunchTime is seen only by instances
     * created afterwards. Zero means no time has been saved.
     */
    val firstLaunchTime = prefs.getLong(Params.FirstLaunchTimeStats, 0)
    var isFirstLaunchTracked = prefs.getBoolean(Params.FirstLaunchTracked, false)
        set(isTracked) {
            field = isTracked
            prefs.edit().putBoolean(Params.FirstLaunchTracked, true).apply()
        }

    open var isRateDialogDisabled = prefs.getBoolean(Params.RateDialogDisabled, false)
        set(isDisabled) {
            field = isDisabled
            prefs.edit().putBoolean(Params.RateDialogDisabled, isDisabled).apply()
        }

    var lastRateDialogShowTime = prefs.getLong(Params.RateDialogLastShowTime, 0)
        set(showTime) {
            field = showTime
            prefs.edit().putLong(Params.RateDialogLastShowTime, showTime).apply()
        }

    var lastAppRateTime = prefs.getLong(Params.AppRateTimeStats, 0)
        set(value) {
            field = value
            prefs.edit().putLong(Params.AppRateTimeStats, value).apply()
        }

    var lastAppRateSuggestionShowTime = prefs.getLong(Params.AppRateSuggestionShowTime, 0)
        set(value) {
            field = value
            prefs.edit().putLong(Params.AppRateSuggestionShowTime, value).apply()
        }

    var lastAppRateSuggestionShowSearchesCount = prefs.getLong(Params.AppRateSuggestionShowSearches, 0)
        set(value) {
            field = value
            prefs.edit().putLong(Params.AppRateSuggestionShowSearches, value).apply()
        }

    /**
     * The private setter means these counters change only through the matching increment method
     * below.
     */
    var appLaunchesCount: Long = prefs.getLong(Params.AppLaunches, 0)
        private set
    var searchesCount: Long = prefs.getLong(Params.Searches, 0)
        private set
    var ticketViewsCount: Long = prefs.getLong(Params.TicketViews, 0)
        private set
    var buyTransitionsCount: Long = prefs.getLong(Params.BuyTransitions, 0)
        private set

    /**
     * Unlike the cached properties, this reads prefs on every access and falls back to
     * Source.USUAL when nothing is stored.
     */
    val savedDestinationSource
        get() = prefs.getString(Params.DestinationSource, Source.USUAL)

    val savedOriginSource
        get() = prefs.getString(Params.OriginSource, Source.USUAL)

    /**
     * The FirstLaunchStats flag makes only the first call write the current time, and later calls
     * do nothing. The time and the flag go in one edit.
     */
    fun saveFirstLaunchTime() {
        if (!prefs.getBoolean(Params.FirstLaunchStats, false)) {
            with(prefs.edit()) {
                putLong(Params.FirstLaunchTimeStats, System.currentTimeMillis())
                putBoolean(Params.FirstLaunchStats, true)
                apply()
            }
        }
    }

    fun incrementAppLaunchesCount() {
        // The cached count is raised and then written, so a stored 4 becomes 5 both here and in
        // prefs.
        appLaunchesCount++

        prefs.edit().putLong(Params.AppLaunches, appLaunchesCount).apply()
    }

    fun incrementSearchesCount() {
        searchesCount++

        prefs.edit().putLong(Params.Searches, searchesCount).apply()
    }

    fun incrementTicketViewsCount() {
        ticketViewsCount++

        prefs.edit().putLong(Params.TicketViews, ticketViewsCount).apply()
    }

    fun incrementBuyTransitionsCount() {
        buyTransitionsCount++

        prefs.edit().putLong(Params.BuyTransitions, buyTransitionsCount).apply()
    }


    /**
     * Returns the country only while the destination source is COUNTRY. After
     * saveDestinationNoAirportsCity or resetDestinationSource it gives null, although the code
     * stays stored.
     */
    fun getSavedSelectedCountry(): String? =
        if (savedDestinationSource == Source.COUNTRY) {
            prefs.getString(Params.SelectedCountry, null)
        } else {
            null
        }

    fun getSavedOriginNoAirportsCity(): String? =
        if (savedOriginSource == Source.NO_AIRPORTS_CITY) {
            prefs.getString(Params.SelectedOriginNoAirportsCity, null)
        } else {
            null
        }

    fun getSavedDestinationNoAirportsCity(): String? =
        if (savedDestinationSource == Source.NO_AIRPORTS_CITY) {
            prefs.getString(Params.SelectedDestinationNoAirportsCity, null)
        } else {
            null
        }

    /**
     * The name and its source marker go into one editor, so they are applied together and the
     * matching getter sees them as a pair.
     */
    fun saveOriginNoAirportsCity(name: String) {
        prefs.edit()
            .putString(Params.SelectedOriginNoAirportsCity, name)
            .putString(Params.OriginSource, Source.NO_AIRPORTS_CITY)
            .apply()
    }

    fun saveDestinationNoAirportsCity(name: String) {
        prefs.edit()
            .putString(Params.SelectedDestinationNoAirportsCity, name)
            .putString(Params.DestinationSource, Source.NO_AIRPORTS_CITY)
            .apply()
    }

    fun saveCountry(countryCode: String) {
        prefs.edit()
            .putString(Params.SelectedCountry, countryCode)
            .putString(Params.DestinationSource, Source.COUNTRY)
            .apply()
    }

    /**
     * Only the marker changes: stored selections stay in prefs, but the getters stop returning
     * them.
     */
    fun resetDestinationSource() = prefs.edit().putString(Params.DestinationSource, Source.USUAL).apply()

    fun resetOriginSource() = prefs.edit().putString(Params.OriginSource, Source.USUAL).apply()

    /**
     * These strings are stored under the source keys and compared with ==, so changing one makes
     * earlier saved selections unreadable.
     */
    object Source {
        const val USUAL = "usual"
        const val NO_AIRPORTS_CITY = "no_airports_city"
        const val COUNTRY = "country"
    }

    /**
     * Preference key names. Changing a value here leaves anything stored under the old key unread.
     */
    private companion object Params {
        const val OriginSource = "origin_source"
        const val DestinationSource = "destination_source"
        const val Searches = "searches_count"
        const val TicketViews = "ticket_views_count"
        const val BuyTransitions = "buy_transitions_count"
        const val FirstLaunchTracked = "first_launch_tracked"
        const val AppsflyerTracked = "appsflyer_tracked"
        const val AppLaunches = "app_launches_count"
        const val FirstLaunchStats = "first_launch_stats"
        const val FirstLaunchTimeStats = "first_launch_time_stats"
        const val AppRateTimeStats = "app_rate_time"
        const val AppRateSuggestionShowTime = "app_rate_suggestion_show_time"
        const val AppRateSuggestionShowSearches = "app_rate_suggestion_searches_count"
        const val RateDialogLastShowTime = "rate_dialog_last_show_time"
        const val RateDialogDisabled = "rate_dialog_shown"

        const val SelectedCountry = "selected_country"
        const val SelectedOriginNoAirportsCity = "selected_origin_no_city_place"
        const val SelectedDestinationNoAirportsCity = "selected_destination_no_city_place"
    }
}
