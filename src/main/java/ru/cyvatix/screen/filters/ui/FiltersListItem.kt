/*
 * Models the rows of a filters list as one sealed hierarchy: each variant carries just the data
 * its row needs, mostly a domain filter or filter group, sometimes with a title, index or count.
 * Because all variants are nested in a sealed class, a `when` over FiltersListItem can cover every
 * case without an else branch. The data classes compare by their properties, while the objects are
 * single instances with no data.
 */
package ru.cyvatix.screen.filters.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ixdelia.filters.base.FilterGroup
import com.ixdelia.filters.base.FilterWithoutParams

import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AgencyFilter
import ru.cyvatix.repositories.filters.domain.AircraftFilter
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.AirlineFilter
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AirportFilter
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.AllianceFilter
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.openjaw.SegmentFilters
import ru.cyvatix.repositories.filters.domain.simple.SameAirportsFilter

/**
 * Adding a variant here makes every exhaustive `when` over this type stop compiling until the new
 * case is handled.
 */
sealed class FiltersListItem {

    // sorting
    data class SortingPickerItem(var text: String) : FiltersListItem()
    /**
     * It holds no state, so every divider in a list is the same instance and equal to every other.
     */
    object FiltersSectionDivider : FiltersListItem()

    data class FilterSectionHeader(val title: String) : FiltersListItem()

    data class FilterNote(val title: String, val body: String) : FiltersListItem()

    /**
     * Both type arguments are star-projected, so any FilterGroup fits here, but typed values
     * cannot be written into it through this property.
     */
    data class SelectAllFiltersItem(val filters: FilterGroup<*, *>) : FiltersListItem()

    data class StopOversCountFilterItem(val filter: StopOversCountFilter) : FiltersListItem()
    data class StopOversDelayFilterItem(val filter: StopOversDelayFilter) : FiltersListItem()
    data class SightseeingLayoverFilterItem(val filter: SightseeingLayoverFilter) : FiltersListItem()
    data class VisaStopoverFilterItem(val filter: VisaStopoverFilter) : FiltersListItem()
    data class OvernightFilterItem(val filter: OvernightFilter) : FiltersListItem()
    data class SameAirportsFilterItem(val filter: SameAirportsFilter) : FiltersListItem()
    /**
     * passengersCount is part of equality, so the same filter with a different count gives an
     * unequal item; no range check is done here.
     */
    data class PriceFilterItem(val filter: PriceFilter, val passengersCount: Int) : FiltersListItem()
    data class DurationFilterItem(val filter: DurationFilter) : FiltersListItem()
    /**
     * segment is an Int with no bounds check here; ArrivalTimeFilterItem carries no such value.
     */
    data class DepartureTimeFilterItem(val filter: DepartureTimeFilter, val segment: Int) : FiltersListItem()
    data class ArrivalTimeFilterItem(val filter: ArrivalTimeFilter) : FiltersListItem()
    data class AirportFiltersGroupItem(val filter: AirportsFilterGroup) : FiltersListItem()

    data class AirportFilterItem(val filter: AirportFilter) : FiltersListItem()

    data class AgencyFiltersGroupItem(val filter: AgenciesFilterGroup) : FiltersListItem()

    /**
     * The title is required here, while AircraftFilterItem below allows null.
     */
    data class AgencyFilterItem(val filter: AgencyFilter, val title: String) : FiltersListItem()

    data class AircraftFiltersGroupItem(val filter: AircraftsFilterGroup) : FiltersListItem()

    data class AircraftFilterItem(val filter: AircraftFilter, val title: String?) : FiltersListItem()

    data class AllianceFilterItem(val filter: AllianceFilter) : FiltersListItem()

    data class AirlineFilterItem(val filter: AirlineFilter) : FiltersListItem()

    /**
     * It wraps the same group type as SelectLowcostersItem, but data-class equality also compares
     * the class, so the two are never equal to each other.
     */
    data class AirlineFiltersGroupItem(val filters: AirlinesFilterGroup) : FiltersListItem()

    data class SelectLowcostersItem(val filters: AirlinesFilterGroup) : FiltersListItem()

    /**
     * Each filter is nullable, so the item can hold any subset of the three, including none.
     */
    data class PopularFiltersItem(
        val baggageFilter: BaggageFilter?,
        val stopOversFilter: StopOversCountFilter?,
        val uzcardPaymentFilter: PaymentTypeFilter?
    ) : FiltersListItem()

    /**
     * It pairs the airline and alliance groups so that one row can reach both.
     */
    data class SelectAllAirlinesItem(
        val airlines: AirlinesFilterGroup,
        val alliances: AlliancesFilterGroup
    ) : FiltersListItem()

    /**
     * index, title and filters all count toward equality.
     */
    data class SegmentFiltersItem(
        val index: Int,
        val title: String,
        val filters: SegmentFilters
    ) : FiltersListItem()

    /**
     * Like the divider, this row carries no data and has a single instance.
     */
    object ApplyPrevFiltersItem : FiltersListItem()
    /**
     * The filter is accepted for any parameter type (`out Any`). titleResId must be a string
     * resource id and iconResId a drawable resource id, as the annotations require.
     */
    data class CheckedFilterItem(
        val filter: FilterWithoutParams<out Any>,
        @StringRes val titleResId: Int,
        @DrawableRes val iconResId: Int
    ) : FiltersListItem()
}
