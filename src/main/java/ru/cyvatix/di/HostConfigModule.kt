/*
 * Builds the singleton host configuration from an optional forced host.
 */
package ru.cyvatix.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.api.HostsConfig

@Module
open class HostConfigModule {

    @Provides
    @Singleton
    fun provideHostConfig(
        @FlightEngineHost forceHost: String?
    ): HostsConfig {
        // A null forced host falls back to the built-in mobile API address.
        val host = forceHost ?: MOBILE_API
        return HostsConfig(host)
    }

    companion object {

        private const val MOBILE_API = "https://mobile-api.flights.example/"
    }
}
