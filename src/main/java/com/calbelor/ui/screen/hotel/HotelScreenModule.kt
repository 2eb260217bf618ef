/*
 * Dagger module that supplies the hotel screen's offers repository, reviews repository and
 * analytics data. Every provider is marked FeatureScope, so each component of that scope builds
 * one instance of each type and shares it among all its injection points. The repositories receive
 * their dependencies from the graph, and the analytics data has none.
 */
package com.calbelor.ui.screen.hotel

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.CalbelorApi
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides

@Module
class HotelScreenModule {

    @FeatureScope
    @Provides
    fun provideHotelOffersRepository(
        initialData: HotelScreenInitialData,
        favoritesRepository: FavoritesRepository,
        filtersRepository: FiltersRepository,
        rxSchedulers: RxSchedulers,
        searchRepository: SearchRepository
    ): HotelOffersRepository {
        // The arguments are reordered to match the constructor's positions, not the order of the
        // parameters above; changing the constructor signature needs a matching change here.
        return HotelOffersRepository(
            rxSchedulers,
            initialData,
            favoritesRepository,
            filtersRepository,
            searchRepository
        )
    }

    @FeatureScope
    @Provides
    fun provideReviewsRepository(
        initialData: HotelScreenInitialData,
        calbelorApi: CalbelorApi,
        deviceInfo: DeviceInfo,
        searchRepository: SearchRepository,
        valueProvider: ValueProvider
    ): HotelReviewsRepository {
        return HotelReviewsRepository(
            initialData,
            calbelorApi,
            deviceInfo,
            searchRepository,
            valueProvider
        )
    }

    @FeatureScope
    @Provides
    fun provideHotelScreenAnalyticsData(): HotelAnalyticsData {
        // Because of the scope, every consumer in one feature component writes to and reads from
        // this same instance.
        return HotelAnalyticsData()
    }
}
