/*
 * Stores in SharedPreferences whether the first search has happened; the flag reads true until
 * setFirstSearchDone writes false.
 */
package ru.cyvatix.repositories.searching

import android.content.SharedPreferences
import javax.inject.Inject

class SearchingSettingsRepository @Inject constructor(
    internal val prefs: SharedPreferences
) {

    fun isFirstSearch() = prefs.getBoolean("was_first_search", true)

    fun setFirstSearchDone() = prefs.edit().putBoolean("was_first_search", false).apply()

}
