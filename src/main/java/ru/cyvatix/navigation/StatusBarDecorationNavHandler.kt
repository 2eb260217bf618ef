/*
 * Sets the status bar icon colour to follow navigation by mapping each event to the fragment left
 * visible. The light-status-bar flag on the decor view is set for a light background and cleared
 * otherwise. An open search form or a newly opened bottom sheet forces light icons, and the
 * Navigator supplies the overlay, tab and search form state.
 */
package ru.cyvatix.navigation

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.CloseBottomSheetEvent
import cyvatix.common.navigation.CloseOverlayEvent
import cyvatix.common.navigation.CloseScreenEvent
import cyvatix.common.navigation.NavigationEvent
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.OpenBottomSheetEvent
import cyvatix.common.navigation.OpenOverlayEvent
import cyvatix.common.navigation.OpenPersistentBottomSheetEvent
import cyvatix.common.navigation.OpenScreenEvent
import cyvatix.common.ui.util.decorView
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment
import ru.cyvatix.screen.searchform.SearchFormFragment

class StatusBarDecorationNavHandler(
    val activity: FragmentActivity,
    val navigator: Navigator
) {

    /**
     * Opening screens and overlays use the new fragment class, closing uses the one returned to,
     * and a persistent bottom sheet leaves the bar unchanged.
     */
    fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is OpenScreenEvent -> initStatusBar(activity, event.fragment)
            is CloseScreenEvent -> initStatusBarForComebackdFragment(activity, event.comebackFragment)
            is OpenOverlayEvent -> initStatusBar(activity, event.fragment)
            is CloseOverlayEvent -> initStatusBarForComebackdFragment(activity, event.comebackFragment)
            is OpenPersistentBottomSheetEvent -> Unit // do nothing
            is OpenBottomSheetEvent -> initLightIcons(activity)
            is CloseBottomSheetEvent -> initStatusBarByBackStackAndOverlay(activity)
        }
    }

    /**
     * With no fragment to return to, falls back to the search form check and then the tab's
     * current screen.
     */
    fun initStatusBarForComebackdFragment(activity: FragmentActivity, comebackFragment: Class<*>?) {
        if (comebackFragment != null) {
            initStatusBar(activity, comebackFragment)
        } else {
            initStatusBarByBackStack(activity)
        }
    }

    /**
     * Runs after a bottom sheet closes: the last overlay decides, or the tab screen when there is
     * none, and nothing changes if neither exists.
     */
    fun initStatusBarByBackStackAndOverlay(activity: FragmentActivity) {
        if (navigator.searchFormNavigation?.isOpen(activity) == true) {
            initLightIcons(activity)
        } else {
            getTopFragment(activity)?.let { initStatusBar(activity, it.javaClass) }
        }
    }

    fun initStatusBarByBackStack(activity: FragmentActivity) {
        if (navigator.searchFormNavigation?.isOpen(activity) == true) {
            initLightIcons(activity)
        } else {
            getBackgroundFragment(activity)?.let { initStatusBar(activity, it.javaClass) }
        }
    }

    fun getTopFragment(activity: FragmentActivity): Fragment? {
        return navigator.overlayNavigation?.currentOverlays(activity)?.lastOrNull()
            ?: navigator.tabsNavigation?.currentScreen(activity)
    }

    fun getBackgroundFragment(activity: FragmentActivity): Fragment? {
        return navigator.tabsNavigation?.currentScreen(activity)
    }

    fun initStatusBar(activity: FragmentActivity, fragment: Class<*>) {
        // A light background needs the class outside darkBackgroundFragments and uiMode night bits
        // other than NIGHT_YES, so SearchFormFragment in day mode gives false and light icons.
        val isBackgroundLight = fragment !in darkBackgroundFragments && (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES)
        val isIconsDark: Boolean = isBackgroundLight
        // Only the light-status-bar bit changes; OR-ing it in or AND-ing with its inverse keeps
        // the other system UI flags.
        activity.decorView().systemUiVisibility = if (isIconsDark) {
            activity.decorView().systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun initLightIcons(activity: FragmentActivity) {
        activity.decorView().systemUiVisibility = activity.decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Matched by exact class, so subclasses of these fragments count as light.
     */
    val darkBackgroundFragments = hashSetOf<Class<*>>(
        SearchFormFragment::class.java,
        RootSearchFormFragment::class.java
    )
}
