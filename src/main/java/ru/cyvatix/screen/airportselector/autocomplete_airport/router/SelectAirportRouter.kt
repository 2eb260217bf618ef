/*
 * Handles navigation out of the airport picker. It closes the picker through the activity's back
 * press, opens the country selector as an overlay, and hands a chosen city to the explore screen.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard
import javax.inject.Inject
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.airportselector.country_selector.view.CountrySelectorFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.launch.RouterRegistry

class SelectAirportRouter
@Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val routerRegistry: RouterRegistry
) : BaseActivityRouter(activityProvider) {

    fun closeAirportsPicker() {
        activity()?.onBackPressed()
    }

    fun openCountrySelector(
        countryCode: String,
        name: String,
        requestCode: String
    ) {
        // Hides the keyboard from whatever view has focus before the overlay opens; if there is no
        // activity or focused view, this step is skipped.
        activity()
            ?.currentFocus
            ?.hideKeyboard()
        appRouter.openOverlay(CountrySelectorFragment.newInstance(countryCode, name, requestCode))
    }

    fun openDiscover(
        originCity: PlaceAutocompleteItem
    ) {
        // The picker and search form close first, then explore opens; without an explore router in
        // the registry, only the closing happens.
        closeAirportsPicker()
        appRouter.closeSearchForm(false)
        routerRegistry.exploreRouter?.openAnywhere(originCity.countryCode, originCity.name, originCity.code)
    }
}
