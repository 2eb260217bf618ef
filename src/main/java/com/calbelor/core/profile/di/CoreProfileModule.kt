/*
 * Binds the ProfilePreferences interface to ProfilePreferencesImpl, so code that injects the
 * interface gets the implementation.
 */
package com.calbelor.core.profile.di

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class CoreProfileModule {

    @Binds
    abstract fun bindProfilePreferences(impl: ProfilePreferencesImpl): ProfilePreferences
}
