/*
 * Turns the configured Config.Tab list into navigation tabs for MainTabsProvider. Flights, Hotels
 * and AppInfo map to their single shared tabs, and each Browser entry becomes its own BrowserTab.
 * The list is built once, on first read, and then reused.
 */
package com.quaberen.travel.sdk

import cyvatix.common.navigation.Tab

import com.calbelor.ui.navigation.HotelsTab

import ru.cyvatix.navigation.AppInfoTab
import ru.cyvatix.navigation.BrowserTab
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.SearchTab

class TravelAppTabsProvider(
    tabs: Collection<Config.Tab>,
) : MainTabsProvider {

    private val lazyTabs: List<Tab> by lazy {
        tabs.mapIndexed { index, configTab ->
            when (configTab) {
                Config.Tab.Flights -> SearchTab
                Config.Tab.Hotels -> HotelsTab
                Config.Tab.AppInfo -> AppInfoTab
                is Config.Tab.Browser -> object : BrowserTab(
                    tag = "Browser[$index]",
                    url = configTab.url,
                    iconRes = configTab.iconRes,
                    labelRes = configTab.labelRes,
                ) {}
            }
        }
    }

    override val tabs: List<Tab> get() = lazyTabs
}
