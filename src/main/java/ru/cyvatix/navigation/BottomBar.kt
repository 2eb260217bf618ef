/*
 * Horizontal bottom navigation bar that builds one tab view per Tab, gives each view the tab's id,
 * and tracks which tab is selected. setUpTabs must run first, because selectTab,
 * changeTabBadgeVisibility and getTabViewCenterXCoordinate all look views up by tab id. A tap
 * marks the tab selected here and then calls the listener from setOnTabSelectedListener, so the
 * listener sees the bar already updated.
 */
package ru.cyvatix.navigation

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import cyvatix.common.navigation.Tab

import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.utils.BuildInfo

import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.utils.extentions.childViews

class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The last tab passed to selectTab, kept so its view can be unselected when another tab is
     * chosen.
     */
    private var currentTab: Tab? = null
    private var onTabSelected: ((Tab) -> Unit)? = null

    fun setUpTabs(tabs: List<Tab>) {
        removeAllViews()
        for (tab in tabs) {
            // Fixed tabs are matched by type and get their icon and label here. BrowserTab
            // supplies its own resources. Any other Tab type makes the whole setup throw
            // IllegalArgumentException.
            val view = when (tab) {
                is SearchTab -> {
                    createTabView(
                        tab = SearchTab,
                        iconRes = R.drawable.nav_search,
                        textRes = R.string.nav_search
                    )
                }
                is HotelsTab -> {
                    // showHotelBadge is read once per setUpTabs call.
                    createTabView(
                        tab = HotelsTab,
                        iconRes = R.drawable.nav_hotels,
                        textRes = R.string.nav_hotels,
                        showBadge = showHotelBadge()
                    )
                }
                is SubscriptionsTab -> {
                    createTabView(
                        tab = SubscriptionsTab,
                        iconRes = R.drawable.ic_subscriptions_alert,
                        textRes = R.string.nav_subscriptions
                    )
                }
                is ExploreTab -> {
                    createTabView(
                        tab = ExploreTab,
                        iconRes = R.drawable.ic_explore,
                        textRes = R.string.nav_discover
                    )
                }
                is ProfileTab -> {
                    createTabView(
                        tab = ProfileTab,
                        iconRes = R.drawable.nav_profile,
                        textRes = R.string.nav_profile
                    )
                }
                is BrowserTab -> {
                    createTabView(tab, tab.iconRes, tab.labelRes)
                }
                is AppInfoTab -> {
                    createTabView(AppInfoTab, R.drawable.ic_app_info, R.string.about_title)
                }
                else -> throw IllegalArgumentException("Unsupported tab $tab")
            }

            addView(view)
        }
    }

    /**
     * Returns the tab view's horizontal center on screen, or 0 when no child has the tab's id;
     * e.g. a view at screen x 300 with width 120 gives 360.
     */
    fun getTabViewCenterXCoordinate(tab: Tab): Int {
        var x = 0
        childViews().firstOrNull { it.id == tab.id }?.let { view ->
            val locationOnScreen = IntArray(2)
            // Get the coordinates of the top-left corner of the view
            view.getLocationOnScreen(locationOnScreen)
            val topLeftCoordinates = Point(locationOnScreen[0], locationOnScreen[1])
            x = topLeftCoordinates.x + view.width / 2
        }

        return x
    }

    fun selectTab(tab: Tab) {
        // Selecting the current tab returns early. Views are found by tab id, so a tab with no
        // view in this bar is skipped silently.
        if (currentTab == tab) return

        // Disable currently selected tab
        currentTab?.let { prevTab ->
            findViewById<View>(prevTab.id)?.isSelected = false
        }

        // Enable new tab
        findViewById<View>(tab.id)?.isSelected = true

        currentTab = tab
    }

    fun changeTabBadgeVisibility(tab: Tab, isVisible: Boolean) {
        findViewById<BottomBarTabView>(tab.id)?.changeBadgeVisibility(isVisible)
    }

    fun setOnTabSelectedListener(listener: ((Tab) -> Unit)?) {
        onTabSelected = listener
    }

    private fun createTabView(
        tab: Tab,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        showBadge: Boolean = false
    ): BottomBarTabView {
        // The tab is selected before the listener runs. The listener is read at click time, so it
        // can be set after the tabs are built.
        return BottomBarTabView.create(this, tab.id, iconRes, textRes, showBadge) {
            selectTab(tab)
            onTabSelected?.invoke(tab)
        }
    }

    /**
     * The badge shows only in non-SDK builds, and only while the hotelTabOpened preference is
     * false.
     */
    private fun showHotelBadge(): Boolean {
        val dependencies = AppComponent.get()
        val isSdk = dependencies.appBuildInfo().appType == BuildInfo.AppType.SDK
        val isHotelBadgeNeeded = !dependencies.appPreferences().hotelTabOpened.get()
        return !isSdk && isHotelBadgeNeeded
    }
}
