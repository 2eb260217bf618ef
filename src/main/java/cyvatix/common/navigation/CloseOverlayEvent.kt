/*
 * Navigation event with closedFragment's class and an optional comebackFragment class.
 */
package cyvatix.common.navigation

data class CloseOverlayEvent(
  val closedFragment: Class<*>,
  val comebackFragment: Class<*>? = null
) : NavigationEvent()
