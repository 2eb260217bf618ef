/*
 * Opens the airport filter picker for one segment as an overlay through the app router. The
 * activity provider is passed on to the base activity router.
 */
package ru.cyvatix.screen.filters.ui.segment.details

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.filters.ui.airports.picker.AirportFiltersPickerFragment

class SegmentFiltersRouter @Inject constructor(
    val appRouter: AppRouter,
    activityProvider: BaseActivityProvider
) : BaseActivityRouter(activityProvider) {

    /**
     * The segment index is forwarded so the picker works on the same segment this screen shows.
     */
    fun openAirportsPicker(segmentIndex: Int) {
        appRouter.openOverlay(AirportFiltersPickerFragment.create(segmentIndex))
    }
}
