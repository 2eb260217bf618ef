/*
 * Builds the hotel screen from its initial data and an external router. The caller can either push
 * the screen through the app router or receive the fragment to place itself. Both paths use the
 * same `HotelFragment.create` call, so the fragment is set up the same way in each case.
 */
package com.calbelor.navigator

import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.main.HotelFragment
import javax.inject.Inject
import javax.inject.Singleton

interface HotelScreenNavigator {

    /**
     * Builds the fragment and hands it straight to the app router.
     */
    fun openHotelScreen(
        initialData: HotelScreenInitialData,
        router: HotelExternalRouter,
    )

    /**
     * Returns the fragment without navigating, for callers that host it themselves.
     */
    fun createHotelScreen(
        initialData: HotelScreenInitialData,
        router: HotelExternalRouter,
    ): Fragment

    /**
     * Needs only `AppRouter`, and that is used only by `openHotelScreen`.
     */
    @Singleton
    class Impl @Inject constructor(
        private val appRouter: AppRouter,
    ) : HotelScreenNavigator {
        override fun openHotelScreen(
            initialData: HotelScreenInitialData,
            router: HotelExternalRouter,
        ) {
            // `router` goes to the fragment as `externalRouter`, which keeps it apart from the
            // `appRouter` used for navigation.
            val fragment = HotelFragment.create(initialData = initialData, externalRouter = router)
            appRouter.openScreen(fragment)
        }

        /**
         * Unlike `openHotelScreen`, this makes no router call, so the screen appears only where
         * the caller puts it.
         */
        override fun createHotelScreen(
            initialData: HotelScreenInitialData,
            router: HotelExternalRouter,
        ): Fragment = HotelFragment.create(initialData = initialData, externalRouter = router)
    }
}
