/*
 * Defines the closed set of item models that a results list can hold, each carrying only the
 * values needed to show that item. Most kinds are data classes and so compare and copy by value.
 * The two clear-action items are plain classes and the argument-free kinds are singletons, so
 * those compare by identity. The hotels promo item is the only one carrying mutable shared state:
 * a relay that observers subscribe to for its loading flag.
 */
package ru.cyvatix.screen.results.viewmodel

import androidx.annotation.ColorInt
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.ixdelia.maps.model.LatLng
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.sort.SortFactory

/**
 * Because the hierarchy is sealed, a when over ResultItem can be exhaustive without an else
 * branch, so adding a subtype forces every such when to handle it.
 */
sealed class ResultItem {
    /**
     * Argument-free kinds are objects: a single shared instance each, matched with is or by
     * identity.
     */
    object NoDirectFlightsViewModel : ResultItem()
    object SoftFiltersViewModel : ResultItem()
    data class DirectFlightsViewModel(
        val departDates: List<Date>,
        val returnDates: List<Date>?,
    ) : ResultItem()

    data class CheaperDatesViewModel(
        val priceDiff: Long,
        val dayOfMonth: Int,
    ) : ResultItem()

    data class CheaperRouteViewModel(
        val initialCityName: String,
        val alternativeCityName: String,
        val alternativeCityType: AlternativeCityType,
        val isDirect: Boolean,
        val priceDiff: Long?,
        val popularityPercent: Int?,
        val distance: Int?,
    ) : ResultItem() {
        enum class AlternativeCityType {
            ORIGIN, DESTINATION
        }
    }

    data class DirectFlightsTipViewModel(
        val ticketsCount: Int,
    ) : ResultItem()

    data class SightseeingTicketsTipViewModel(
        val ticketsCount: Int,
    ) : ResultItem()

    /**
     * Not a data class, so two instances with equal counts are not equal and there is no copy or
     * componentN.
     */
    class ClearFiltersViewModel(
        val filteredTicketsCount: Int,
        val ticketsCount: Int,
    ) : ResultItem()

    class ClearSortViewModel(
        val sortName: SortFactory.Type,
    ) : ResultItem()

    data class MediaBannerViewModel(
        val params: MediaBannerParams,
    ) : ResultItem()

    /**
     * isFavouritesEnabled has a default but comes before required parameters, so callers can only
     * omit it by passing the later arguments by name.
     */
    data class TicketViewModel(
        val ticketHash: String,
        val badgeModel: BadgeViewModel?,
        val segments: List<SegmentViewModel>,
        val isFavouritesEnabled: Boolean = false,
        val inFavourites: Boolean,
        val price: Long,
        val rating: Float,
        val passengersCount: Int,
        val flights: List<FlightMeta>,
        val availableSeatsCount: Int?,
    ) : ResultItem() {
        /**
         * backgroundColor is a packed ARGB colour int, as the ColorInt annotation requires, and
         * text is required even when badge is null.
         */
        data class BadgeViewModel(
            val badge: Badge?,
            @ColorInt val backgroundColor: Int,
            val text: String,
        )
    }

    data class MetropolisViewModel(
        val priceDelta : Long,
        val useMetropolitanAreaFilter: Boolean,
        val segments: List<Pair<String, String>>,
        val passengersCount: Int
    ) : ResultItem()

    data class SapsanViewModel(
        val ticketHash: String,
        val price: Long,
        val passengersCount: Int,
        val carrierIata: String,
    ) : ResultItem()

    /**
     * Each instance gets its own relay unless one is passed in. A BehaviorRelay replays its latest
     * value to new subscribers, so they see false until something accepts true.
     */
    data class HotelsPromoViewModel(
        val centerCoordinates: LatLng,
        val cityName:String,
        val loadingObservable: Relay<Boolean> = BehaviorRelay.createDefault(false)
    ) : ResultItem()

    data class DirectFlightsSuggestionViewModel(
        val items: List<SuggestionItemViewModel>,
        val expandButtonState: ExpandButtonState,
    ) : ResultItem() {
        enum class ExpandButtonState {
            EXPANDED,
            COLLAPSED,
            HIDDEN,
        }

        data class SuggestionItemViewModel(
            val proposalId: String,
            val flight: FlightMeta,
            val carrierAlias: String,
            val price: Long,
            val departureDate: LocalDate,
            val returnDate: LocalDate?,
            val schedule: List<ScheduleViewModel>,
        ) {

            data class ScheduleViewModel(
                val departureTime: LocalTime?,
                val returnTime: LocalTime?,
            )
        }
    }
}
