/*
 * Tells Dagger that any request for AppPreferences gets AppPreferencesImpl, with one instance
 * shared within the Singleton-scoped component.
 */
package com.calbelor.app.di

import com.calbelor.app.preferences.AppPreferences
import com.calbelor.app.preferences.AppPreferencesImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface StorageModule {

    @Binds
    @Singleton
    fun bindAppPreferences(impl: AppPreferencesImpl): AppPreferences
}
