/*
 * Drives a footer with an update button and a remove button from a subscription status. setStatus
 * maps each status to a pair of ActionState values and passes them to setupState. setupState looks
 * up the child views by id on every call and applies each state through setupButton. The divider
 * between the buttons is derived from their visibility, so it is set only after both buttons are
 * configured. The child ids must exist in the layout, since the findViewById results are used
 * without null checks.
 */
package ru.cyvatix.screen.subscriptionsall.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

class SubscriptionsSimpleFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun setStatus(subscriptionStatus: SubscriptionStatus) {

        // Only UnknownPrice and DisappearedFromResult pass a Default update state; every other
        // status hides the update button, and only Removing passes InProgress for the remove
        // button.
        when (subscriptionStatus) {
            is SubscriptionStatus.Updated -> {
                setupState(
                    updateState = ActionState.Hidden,
                    removeState = ActionState.Default
                )
            }

            is SubscriptionStatus.Removing -> {
                setupState(
                    updateState = ActionState.Hidden,
                    removeState = ActionState.InProgress
                )
            }

            is SubscriptionStatus.Updating -> {
                setupState(
                    updateState = ActionState.Hidden,
                    removeState = ActionState.Default
                )
            }
            is SubscriptionStatus.Outdated -> {
                setupState(
                    updateState = ActionState.Hidden,
                    removeState = ActionState.Default
                )
            }
            is SubscriptionStatus.UnknownPrice -> setupState(
                updateState = ActionState.Default,
                removeState = ActionState.Default
            )
            is SubscriptionStatus.DisappearedFromResult -> setupState(
                updateState = ActionState.Default,
                removeState = ActionState.Default
            )
        }
    }

    /**
     * The divider is set last because it reads the isVisible values that setupButton has just
     * written; if either button ends up hidden, the divider is hidden too.
     */
    fun setupState(updateState: ActionState, removeState: ActionState) {
        val btnUpdate = findViewById<LinearLayout>(R.id.btnUpdate)
        val updateIcon = findViewById<ImageView>(R.id.updateIcon)
        // The update button has no progress bar, so null is passed and setupButton skips the
        // progress step.
        setupButton(btnUpdate, updateIcon, null, updateState)

        val btnRemove = findViewById<LinearLayout>(R.id.btnRemove)
        val removeIcon = findViewById<ImageView>(R.id.removeIcon)
        val removeProgress = findViewById<ProgressBar>(R.id.removeProgress)
        setupButton(btnRemove, removeIcon, removeProgress, removeState)

        val divider = findViewById<View>(R.id.divider)

        divider.isVisible = btnUpdate.isVisible && btnRemove.isVisible
    }

    /**
     * Only a VisibleState shows the button. Any other state hides the button and leaves its icon,
     * progress, enabled flag and alpha as they were.
     */
    fun setupButton(button: View, icon: View, progress: View?, state: ActionState) {
        if (state is ActionState.VisibleState) {
            button.isVisible = true
            button.isEnabled = state.btnEnabled
            // A disabled button is drawn at half opacity and an enabled one at full opacity.
            button.alpha = if (state.btnEnabled) 1f else 0.5f
            icon.isVisible = state.iconVisible
            progress?.isVisible = state.progressVisible
        } else {
            button.isVisible = false
        }
    }

}
