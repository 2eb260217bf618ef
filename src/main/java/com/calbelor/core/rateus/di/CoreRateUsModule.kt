/*
 * Maps the rate-us interfaces to their implementations, so a request for either interface builds
 * the Impl through its @Inject constructor.
 */
package com.calbelor.core.rateus.di

import com.calbelor.core.rateus.preferences.RateUsPreferences
import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl
import dagger.Binds
import dagger.Module

/**
 * Internal, so only this Kotlin module's components can include it.
 */
@Module
internal abstract class CoreRateUsModule {

    @Binds
    abstract fun bindRateUsPreferences(impl: RateUsPreferencesImpl): RateUsPreferences

    @Binds
    abstract fun bindRateUsConditionsTracker(impl: RateUsConditionsTrackerImpl): RateUsConditionsTracker
}
