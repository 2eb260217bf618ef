/*
 * Tracks which screen the user is looking at and turns it into a short label. It keeps three
 * slots: a fragment screen set by open and close events, an overlay set by overlay events, and a
 * view screen set by setViewScreen. getCurrentReferringScreen reads the first non-null slot in the
 * order view, overlay, fragment. The overlay and view slots accept only fixed class lists, and any
 * other class leaves the previous value. For each tab, a list of open screens lets a close fall
 * back to the last screen still open. All state is plain vars with no synchronization.
 */
package ru.cyvatix.statistics

import android.view.View
import cyvatix.common.navigation.CloseOverlayEvent
import cyvatix.common.navigation.CloseScreenEvent
import cyvatix.common.navigation.NavigationEvent
import cyvatix.common.navigation.OpenOverlayEvent
import cyvatix.common.navigation.OpenScreenEvent
import cyvatix.common.navigation.SwitchTabEvent
import cyvatix.common.navigation.Tab
import java.util.LinkedList
import ru.cyvatix.navigation.ExploreTabConfig
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment
import ru.cyvatix.screen.airportselector.country_selector.view.CountrySelectorFragment
import ru.cyvatix.screen.documents.view.DocumentsView
import ru.cyvatix.screen.filters.ui.FiltersFragment
import ru.cyvatix.screen.information.InformationView
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.screen.purchase_browser.PurchaseBrowserFragment
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.screen.settings.SettingsView
import ru.cyvatix.screen.ticketdetails.view.SubscriptionTicketFragment
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsFragment
import timber.log.Timber

class ReferringScreenRepositoryImpl : ReferringScreenRepositoryInterface {

    /**
     * For each tab, screen classes in the order they were first opened. A class appears at most
     * once per tab, so reopening a screen does not move it to the end.
     */
    private var screens: MutableMap<Tab, LinkedList<Class<*>>> = mutableMapOf()
    private var currentTab: Tab? = null
    private var currentScreen: Class<*>? = null
    private var overlayScreen: Class<*>? = null
    /**
     * Takes priority over the overlay and the fragment screen. It is cleared by clearViewScreen or
     * by a tab switch.
     */
    private var currentViewScreen: Class<*>? = null

    override fun getCurrentReferringScreen(): String? {
        // If the view slot holds SettingsView while ResultsFragment is the overlay, the result is
        // "settings". If the chosen class has no label, the result is null and the lower slots are
        // not consulted.
        val currentReferringScreen = currentViewScreen ?: overlayScreen ?: currentScreen
        return convertToReferringScreen(currentReferringScreen)
    }

    override fun handleNavigationEvent(event: NavigationEvent) {
        Timber.tag(TAG).d("handle event: ${event.javaClass}")
        when (event) {
            is OpenOverlayEvent -> onOverlayOpened(event.fragment)
            is CloseOverlayEvent -> onOverlayClosed(event.closedFragment)
            is SwitchTabEvent -> onTabSwitched(event.tab)
            is OpenScreenEvent -> onScreenOpened(event.fragment, event.tab)
            is CloseScreenEvent -> onScreenClosed(event.closedFragment, event.tab)
        }
        Timber.tag(TAG).d(
            "current tab: ${currentTab?.tag} , " +
                    "current screen : ${currentScreen?.name} , " +
                    "overlay screen: ${overlayScreen?.simpleName}, " +
                    "view screen: ${currentViewScreen?.simpleName}"
        )
        Timber.tag(TAG).d(composeLogMessage())
    }

    override fun setViewScreen(screen: View) {
        // A view that is not in the accepted list keeps the previous view screen instead of
        // clearing it.
        currentViewScreen = getAvailableViewScreen(screen.javaClass, currentViewScreen)
    }

    override fun clearViewScreen() {
        currentViewScreen = null
    }

    private fun composeLogMessage(): String {
        val sb = StringBuilder()
        screens.forEach {
            sb.append("${it.key.tag} : ${it.value.map { value -> value.simpleName }}")
        }
        return sb.toString()
    }

    private fun onOverlayOpened(fragment: Class<*>) {
        Timber.tag(TAG).d("onOverlayOpened: ${fragment.name}")
        overlayScreen = getAvailableOverlayScreen(fragment, overlayScreen)
    }

