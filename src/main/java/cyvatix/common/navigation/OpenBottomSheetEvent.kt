/*
 * Carries the hosted fragment's class and is left open so persistent-sheet events can subclass it.
 */
package cyvatix.common.navigation

open class OpenBottomSheetEvent(open val fragment: Class<*>) : NavigationEvent()
