/*
 * Keeps one in-memory PriceMapFilters for the app, built when the singleton is created from fixed
 * defaults plus an origin code stored in SharedPreferences. saveFilters replaces that copy and
 * raises saveCardNeedToShow. saveOrigin updates the in-memory origin and the preference, and for a
 * logged-in user also pushes it to the profile on the IO scheduler. The default dates come from
 * the current Calendar, so they are fixed at load time rather than recomputed on each read.
 */
package ru.cyvatix.repositories.pricemap

import android.content.SharedPreferences
import cyvatix.common.ui.util.getNotNullString
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.utils.DateUtils

@Singleton
class PriceMapFiltersRepository @Inject constructor(
    private val preferences: SharedPreferences,
    private val profileRepository: ProfileRepository,
    private val profileStorage: ProfileStorage
) {

    companion object {
        const val PREF_CITY_IATA = "pref_price_map_city_iata"
        const val DEFAULT_IATA = "MOW"
    }

    /**
     * Initialised once per instance. Constructor properties are assigned first, so preferences is
     * ready when loadPriceMapFilters runs.
     */
    var filters: PriceMapFilters = loadPriceMapFilters()
        private set

    /**
     * Only ever set to true here, so callers are responsible for clearing it.
     */
    var saveCardNeedToShow: Boolean = false

    fun saveFilters(filters: PriceMapFilters) {
        // copy() is shallow, so the nested filters and intervals stay shared with the caller's
        // object.
        this.filters = filters.copy()
        saveCardNeedToShow = true
        filters.originIata?.let { saveOrigin(it) }
    }

    fun saveOrigin(origin: String) {
        filters.originIata = origin
        preferences.edit().putString(PREF_CITY_IATA, origin).apply()
        // The preference is always written; only the profile update needs a login.
        if (!profileStorage.isLoggedIn()) return

        // Fire-and-forget: the Disposable is not kept, and errors are only printed.
        profileRepository.updateWidgetIata(origin)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { it.printStackTrace() })
    }

    fun loadOrigin(defValue: String = DEFAULT_IATA) = preferences.getNotNullString(PREF_CITY_IATA, defValue)

    fun hasSavedOrigin() = preferences.contains(PREF_CITY_IATA)

    /**
     * Type 1243 matches neither 1244 nor 1245, so departDate and returnDate start as null.
     * Visa-not-matters is the only visa flag set.
     */
    fun loadPriceMapFilters(): PriceMapFilters = PriceMapFilters(
        isVisaNotMatters = true,
        isNoVisa = false,
        isSchengen = false,
        isVisaOnArrival = false,
        isDirect = false,
        isWithReturn = false,
        originIata = preferences.getString(PREF_CITY_IATA, DEFAULT_IATA),
        selectedDateType = 1243,
        durationInDaysFilter = BaseNumericFilter(
            PriceMapFilters.MAX_DURATION_IN_DAYS,
            PriceMapFilters.MIN_DURATION_IN_DAYS,
            PriceMapFilters.MAX_DURATION_IN_DAYS,
            PriceMapFilters.MIN_DURATION_IN_DAYS
        ),
        priceFilter = BaseNumericFilter(
            PriceMapFilters.MAX_PRICE,
            PriceMapFilters.MIN_PRICE,
            PriceMapFilters.MAX_PRICE,
            PriceMapFilters.MIN_PRICE
        ),
        exactDateInterval = PriceMapDateInterval(
            1244,
            DateUtils.getNextWeekdaysPlusDays(3, 14),
            DateUtils.getNextWeekdaysPlusDays(3, 16),
            0
        ),
        customDateInterval = loadCustomDateInterval()
    )

    private fun loadCustomDateInterval(): PriceMapDateInterval {
        // depart on the nearest Friday, return two days later
        val departCalendar = Calendar.getInstance()
        // If today is already Friday the loop does not run and departure is today; on a Wednesday
        // it steps twice to Friday.
        while (departCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY)
            departCalendar.add(Calendar.DAY_OF_WEEK, 1)
        val departDate = DateUtils.dateToServerDateFormat(departCalendar.time)

        // Moves two days on from the chosen Friday, so the return date falls on Sunday.
        departCalendar.add(Calendar.DAY_OF_WEEK, 2)
        val returnDate = DateUtils.dateToServerDateFormat(departCalendar.time)

        return PriceMapDateInterval(
            1245,
            departDate,
            returnDate,
            85
        )
    }
}
