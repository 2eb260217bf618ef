/*
 * Navigation event needing closedFragment and tab; comebackFragment defaults to null.
 */
package cyvatix.common.navigation

data class CloseScreenEvent(
    val closedFragment: Class<*>,
    val comebackFragment: Class<*>? = null,
    val tab: Tab
) : NavigationEvent()
