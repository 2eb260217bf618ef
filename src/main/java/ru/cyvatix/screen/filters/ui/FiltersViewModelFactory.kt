/*
 * Turns a filter group into the ordered list of rows for the filters screen. It handles three
 * kinds of group: simple search, open-jaw and a single segment. buildViewModel picks a build
 * method by the group's concrete type. Each build method makes a new mutable list, passes it
 * through the add helpers in a fixed order, and returns it, so the order of those calls is the
 * order of the rows on screen. Most rows appear only when their filter's state is AVAILABLE.
 * Search params, sorting type, remote config flags and strings are read again on each build.
 */
package ru.cyvatix.screen.filters.ui

import android.content.res.Resources
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterGroup
import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.PaymentTypeFilter
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.VisaStopoverFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawTicketFilters
import ru.cyvatix.repositories.filters.domain.openjaw.SegmentFilters
import ru.cyvatix.repositories.filters.domain.simple.SameAirportsFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchTicketFilters
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.sort.SortFactory.Type
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * Keeps no state between builds apart from the injected repositories and the resources, so the
 * same instance can build lists for any number of filter groups.
 */
class FiltersViewModelFactory @Inject constructor(
    deviceDataProvider: DeviceDataProvider,
    private val appBuildInfo: AppBuildInfo,
    private val filtersRepository: FiltersRepository,
    private val placesRepository: PlacesRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository
) {
    /**
     * Resolved once at construction. Every section header, departure title and sorting label is
     * looked up through this instance.
     */
    private val res: Resources = deviceDataProvider.resources

    /**
     * Dispatches on the runtime type of the group. Any other FilterGroup subclass ends in error(),
     * which throws IllegalStateException, so a new group type needs its own branch here.
     */
    fun buildViewModel(
        filters: FilterGroup<*, *>,
        isAmenitiesEnabled: Boolean
    ): List<FiltersListItem> = when (filters) {
        is SimpleSearchTicketFilters -> buildSimpleSearchViewModel(filters, isAmenitiesEnabled)
        is OpenJawTicketFilters -> buildOpenJawFiltersViewModel(filters)
        is SegmentFilters -> buildSegmentFiltersViewModel(filters, isAmenitiesEnabled)
        else -> error("Cannot build view model of unknown class ${filters::class.java}")
    }

    /**
     * Section order for a simple search: optional previous-filters button, popular, stopovers,
     * departure and arrival times, price, duration, optional amenities, equipment transfer, then
     * airport, airline and agency groups, aircraft and sorting.
     */
    fun buildSimpleSearchViewModel(
        filters: SimpleSearchTicketFilters,
        isAmenitiesEnabled: Boolean
    ): List<FiltersListItem> {
        val searchParams = searchParamsRepository.searchParams

        val viewModel = mutableListOf<FiltersListItem>()
        // Only the simple-search build checks this, so the open-jaw and segment lists never start
        // with the previous-filters row.
        if (needToShowPrevFiltersBtn()) viewModel.add(FiltersListItem.ApplyPrevFiltersItem)

        // The same stop-overs count filter also goes to the stopovers section below, so an
        // available count filter feeds both the popular row and its own row.
        addPopularFiltersSection(
            viewModel,
            baggageFilter = filters.baggageFilter,
            stopOversFilter = filters.stopOversCountFilter,
            uzcardPaymentFilter = filters.uzcardPaymentTypeFilter
        )

        addStopoversSection(
            viewModel,
            stopOversCountFilter = filters.stopOversCountFilter,
            stopOversDelayFilter = filters.stopOversDelayFilter,
            overnightFilter = filters.overnightFilter,
            sameAirportFilter = filters.sameAirportFilter,
            sightseeingFilter = filters.sightseeingLayoverFilter,
            visaFilter = filters.visaStopoverFilter
        )

        // The segments come from the current search params. The helper calls first() on them, so
        // an empty segment list throws NoSuchElementException.
        addSimpleSegmentFilters(viewModel, searchParams.segments, filters)

        // The passenger count comes from the search params, not from the filter, and is handed to
        // the price row together with the filter.
        addPriceSection(
            viewModel,
            filter = filters.priceFilter,
            passengersCount = searchParams.passengers.passengersCount
        )

        viewModel.add(FiltersListItem.DurationFilterItem(filter = filters.durationFilter))

        // The caller's flag is checked first. addAmenitiesSection then skips the section if none
        // of the three filters is available.
        if (isAmenitiesEnabled) {
            addAmenitiesSection(
                viewModel,
                wifiFilter = filters.wifiFilter,
                multimediaFilter = filters.multimediaFilter,
                usbFilter = filters.usbFilter
            )
        }

        addEquipmentTransferSection(viewModel, filters)

        // A divider opens the trailing block. Airport, airline and agency groups are always added,
        // while aircraft depends on config and build type, and sorting brings its own divider.
        viewModel.add(FiltersListItem.FiltersSectionDivider)
        viewModel.add(FiltersListItem.AirportFiltersGroupItem(filter = filters.airportsFilterGroup))
        viewModel.add(FiltersListItem.AirlineFiltersGroupItem(filters = filters.airlinesFilterGroup))
        viewModel.add(FiltersListItem.AgencyFiltersGroupItem(filter = filters.agenciesFilterGroup))
        addAircraftFilter(viewModel, filters.aircraftsFilterGroup)
        addSortingSection(viewModel)

        return viewModel
    }

    /**
     * An open-jaw list has no previous-filters button, duration, amenities, equipment or airport
     * rows. Stopovers cover only visa and sightseeing, and each segment gets a row that leads to
     * its own SegmentFilters.
     */
    fun buildOpenJawFiltersViewModel(filters: OpenJawTicketFilters): List<FiltersListItem> {
        val searchParams = searchParamsRepository.searchParams
        val segments = searchParams.segments

        val viewModel = mutableListOf<FiltersListItem>()

        // Passing null for stop overs means the popular section appears only when baggage or
        // payment type is available.
        addPopularFiltersSection(
            viewModel,
            baggageFilter = filters.baggageFilter,
            stopOversFilter = null,
            uzcardPaymentFilter = filters.uzcardPaymentTypeFilter
        )
        addCommonStopoversSection(
            viewModel,
            sightseeingFilter = filters.sightseeingLayoverFilter,
            visaFilter = filters.visaStopoverFilter
        )
        // The map is read by segment position, so it needs an entry for every index of the segment
        // list.
        addOpenJawSegmentFilters(viewModel, segments, filters.segmentFilters)
        addPriceSection(viewModel, filters.priceFilter, searchParams.passengers.passengersCount)

        viewModel.add(FiltersListItem.FiltersSectionDivider)
        viewModel.add(FiltersListItem.AirlineFiltersGroupItem(filters = filters.airlinesFilterGroup))
        viewModel.add(FiltersListItem.AgencyFiltersGroupItem(filter = filters.agenciesFilterGroup))
        addAircraftFilter(viewModel, filters.aircraftsFilterGroup)
        addSortingSection(viewModel)

        return viewModel
    }

    /**
     * Builds the list for one SegmentFilters, taking the segment from the search params by its
     * index. An index out of range throws IndexOutOfBoundsException. This list has no price,
     * sorting, airline or agency rows.
     */
    fun buildSegmentFiltersViewModel(
        filters: SegmentFilters,
        isAmenitiesEnabled: Boolean
    ): List<FiltersListItem> {
        val segment = searchParamsRepository.searchParams.segments[filters.segmentIndex]

        val viewModel = mutableListOf<FiltersListItem>()

        // With baggage and payment type null, the popular section shows only when the stop-overs
        // count filter is available.
        addPopularFiltersSection(
            viewModel,
            baggageFilter = null,
            stopOversFilter = filters.stopOversCountFilter,
            uzcardPaymentFilter = null
        )

        // Sightseeing and visa are left at their null defaults, so those rows never appear for a
        // single segment.
        addStopoversSection(
            viewModel,
            stopOversCountFilter = filters.stopOversCountFilter,
            stopOversDelayFilter = filters.stopOversDelayFilter,
            overnightFilter = filters.overnightFilter,
            sameAirportFilter = filters.sameAirportsFilter
        )

        // The header is formatted with segment.origin as it is stored. The open-jaw segment
        // titles, by contrast, go through the places repository.
        viewModel.add(
            FiltersListItem.FilterSectionHeader(
                res.getString(
                    R.string.filters_title_section_departure,
                    segment.origin
                )
            )
        )
        // The segment index passed on here is the group's own index, where the simple search uses
        // fixed 0 and 1.
        viewModel.add(
            FiltersListItem.DepartureTimeFilterItem(
                filter = filters.departureTimeFilter,
                segment = filters.segmentIndex
            )
        )
        viewModel.add(FiltersListItem.ArrivalTimeFilterItem(filter = filters.arrivalTimeFilter))
        viewModel.add(FiltersListItem.FiltersSectionDivider)

        viewModel.add(FiltersListItem.DurationFilterItem(filter = filters.durationFilter))

        if (isAmenitiesEnabled) {
            addAmenitiesSection(
                viewModel,
                wifiFilter = filters.wifiFilter,
                multimediaFilter = filters.multimediaFilter,
                usbFilter = filters.usbFilter
            )
        }

        viewModel.add(FiltersListItem.FiltersSectionDivider)
        viewModel.add(FiltersListItem.AirportFiltersGroupItem(filter = filters.airportsFilterGroup))

        return viewModel
    }

    /**
     * Asks the filters repository on each call, so the answer reflects the latest saved filters
     * every time a simple-search list is built.
     */
    fun needToShowPrevFiltersBtn() =
        filtersRepository.hasPrevFilters()

    /**
     * Adds a header and one PopularFiltersItem only if at least one argument is non-null and
     * AVAILABLE. For example, with an available baggage filter and both others null, both rows are
     * added. The item gets the original arguments, not the checked copies, so a filter that is
     * present but not available still reaches it.
     */
    fun addPopularFiltersSection(
        items: MutableList<FiltersListItem>,
        baggageFilter: BaggageFilter?,
        stopOversFilter: StopOversCountFilter?,
        uzcardPaymentFilter: PaymentTypeFilter?
    ) {
        val substitutedBaggageFilter = baggageFilter?.takeIf { it.available() }
        val substitutedStopOversCountFilter = stopOversFilter?.takeIf { it.available() }
        val substitutedUzcardPaymentTypeFilter = uzcardPaymentFilter?.takeIf { it.available() }
        if (substitutedBaggageFilter == null && substitutedStopOversCountFilter == null && substitutedUzcardPaymentTypeFilter == null) {
            return
        }
        items.add(FiltersListItem.FilterSectionHeader(res.getString(R.string.title_populars_filter)))

        items.add(
            FiltersListItem.PopularFiltersItem(
                baggageFilter = baggageFilter,
                stopOversFilter = stopOversFilter,
                uzcardPaymentFilter = uzcardPaymentFilter
            )
        )
    }

    /**
     * The divider is added first, so the price row always starts a new block.
     */
    fun addPriceSection(
        items: MutableList<FiltersListItem>,
        filter: PriceFilter,
        passengersCount: Int
    ) {
        items.add(FiltersListItem.FiltersSectionDivider)
        items.add(FiltersListItem.PriceFilterItem(filter = filter, passengersCount = passengersCount))
    }

    /**
     * The stopovers header is always added, even when no filter below is available. The divider
     * splits count and delay from the rest, which follow in this order: visa, overnight, same
     * airports, sightseeing. The two nullable filters are skipped when null.
     */
    fun addStopoversSection(
        items: MutableList<FiltersListItem>,
        stopOversCountFilter: StopOversCountFilter,
        stopOversDelayFilter: StopOversDelayFilter,
        overnightFilter: OvernightFilter,
        sameAirportFilter: SameAirportsFilter,
        sightseeingFilter: SightseeingLayoverFilter? = null,
        visaFilter: VisaStopoverFilter? = null
    ) {
        items.add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_stopovers)))
        if (stopOversCountFilter.available()) {
            items.add(FiltersListItem.StopOversCountFilterItem(filter = stopOversCountFilter))
        }
        if (stopOversDelayFilter.available()) {
            items.add(FiltersListItem.StopOversDelayFilterItem(filter = stopOversDelayFilter))
        }
        items.add(FiltersListItem.FiltersSectionDivider)
        if (visaFilter != null && visaFilter.available()) {
            items.add(FiltersListItem.VisaStopoverFilterItem(filter = visaFilter))
        }
        if (overnightFilter.available()) {
            items.add(FiltersListItem.OvernightFilterItem(filter = overnightFilter))
        }
        if (sameAirportFilter.available()) {
            items.add(FiltersListItem.SameAirportsFilterItem(filter = sameAirportFilter))
        }
        if (sightseeingFilter != null && sightseeingFilter.available()) {
            items.add(FiltersListItem.SightseeingLayoverFilterItem(filter = sightseeingFilter))
        }
    }

    /**
     * Adds the header only when visa or sightseeing is available, and adds no divider. Visa comes
     * before sightseeing, the same order as in addStopoversSection.
     */
    fun addCommonStopoversSection(
        items: MutableList<FiltersListItem>,
        sightseeingFilter: SightseeingLayoverFilter,
        visaFilter: VisaStopoverFilter
    ) {
        val sightseeingAvailable = sightseeingFilter.available()
        val visaAvailable = visaFilter.available()
        if (sightseeingAvailable || visaAvailable) {
            items.add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_stopovers)))
        }
        if (visaAvailable) {
            items.add(FiltersListItem.VisaStopoverFilterItem(filter = visaFilter))
        }
        if (sightseeingAvailable) {
            items.add(FiltersListItem.SightseeingLayoverFilterItem(filter = sightseeingFilter))
        }
    }

    /**
     * The first segment always gets departure and arrival rows using the outbound time filters at
     * segment 0. With any count other than two segments, only these rows are added.
     */
    fun addSimpleSegmentFilters(
        items: MutableList<FiltersListItem>,
        segments: List<Segment>,
        filters: SimpleSearchTicketFilters
    ) {
        items.add(
            FiltersListItem.FilterSectionHeader(
                res.getString(R.string.filters_title_section_departure, segments.first().origin)
            )
        )
        items.add(
            FiltersListItem.DepartureTimeFilterItem(
                filter = filters.departureTimeFilter,
                segment = 0
            )
        )
        items.add(
            FiltersListItem.ArrivalTimeFilterItem(
                filter = filters.arrivalTimeFilter
            )
        )
        // A round trip also gets time filters for the way back
        if (segments.size == 2) {
            items.add(
                FiltersListItem.FilterSectionHeader(
                    res.getString(R.string.filters_title_section_departure, segments.last().origin)
                )
            )
            items.add(
                FiltersListItem.DepartureTimeFilterItem(
                    filter = filters.departureBackTimeFilter,
                    segment = 1
                )
            )
            items.add(
                FiltersListItem.ArrivalTimeFilterItem(
                    filter = filters.arrivalBackTimeFilter
                )
            )
        }
    }

    /**
     * The divider and picker go last in both the simple-search and open-jaw lists. The picker's
     * text is the label of the sorting type in use when the list is built.
     */
    fun addSortingSection(items: MutableList<FiltersListItem>) {
        items.add(FiltersListItem.FiltersSectionDivider)
        items.add(FiltersListItem.SortingPickerItem(text = getTitleForSortingType()))
    }

    /**
     * If none of the three is available, nothing is added, not even the header. Each available
     * filter becomes a CheckedFilterItem with its own title and icon, in the order wifi,
     * multimedia, usb.
     */
    fun addAmenitiesSection(
        items: MutableList<FiltersListItem>,
        wifiFilter: WifiFilter,
        multimediaFilter: MultimediaFilter,
        usbFilter: UsbFilter
    ) {
        if (!wifiFilter.available() && !multimediaFilter.available() && !usbFilter.available()) return
        items.add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_multimedia)))
        if (wifiFilter.available()) {
            items.add(
                FiltersListItem.CheckedFilterItem(
                    filter = wifiFilter,
                    titleResId = R.string.filters_title_wifi,
                    iconResId = R.drawable.ic_wifi
                )
            )
        }
        if (multimediaFilter.available()) {
            items.add(
                FiltersListItem.CheckedFilterItem(
                    filter = multimediaFilter,
                    titleResId = R.string.filters_title_multimedia,
                    iconResId = R.drawable.ic_multimedia
                )
            )
        }
        if (usbFilter.available()) {
            items.add(
                FiltersListItem.CheckedFilterItem(
                    filter = usbFilter,
                    titleResId = R.string.filters_title_usb,
                    iconResId = R.drawable.ic_usb
                )
            )
        }
    }

    /**
     * The early return needs all four filters to be unavailable, baggage included. The baggage
     * filter is the one also handed to the popular section, so when it is available it shows in
     * both places.
     */
    fun addEquipmentTransferSection(
        items: MutableList<FiltersListItem>,
        filters: SimpleSearchTicketFilters
    ) {
        if (!filters.winterTransitFilter.available()
            && !filters.divingTransitFilter.available()
            && !filters.bicycleTransitFilter.available()
            && !filters.baggageFilter.available()
        ) return
        items.add(
            FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_equipment_transfer))
        )
        if (filters.baggageFilter.available()) {
            items.add(
                FiltersListItem.CheckedFilterItem(
                    filter = filters.baggageFilter,
                    titleResId = R.string.filters_title_baggage,
                    iconResId = R.drawable.ic_baggage
                )
            )
        }
        // This remote flag hides only the winter, diving and bicycle rows. The header and the
        // baggage row above are added before it is checked.
        if (!remoteConfigRepository.hideSportEqupmentFilter()) {
            if (filters.winterTransitFilter.available()) {
                items.add(
                    FiltersListItem.CheckedFilterItem(
                        filter = filters.winterTransitFilter,
                        titleResId = R.string.filters_title_winter,
                        iconResId = R.drawable.ic_winter_equipment
                    )
                )
            }
            if (filters.divingTransitFilter.available()) {
                items.add(
                    FiltersListItem.CheckedFilterItem(
                        filter = filters.divingTransitFilter,
                        titleResId = R.string.filters_title_diving,
                        iconResId = R.drawable.ic_diving
                    )
                )
            }
            if (filters.bicycleTransitFilter.available()) {
                items.add(
                    FiltersListItem.CheckedFilterItem(
                        filter = filters.bicycleTransitFilter,
                        titleResId = R.string.filters_title_bicycle,
                        iconResId = R.drawable.ic_bicycle
                    )
                )
            }
        }
    }

    /**
     * The header is added even for an empty segment list. For segments A→B and C→D, the items get
     * indices 0 and 1 and titles built from the city names. Those items need filters[0] and
     * filters[1], and a missing entry makes checkNotNull throw IllegalStateException.
     */
    fun addOpenJawSegmentFilters(
        items: MutableList<FiltersListItem>,
        segments: List<Segment>,
        filters: Map<Int, SegmentFilters>
    ) {
        items.add(
            FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_segment_filters))
        )
        segments.forEachIndexed { index, segment ->
            val originName = placesRepository.getCityNameForIataSync(segment.origin)
            val destinationName = placesRepository.getCityNameForIataSync(segment.destination)
            items.add(
                FiltersListItem.SegmentFiltersItem(
                    index = index,
                    title = "$originName - $destinationName",
                    filters = checkNotNull(filters[index])
                )
            )
        }
    }

    /**
     * Both checks must pass: the aircraft filter must be enabled in remote config, and the app
     * type must not be SDK. Otherwise no row is added.
     */
    fun addAircraftFilter(
        items: MutableList<FiltersListItem>,
        filterGroup: AircraftsFilterGroup
    ) {
        if (!remoteConfigRepository.isAircraftFilterEnabled) return
        if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
            items.add(FiltersListItem.AircraftFiltersGroupItem(filter = filterGroup))
        }
    }

    /**
     * The when has no else branch and is used as an expression, so it must cover every Type. A new
     * sorting type needs a string here before this compiles.
     */
    fun getTitleForSortingType(): String {
        val sortingTypeNameId = when (searchDataRepository.getSortingType()) {
            Type.ByBadge -> R.string.sorting_best_by_price
            Type.ByPrice -> R.string.sorting_by_price
            Type.ByDeparture -> R.string.sorting_by_departure
            Type.ByArrival -> R.string.sorting_by_arrival
            Type.ByDepartureOnReturn -> R.string.sorting_by_departure_on_return
            Type.ByArrivalOnReturn -> R.string.sorting_by_arrival_on_return
            Type.ByDuration -> R.string.sorting_by_duration
            Type.ByRating -> R.string.sorting_by_rating
        }
        return res.getString(sortingTypeNameId)
    }

    /**
     * Only the AVAILABLE state counts. Every other state makes the helpers above leave out the
     * filter's row. As a member extension, it can only be called inside this class.
     */
    fun Filter<*>.available(): Boolean =
        state == Filter.State.AVAILABLE
}
