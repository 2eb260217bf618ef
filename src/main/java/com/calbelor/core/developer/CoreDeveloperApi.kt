/*
 * Exposes the developer-settings preferences and the availability flag to other modules.
 */
package com.calbelor.core.developer

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.developer.preferences.DeveloperPreferences

interface CoreDeveloperApi {
    fun developerPreferences(): DeveloperPreferences
    fun developerFeatureAvailability(): DeveloperFeatureAvailability
}
