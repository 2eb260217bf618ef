/*
 * Navigation event carrying the opened fragment's class and the tab it belongs to.
 */
package cyvatix.common.navigation

data class OpenScreenEvent(
    val fragment: Class<*>,
    val tab: Tab
) : NavigationEvent()
