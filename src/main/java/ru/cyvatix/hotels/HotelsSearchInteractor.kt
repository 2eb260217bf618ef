/*
 * Turns an IATA code, dates and passengers into hotel search parameters and can start a hotel
 * search with them. Each public entry point calls the private startHotelsSearch with a picker
 * lambda: the city path takes the first city in the autocomplete response, and the airport path
 * takes the airport whose IATA equals the input. The chosen destination, the dates, the guests and
 * the profile currency become SearchParams. The autocomplete call and the picking run on the io
 * scheduler, and results arrive on the ui scheduler. The restart, status and cancel calls pass
 * straight through to the search navigator.
 */
package ru.cyvatix.hotels

import com.calbelor.analytics.Constants.SearchStartSource
import com.calbelor.api.CalbelorApi
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.api.model.Poi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.navigator.SearchStarterNavigator
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.Passengers
import java.util.LinkedHashSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelsSearchInteractor @Inject constructor() {

    /**
     * Dependencies are pulled from the component singletons when the object is built, so those
     * components must already be initialised.
     */
    private val buildInfo: BuildInfo = ApplicationComponent.get().buildInfo()
    private val profilePreferences: ProfilePreferences = CoreProfileComponent.get().profilePreferences()
    private val hotelsApi: CalbelorApi = NetworkComponent.get().calbelorApi()
    private val rxSchedulers: RxSchedulers = CoreUtilsComponent.get().rxSchedulers()
    private val searchStarter: SearchStarterNavigator = ScreenNavigatorComponent.get().searchStarterNavigator()

    /**
     * Keeps codes in insertion order and holds each code once; nothing in this class reads or
     * writes it.
     */
    val alreadySearchedCityCodes: LinkedHashSet<String> = LinkedHashSet<String>()

    @Deprecated("Use startHotelsCitySearch(..) instead. This method is used only for frozen feature and will be removed")
    fun runHotelsSearch(params: SearchParams) {
        searchStarter.startSearch(params, SearchStartSource.TICKET_AFTER_BUY)
    }

    fun restartHotelsSearch() {
        searchStarter.restartSearchWithoutRouting()
    }

    fun isSearchStarted(): Boolean {
        return searchStarter.isSearchStarted()
    }

    fun cancelSearch() {
        searchStarter.cancelSearch()
    }

    fun requestHotelSearchParams(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
    ): Single<SearchParams> = startHotelsSearch(iata, checkIn, checkOut, passengers) {
        // An empty city list yields null, which startHotelsSearch turns into an
        // IllegalArgumentException.
        val city = it.cities.getOrNull(0)
        if (city != null) {
            DestinationData.City(city)
        } else {
            null
        }
    }

    /**
     * Completable.fromAction defers startSearch until the params Single succeeds, and it runs on
     * the ui scheduler set by startHotelsSearch; a failed lookup never starts a search.
     */
    fun startHotelsCitySearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        source: SearchStartSource,
    ): Completable = requestHotelSearchParams(iata, checkIn, checkOut, passengers)
        .flatMapCompletable { searchParams ->
            Completable.fromAction { searchStarter.startSearch(searchParams, source) }
        }

    /**
     * Same resolution as startHotelsCitySearch, but it hands the params to the navigator's
     * background start.
     */
    fun startHotelsCitySearchInBackground(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        source: SearchStartSource,
    ): Completable = requestHotelSearchParams(iata, checkIn, checkOut, passengers)
        .flatMapCompletable { searchParams ->
            Completable.fromAction { searchStarter.startSearchInBackground(searchParams, source) }
        }

    fun startHotelsAirportSearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        source: SearchStartSource,
    ): Completable {
        // A same-day stay is extended to one night
        val resolvedTo = if (checkIn.isEqual(checkOut)) {
            // Check-in day D with check-out day D becomes D to D+1; other ranges pass through
            // unchanged.
            checkOut.plusDays(1)
        } else {
            checkOut
        }
        return startHotelsSearch(iata, checkIn, checkOut = resolvedTo, passengers = passengers) { response ->
            val airport = response.airports.firstOrNull { it.iata == iata }
            if (airport != null) {
                val poi = Poi(airport.id, airport.name, "airport", airport.coordinates, airport.metaSearchRequired)
                DestinationData.Poi(poi)
            } else {
                null
            }
        }
            .flatMapCompletable { searchParams ->
                Completable.fromAction { searchStarter.startSearch(searchParams, source) }
            }
    }

    /**
     * Only the destinationPicker differs between callers; a null from it becomes an error, so
     * subscribers receive either complete params or an IllegalArgumentException.
     */
    private fun startHotelsSearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
        destinationPicker: (AutocompleteResponse) -> DestinationData?,
    ): Single<SearchParams> = hotelsApi
        .autocomplete(iata, buildInfo.hotelsSearchMode.engine)
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.io())
        .flatMap { response ->
            val destinationData = destinationPicker(response)
            if (destinationData != null) {
                Single.just(destinationData)
            } else {
                // The message carries the requested IATA so the failing lookup can be identified.
                Single.error(IllegalArgumentException("Invalid hotels destination: $iata"))
            }
        }
        .map { destinationData ->
            prepareSearchParams(destinationData, checkIn, checkOut, passengers)
        }
        .observeOn(rxSchedulers.ui())

    private fun prepareSearchParams(
        destinationData: DestinationData,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers,
    ): SearchParams {
        // The currency is read from preferences and the timestamp is taken from the wall clock
        // each time params are built, not when the request starts.
        return SearchParams(
            destinationData = destinationData,
            calendarData = CalendarData(checkIn, checkOut),
            guestsData = passengers.toHotelsGuestData(),
            additionalData = AdditionalData(profilePreferences.currency.get()),
            lastUpdateTimestamp = System.currentTimeMillis(),
        )
    }
}