    /**
     * Only these classes replace the overlay. Opening any other overlay over ResultsFragment still
     * reports "results". SubscriptionTicketFragment has a label but is not in this list, so it can
     * be reported only through the fragment slot.
     */
    private fun getAvailableOverlayScreen(overlay: Class<*>, prevOverlay: Class<*>?): Class<*>? {
        return if (overlay == SearchFormFragment::class.java
            || overlay == SearchingFragment::class.java
            || overlay == SimpleSearchingFragment::class.java
            || overlay == ResultsFragment::class.java
            || overlay == FiltersFragment::class.java
            || overlay == ExploreTabConfig.explorePriceMapFragmentClass
            || overlay == PriceChartFragment::class.java
            || overlay == PurchaseBrowserFragment::class.java
            || overlay == TicketDetailsFragment::class.java
            || overlay == ProfileFragment::class.java
            || overlay == CountrySelectorFragment::class.java
            || overlay == AgenciesFragment::class.java
        ) {
            overlay
        } else {
            prevOverlay
        }
    }

    private fun getAvailableViewScreen(viewScreen: Class<*>, prevViewScreen: Class<*>?): Class<*>? {
        return if (viewScreen == DocumentsView::class.java
            || viewScreen == SettingsView::class.java
            || viewScreen == InformationView::class.java
        ) {
            viewScreen
        } else {
            prevViewScreen
        }
    }

    /**
     * Matches by Class equality. explorePriceMapFragmentClass is read from ExploreTabConfig at
     * each call. Null or an unlisted class gives null.
     */
    private fun convertToReferringScreen(fragment: Class<*>?): String? {
        return when (fragment) {
            SearchFormFragment::class.java -> "search"
            SearchingFragment::class.java,
            SimpleSearchingFragment::class.java -> "waiting"
            ResultsFragment::class.java -> "results"
            FiltersFragment::class.java -> "filters"
            ExploreTabConfig.explorePriceMapFragmentClass,
            SubscriptionTicketFragment::class.java,
            PriceChartFragment::class.java -> "price calendar"
            DocumentsView::class.java -> "passengers"
            PurchaseBrowserFragment::class.java -> "browser"
            SettingsView::class.java -> "settings"
            InformationView::class.java -> "information"
            TicketDetailsFragment::class.java -> "ticket"
            ProfileFragment::class.java -> "profile"
            CountrySelectorFragment::class.java -> "country"
            AgenciesFragment::class.java -> "agency list"
            else -> null
        }
    }

    private fun onOverlayClosed(fragment: Class<*>) {
        Timber.tag(TAG).d("onOverlayClosed: ${fragment.name}")
        // The closed class is only logged. Any close event empties the single overlay slot, so an
        // earlier overlay is not restored.
        overlayScreen = null
    }

    private fun onTabSwitched(tab: Tab) {
        Timber.tag(TAG).d("onTabSwitched: ${tab.tag}")
        currentTab = tab
        // The overlay and the fragment screen are kept. currentScreen is recomputed for the new
        // tab only on the next close.
        currentViewScreen = null
    }

    private fun onScreenOpened(fragment: Class<*>, tab: Tab) {
        Timber.tag(TAG).d("onScreenOpened: ${fragment.name}")
        // currentScreen is set even when the class is already in the tab's list. The list is
        // appended to only when the class is absent.
        currentScreen = fragment
        screens[tab]?.run {
            if (!contains(fragment)) {
                add(fragment)
            }
        } ?: run {
            screens[tab] = LinkedList<Class<*>>().apply { add(fragment) }
        }
    }

    private fun onScreenClosed(fragment: Class<*>, tab: Tab) {
        Timber.tag(TAG).d("onScreenClosed: ${fragment.name}")
        screens[tab]?.remove(fragment)
        // Recomputed from currentTab, not from the event's tab. Closing a screen in tab A while
        // tab B is current sets currentScreen to B's last screen. Before any tab switch,
        // currentTab is null, so currentScreen becomes null.
        currentScreen = currentTab?.let { screens[it]?.lastOrNull() }
    }

    companion object {
        val TAG = ReferringScreenRepositoryImpl::class.java.simpleName
    }
}
