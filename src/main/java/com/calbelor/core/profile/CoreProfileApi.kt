/*
 * Exposes the profile module's stored user preferences to other modules.
 */
package com.calbelor.core.profile

import com.calbelor.core.profile.preferences.ProfilePreferences

interface CoreProfileApi {
    fun profilePreferences(): ProfilePreferences
}
