/*
 * Routes the filters screen to its sub-screens and back through the shared AppRouter. The airport,
 * aircraft, airline, agency and segment screens open as overlays, while sorting opens as a modal
 * bottom sheet. close pops whatever screen is on top.
 */
package ru.cyvatix.screen.filters.ui

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.filters.ui.agencies.picker.AgencyFiltersPickerFragment
import ru.cyvatix.screen.filters.ui.aircrafts.picker.AircraftFiltersPickerFragment
import ru.cyvatix.screen.filters.ui.airlines.picker.AirlineFiltersPickerFragment
import ru.cyvatix.screen.filters.ui.airports.picker.AirportFiltersPickerFragment
import ru.cyvatix.screen.filters.ui.segment.details.SegmentFiltersFragment
import ru.cyvatix.screen.filters.ui.sorting.picker.SortingPickerFragment

class FiltersRouter @Inject constructor(
    private val appRouter: AppRouter,
    activityProvider: BaseActivityProvider
) : BaseActivityRouter(activityProvider) {

    fun close() {
        appRouter.back()
    }

    fun openAirportsPicker() {
        appRouter.openOverlay(AirportFiltersPickerFragment())
    }

    fun openAircraftsPicker() {
        appRouter.openOverlay(AircraftFiltersPickerFragment())
    }

    fun openAirlinesPicker() {
        appRouter.openOverlay(AirlineFiltersPickerFragment())
    }

    fun openAgenciesPicker() {
        appRouter.openOverlay(AgencyFiltersPickerFragment())
    }

    /**
     * The index and title go through SegmentFiltersFragment.create, so the overlay receives them
     * when it is built and the router keeps no state of its own.
     */
    fun openSegmentFiltersScreen(segmentIndex: Int, segmentTitle: String) {
        appRouter.openOverlay(SegmentFiltersFragment.create(segmentIndex, segmentTitle))
    }

    fun openSortingPicker() {
        appRouter.openModalBottomSheet(SortingPickerFragment())
    }
}
