/*
 * Extends the shared AppRouter so that any BaseFragment opened or added as an overlay is flagged
 * with isOverlay before the base router handles it; other fragments pass through unchanged.
 */
package ru.cyvatix.ui

import android.util.Log
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * By default, logs go to Logcat under the AsAppRouter tag.
 */
class AsAppRouter(
    logger: (String) -> Unit = { Log.d("AsAppRouter", it) }
) : AppRouter(logger) {

    override fun openOverlay(fragment: Fragment, addToBackStack: Boolean, replace: Boolean): Unit? {
        if (fragment is BaseFragment) {
            fragment.isOverlay = true
        }

        return super.openOverlay(fragment, addToBackStack, replace)
    }

    override fun addOverlay(fragment: Fragment, addToBackStack: Boolean): Unit? {
        if (fragment is BaseFragment) {
            fragment.isOverlay = true
        }

        return super.addOverlay(fragment, addToBackStack)
    }
}
