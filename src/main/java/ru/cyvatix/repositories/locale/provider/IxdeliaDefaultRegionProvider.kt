/*
 * Chooses a default region from the saved app region unless it is unset or RU. In those cases it
 * uses the SIM region, then the system region, and finally US.
 */
package ru.cyvatix.repositories.locale.provider

import io.denison.typedvalue.common.StringValue
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.preferences.AppPreferences
import java.util.Locale

internal class IxdeliaDefaultRegionProvider(
    private val appPreferences: AppPreferences,
    private val regionProvider: RegionProvider
) : DefaultRegionProvider {

    override fun defaultRegion(): String {
        val userAppRegion = appPreferences.appRegion.takeIf(StringValue::isSet)
            ?.get()
            ?.toUpperCase(Locale.getDefault())
        val regionFromDevice = (regionProvider.simCardRegion() ?: regionProvider.systemRegion())
            ?.toUpperCase(Locale.getDefault())
        // With a saved "ru" and SIM region "kz", the result is "KZ".
        val result = if (userAppRegion == null || userAppRegion == "RU") {
            regionFromDevice ?: "US"
        } else {
            userAppRegion
        }
        return result
    }
}
