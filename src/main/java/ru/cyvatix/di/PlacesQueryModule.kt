/*
 * Supplies the FusedLocationProviderApi as one shared instance per component; the class and method
 * are open, so a subclass module can return another provider.
 */
package ru.cyvatix.di

import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationServices

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Location access for the nearest-place queries.
 */
@Module
open class PlacesQueryModule {

    @Suppress("DEPRECATION")
    @Provides
    @Singleton
    open fun provideFusedLocationProvider(): FusedLocationProviderApi = LocationServices.FusedLocationApi
}
