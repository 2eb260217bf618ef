/*
 * Binds LocationProvider to the Google Play services implementation, which is built from the
 * application.
 */
package com.calbelor.core.location.di

import android.app.Application
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.core.location.playservices.GooglePlayServicesLocationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreLocationModule {

    /**
     * Scoped as a singleton, so the component shares one provider.
     */
    @Singleton
    @Provides
    fun provideLocationProvider(application: Application): LocationProvider =
        GooglePlayServicesLocationProvider(application)
}
