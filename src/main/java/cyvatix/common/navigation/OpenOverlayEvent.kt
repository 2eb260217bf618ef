/*
 * Being a data class, two events for the same fragment class compare equal.
 */
package cyvatix.common.navigation

data class OpenOverlayEvent(val fragment: Class<*>) : NavigationEvent()
