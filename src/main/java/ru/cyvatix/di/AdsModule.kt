/*
 * Dagger module that builds the flights ad provider on top of the generic AdvertisementProvider
 * and a web page loader from the Application. Both are @Singleton, so each exists once per
 * AppComponent.
 */
package ru.cyvatix.di

import android.app.Application

import cyvatix.common.ads.api.AdvertisementProvider
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AdsModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideFlightsAdvertisementProvider(advertisementProvider: AdvertisementProvider): FlightsAdvertisementProvider {
        return FlightsAdvertisementProvider(advertisementProvider)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMediaBannerWebPageLoader(application: Application): MediaBannerWebPageLoader {
        return MediaBannerWebPageLoader(application)
    }
}
