/*
 * Hands the custom search host from DevSettings to HostInterceptor, reading it when the single
 * instance is built.
 */
package ru.cyvatix.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.preferences.DevSettings

@Singleton
class SearchHostInterceptor @Inject constructor(val devSettings: DevSettings)
    : HostInterceptor(devSettings.customSearchHost)
