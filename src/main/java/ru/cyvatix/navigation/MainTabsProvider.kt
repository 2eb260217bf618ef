/*
 * Declares a contract for supplying the list of main navigation tabs.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab

interface MainTabsProvider {

    val tabs: List<Tab>
}
