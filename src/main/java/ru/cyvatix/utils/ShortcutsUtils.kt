package ru.cyvatix.utils

import android.app.Activity
import android.content.Intent

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import ru.cyvatix.launch_features.LaunchIntentHolder

/**
 * Launcher shortcuts of the app.
 */
object ShortcutsUtils {

    private const val LAST_SEARCH_SHORTCUT_ID = "last_search"

    /**
     * Adds (or refreshes) the dynamic shortcut that repeats the last search: it relaunches this
     * activity with the last-search action, which the launch handler turns into the search.
     */
    @JvmStatic
    fun addLastSearchShortcut(activity: Activity) {
        // With CLEAR_TOP, activities above this one in the task are closed when the shortcut
        // fires, instead of another instance being stacked on them.
        val intent = Intent(activity, activity.javaClass)
            .setAction(LaunchIntentHolder.SHORTCUT_ACTION_LAST_SEARCH)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The shortcut shows the app's own name.
        val label = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // Because the id is fixed, adding it again updates the one shortcut rather than creating a
        // second.
        val builder = ShortcutInfoCompat.Builder(activity, LAST_SEARCH_SHORTCUT_ID)
            .setShortLabel(label)
            .setIntent(intent)
        val icon = activity.applicationInfo.icon
        // An icon of 0 means no resource, and createWithResource needs a real id.
        if (icon != 0) builder.setIcon(IconCompat.createWithResource(activity, icon))
        val shortcut = builder.build()
        ShortcutManagerCompat.addDynamicShortcuts(activity, listOf(shortcut))
    }
}
