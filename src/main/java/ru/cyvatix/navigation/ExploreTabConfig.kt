/*
 * Holds process-wide mutable settings that name the explore screen fragments; nothing here assigns
 * them.
 */
package ru.cyvatix.navigation

object ExploreTabConfig {

    var explorePriceMapFragmentClass: Class<*>? = null

    var exploreSearchFragmentName: String = ""

    var exploreFragmentName: String = ""
}
