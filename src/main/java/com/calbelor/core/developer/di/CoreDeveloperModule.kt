/*
 * Tells Dagger to inject DeveloperPreferencesImpl wherever DeveloperPreferences is asked for,
 * without a hand-written provider.
 */
package com.calbelor.core.developer.di

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CoreDeveloperModule {

    @Binds
    abstract fun bindDeveloperPreferences(impl: DeveloperPreferencesImpl): DeveloperPreferences
}
