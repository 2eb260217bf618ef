/*
 * Provides the PoiZoneSelectorInteractor for the screen scope, built from the API, the offers
 * repository's search params and strings. HotelMapInteractor and other users in that scope share
 * this one instance.
 */
package com.calbelor.ui.screen.hotel.map

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.CalbelorApi
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.ixdelia.utils.resources.StringProvider
import dagger.Module
import dagger.Provides

@Module
class HotelMapModule {

    @Provides
    @ScreenScope
    fun providePoiZoneSelectorInteractor(
        api: CalbelorApi,
        hotelOffersRepository: HotelOffersRepository,
        stringProvider: StringProvider
    ): PoiZoneSelectorInteractor {
        return PoiZoneSelectorInteractor(
            api,
            hotelOffersRepository.searchParams,
            stringProvider
        )
    }
}
