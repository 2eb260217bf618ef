/*
 * Turns an incoming deep-link Uri into a search-form state published through a BehaviorRelay.
 * Short-link hosts are first expanded by the URL shortener on the io scheduler, then parsed into
 * LaunchParams. A destination is resolved from, in priority order, the hotel id, the location id,
 * the autocomplete text or the saved search preferences for an instant app. It is combined with
 * optional dates and guests into LaunchSearchFormData, and any failure becomes Error. The relay
 * emits Loading before the work starts and Idle once the caller reports the result handled, and
 * every subscription is collected in one CompositeDisposable.
 */
package com.calbelor.deeplink

import android.net.Uri

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import org.threeten.bp.LocalDate

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeeplinkResolverInteractor @Inject constructor(
    private val api: CalbelorApi,
    private val buildInfo: BuildInfo,
    private val urlShortener: UrlShortener,
    private val rxSchedulers: RxSchedulers,
    private val searchPreferences: SearchPreferences
) {

    /**
     * BehaviorRelay replays the latest state to each new subscriber, so an observer that attaches
     * late still sees the current result. A relay never terminates, so failures must be mapped to
     * Error before they are accepted.
     */
    val deeplinkResolverViewModel: BehaviorRelay<DeeplinkResolverViewModel> = BehaviorRelay.create()

    /**
     * Holds the subscriptions started by onNewData and onNewLaunchParams; it is public so the
     * owner can clear pending requests.
     */
    val disposables = CompositeDisposable()

    fun onNewData(data: Uri) {
        // Only an exact host match counts, so a subdomain of a short-link host is treated as an
        // ordinary link.
        if (data.host in SHORT_URL_HOSTS) {
            deeplinkResolverViewModel.accept(DeeplinkResolverViewModel.Loading)

            // On success the expanded string is parsed again and passed through onNewLaunchParams,
            // which emits Loading a second time. On failure the relay gets Error directly.
            urlShortener.unshorten(data.toString())
                .subscribeOn(rxSchedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.w(it)
                        deeplinkResolverViewModel.accept(DeeplinkResolverViewModel.Error)
                    },
                    onSuccess = { onNewLaunchParams(launchParams = LaunchParams.fromUri(Uri.parse(it))) }
                )
                .addTo(disposables)

        } else {
            onNewLaunchParams(launchParams = LaunchParams.fromUri(data))
        }
    }

    /**
     * Resolution errors are turned into the Error state by onErrorReturnItem, so the onError
     * branch below only logs what is left.
     */
    fun onNewLaunchParams(launchParams: LaunchParams) {
        deeplinkResolverViewModel.accept(DeeplinkResolverViewModel.Loading)

        convertToLaunchSearchFormData(launchParams)
            .onErrorReturnItem(DeeplinkResolverViewModel.Error)
            .subscribeBy(
                onError = { Timber.w(it) },
                onSuccess = deeplinkResolverViewModel::accept
            )
            .addTo(disposables)
    }

    /**
     * Resetting to Idle stops a late-attaching subscriber from getting an already-routed result
     * replayed by the relay.
     */
    fun onLaunchParamsHandled() {
        deeplinkResolverViewModel.accept(DeeplinkResolverViewModel.Idle)
    }

    /**
     * Work is subscribed on io, and the map runs on whichever thread the destination Single emits
     * on.
     */
    private fun convertToLaunchSearchFormData(data: LaunchParams): Single<DeeplinkResolverViewModel> =
        findDestinations(data)
            .subscribeOn(rxSchedulers.io())
            .map {
                DeeplinkResolverViewModel.LaunchSearchFormData(
                    destinationData = it,
                    calendarData = prepareCalendarData(data.checkIn, data.checkOut),
                    guestsData = prepareGuestsData(data.adults, data.children),
                    hotelSelection = data.selection,
                    startSearch = data.startSearch
                )
            }

    private fun findDestinations(
        launchParams: LaunchParams
    ): Single<DestinationData> {
        // The order of the when branches sets the priority: with both hotelId and destination
        // present, only the hotel info request is made.
        val destinationData: Single<DestinationData>? = with(launchParams) {
            when {
                hotelId != null ->
                    api.hotelInfo(hotelId.toInt(), buildInfo.hotelsSearchMode.engine)
                        .timeout(HOTELS_INFO_REQUEST_TIMEOUT, TimeUnit.SECONDS, rxSchedulers.io())
                        .map { DestinationData.Hotel(it.hotel) }

                locationId != null ->
                    api.cityInfo(locationId.toInt(), buildInfo.hotelsSearchMode.engine)
                        .timeout(HOTELS_INFO_REQUEST_TIMEOUT, TimeUnit.SECONDS, rxSchedulers.io())
                        .map { DestinationData.City(it) }

                destination != null ->
                    api.autocomplete(destination, buildInfo.hotelsSearchMode.engine)
                        .timeout(HOTELS_INFO_REQUEST_TIMEOUT, TimeUnit.SECONDS, rxSchedulers.io())
                        .map { toDestinationData(it, destination) }

                // The explicit == true check handles a nullable flag; null or false falls through
                // to the error case.
                instantApp == true ->
                    Single.just(searchPreferences.searchParams.get().destinationData)

                else -> null
            }
        }

        // A null here means no source of destination was given, which the interactor reports as an
        // Error state.
        return destinationData
            ?: Single.error(IllegalArgumentException("Invalid launch params destination data"))
    }

    /**
     * Dates are used only as a pair: if either check-in or check-out is missing, no calendar data
     * is sent.
     */
    private fun prepareCalendarData(checkIn: LocalDate?, checkOut: LocalDate?): CalendarData? =
        if (checkIn != null && checkOut != null) {
            CalendarData(checkIn, checkOut)
        } else {
            null
        }

    /**
     * A missing value gets a default only when the other value is present. For example, adults
     * null and children [5] gives GuestsData(2, [5]), while both null gives null.
     */
    private fun prepareGuestsData(
        adults: Int?,
        children: List<Int>?
    ): GuestsData? =
        if (adults == null && children == null) {
            null
        } else {
            GuestsData(adults ?: 2, children ?: emptyList())
        }

    /**
     * Constructs a [DestinationData] from [AutocompleteResponse].
     *
     * Helper function to select more convenient candidates.
     * First city with iata to match destination will be selected.
     * If nothing match, first city in the autocomplete data will be selected.
     * Hotel will be selected only if there are no cities to match.
     *
     * @param destination equals to [LaunchParams.destination].
     */
    private fun toDestinationData(
        autocompleteData: AutocompleteResponse,
        destination: String
    ): DestinationData {
        // The match uses containment rather than equality, so a destination that is part of an
        // iata code also selects that city.
        val city = autocompleteData.cities
            // city can be found by iata
            .find { it.iatas.any { iata -> iata.contains(destination) } }

        // otherwise select any
        val firstCity = autocompleteData.cities.firstOrNull()

        val firstHotel = autocompleteData.hotels.firstOrNull()

        // Throwing here inside map makes the Single fail, which onNewLaunchParams turns into the
        // Error state.
        return (city?.let(DestinationData::City))
            ?: (firstCity?.let(DestinationData::City))
            ?: (firstHotel?.let(DestinationData::Hotel))
            ?: throw IllegalArgumentException("Invalid destination data $destination")
    }

    /**
     * These are the states published on the relay: Loading while a link is being resolved,
     * LaunchSearchFormData or Error as the outcome, and Idle after the outcome is consumed.
     */
    sealed class DeeplinkResolverViewModel {
        object Idle : DeeplinkResolverViewModel()
        object Loading : DeeplinkResolverViewModel()
        object Error : DeeplinkResolverViewModel()
        data class LaunchSearchFormData(
            val destinationData: DestinationData,
            val calendarData: CalendarData?,
            val guestsData: GuestsData?,
            val hotelSelection: List<Int>?,
            val startSearch: Boolean
        ) : DeeplinkResolverViewModel()
    }

    private companion object {

        val SHORT_URL_HOSTS = setOf("htl.io")

        /**
         * The timeout is in seconds and is applied separately to each of the three API lookups.
         */
        private const val HOTELS_INFO_REQUEST_TIMEOUT: Long = 45
    }
}
