/*
 * Describes how a footer action button is shown: Hidden hides it, and each VisibleState object
 * fixes whether the button is enabled, the icon is shown and the progress is shown.
 */
package ru.cyvatix.screen.subscriptionsall.view.common

sealed class ActionState {
    object Default : VisibleState(btnEnabled = true, iconVisible = true, progressVisible = false)
    object InProgress : VisibleState(btnEnabled = false, iconVisible = false, progressVisible = true)
    object Disabled : VisibleState(btnEnabled = false, iconVisible = true, progressVisible = false)
    object Hidden : ActionState()
    open class VisibleState(
        val btnEnabled: Boolean,
        val iconVisible: Boolean,
        val progressVisible: Boolean
    ) : ActionState()
}
