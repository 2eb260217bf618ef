/*
 * Chooses a default region in priority order: the saved app region if the remote list of priority
 * regions contains it, then the SIM or system region if listed, then RU when the system language
 * is "ru", and otherwise US.
 */
package ru.cyvatix.repositories.locale.provider

import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.preferences.AppPreferences
import java.util.Locale

class CyvatixDefaultRegionProvider(
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val regionProvider: RegionProvider,
    private val systemLanguage: String,
) : DefaultRegionProvider {

    override fun defaultRegion(): String {
        // Every value is upper-cased, so a saved "de" matches a listed "DE".
        val userAppRegion = appPreferences.appRegion.get().toUpperCase(Locale.getDefault())
        val fallbackRegion = (regionProvider.simCardRegion() ?: regionProvider.systemRegion())
            ?.toUpperCase(Locale.getDefault())
        val priorityRegions = remoteConfigRepository.priorityRegions().map { it.toUpperCase(Locale.getDefault()) }
        val result = when {
            userAppRegion in priorityRegions -> userAppRegion
            fallbackRegion != null && fallbackRegion in priorityRegions -> fallbackRegion
            systemLanguage == "ru" -> "RU"
            else -> "US"
        }
        return result
    }
}
