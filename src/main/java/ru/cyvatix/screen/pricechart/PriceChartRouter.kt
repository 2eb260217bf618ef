/*
 * Moves from the price chart to the searching screen. It closes the modal bottom sheet and all
 * overlays, clears the SearchTab back stack, opens a new searching fragment on that tab, and then
 * posts SearchParamsChangedEvent on the shared bus.
 */
package ru.cyvatix.screen.pricechart

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.otto_events.search.SearchParamsChangedEvent
import ru.cyvatix.screen.searching.SearchingFragmentFactory

class PriceChartRouter
@Inject constructor(
    private val appRouter: AppRouter
) {

    fun openSearchingScreen() {
        appRouter.apply {
            closeModalBottomSheet()
            closeAllOverlays()
            clearTabBackStack(SearchTab)
            openScreen(
                fragment = SearchingFragmentFactory.createFragment(),
                tab = SearchTab,
            )
        }

        BusProvider.getInstance().post(SearchParamsChangedEvent())
    }
}
