/*
 * Single-method contract whose Boolean result reports whether the reselect was handled.
 */
package cyvatix.common.navigation

interface OnRootReselectHandler {
    fun onReselect(): Boolean
}
