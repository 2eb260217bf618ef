/*
 * Single-method contract whose Boolean result reports whether the implementer handled the back
 * press.
 */
package cyvatix.common.navigation

interface OnBackPressHandler {
    fun onBackPressedHandled(): Boolean
}
