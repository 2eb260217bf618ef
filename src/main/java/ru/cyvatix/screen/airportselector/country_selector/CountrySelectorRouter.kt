/*
 * Routes the country selector: going back uses the base activity router's goBack, while closing
 * asks the app router to close all overlays.
 */
package ru.cyvatix.screen.airportselector.country_selector

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

class CountrySelectorRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    fun returnToAirportSelectorScreen() {
        goBack()
    }

    fun closeScreen() {
        appRouter.closeAllOverlays()
    }
}
