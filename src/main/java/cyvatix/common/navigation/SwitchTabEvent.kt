/*
 * Navigation event carrying the tab that has just become current.
 */
package cyvatix.common.navigation

data class SwitchTabEvent(val tab: Tab) : NavigationEvent()
