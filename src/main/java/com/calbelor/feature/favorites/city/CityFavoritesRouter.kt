/*
 * Sends hotel and search navigation from the city favorites screen. Phones open a full hotel
 * screen on the app router, while tablets hand it to tabletNavigator for a detail pane. The router
 * passes itself to each hotel screen it creates, so that screen's back press returns to
 * handleHotelBackPressed, which either clears the pane or goes back.
 */
package com.calbelor.feature.favorites.city

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.DeviceInfo
import javax.inject.Inject

@ScreenScope
class CityFavoritesRouter @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val externalNavigator: FavoritesFeatureExternalNavigator,
    private val appRouter: AppRouter,
) : HotelExternalRouter {

    /**
     * Assigned from outside; while null, tablet hotel opens and back presses do nothing.
     */
    internal var tabletNavigator: CityFavoritesTabletNavigator? = null

    override fun openHotel(initialData: HotelScreenInitialData) {
        when (deviceInfo.isTablet) {
            true -> tabletNavigator?.showHotelDetails(externalNavigator.createHotelScreen(initialData, this))
            false -> appRouter.openScreen(externalNavigator.createHotelScreen(initialData, this))
        }
    }

    fun showSearchForm(searchParams: SearchParams) {
        externalNavigator.openSearchForm(searchParams, false)
    }

    override fun handleHotelBackPressed() {
        when {
            deviceInfo.isTablet -> tabletNavigator?.clearDetails()
            else -> appRouter.back()
        }
    }
}
