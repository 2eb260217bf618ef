/*
 * Renders a footer with update, settings and remove buttons whose look follows the subscription
 * status and its options status. setStatus turns the two statuses into three ActionState values
 * with getButtonsState, then setUpState applies them. setUpState sets each button first, then
 * reads the resulting visibilities to toggle captions and dividers, and finally rebuilds the
 * horizontal chain. The views are looked up by id on each call, so the inflated layout must
 * contain all of them.
 */
package ru.cyvatix.screen.subscriptionsall.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus.DisappearedFromResult
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus.UnknownPrice
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus.Updated
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus.Updating
import ru.cyvatix.screen.subscriptionsall.view.common.ActionState.Default
import ru.cyvatix.screen.subscriptionsall.view.common.ActionState.Hidden
import ru.cyvatix.screen.subscriptionsall.view.common.ActionState.InProgress

class SubscriptionsSettingsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    fun setStatus(subscriptionStatus: SubscriptionStatus, subscriptionOptionsStatus: SubscriptionOptionsStatus) {
        val (updateBtnState, settingsBtnState, removeBtnState) = getButtonsState(subscriptionStatus, subscriptionOptionsStatus)
        setUpState(updateBtnState, settingsBtnState, removeBtnState)
    }

    /**
     * The Triple holds states for update, settings and remove, in that order. Only UnknownPrice
     * and DisappearedFromResult show the update button. Removing hides everything except the
     * remove button, which shows progress. The settings button shows progress while options are
     * updating.
     */
    fun getButtonsState(
        subscriptionStatus: SubscriptionStatus,
        subscriptionOptionsStatus: SubscriptionOptionsStatus
    ): Triple<ActionState, ActionState, ActionState> {
        val updatedState = Default
        val settingsBtnState = if (subscriptionOptionsStatus == SubscriptionOptionsStatus.Updating) InProgress else Default
        // The when is used as a value with no else branch, so every SubscriptionStatus subtype
        // needs a branch here.
        return when (subscriptionStatus) {
            is Updated -> Triple(Hidden, settingsBtnState, Default)
            is SubscriptionStatus.Removing -> Triple(Hidden, Hidden, InProgress)
            is Updating -> Triple(Hidden, settingsBtnState, Default)
            is SubscriptionStatus.Outdated -> Triple(Hidden, Hidden, Default)
            is UnknownPrice -> Triple(updatedState, settingsBtnState, Default)
            is DisappearedFromResult -> Triple(updatedState, Hidden, Default)
        }
    }

    fun setUpState(
        updateBtnState: ActionState,
        settingsBtnState: ActionState,
        removeBtnState: ActionState
    ) {
        val updateButton = findViewById<LinearLayout>(R.id.btnUpdate)
        val updateIcon = findViewById<ImageView>(R.id.updateIcon)
        setupButton(updateButton, updateIcon, null, updateBtnState)

        val settingsButton = findViewById<LinearLayout>(R.id.btnSettings)
        val settingsIcon = findViewById<ImageView>(R.id.settingsIcon)
        val settingsProgress = findViewById<ProgressBar>(R.id.settingsProgress)
        setupButton(settingsButton, settingsIcon, settingsProgress, settingsBtnState)

        val removeButton = findViewById<LinearLayout>(R.id.btnRemove)
        val removeIcon = findViewById<ImageView>(R.id.removeIcon)
        val removeProgress = findViewById<ProgressBar>(R.id.removeProgress)
        setupButton(removeButton, removeIcon, removeProgress, removeBtnState)

        // The settings and remove captions are shown only when at least one of the three buttons
        // is hidden.
        val isCaptionsVisible = updateButton.isVisible && settingsButton.isVisible && removeButton.isVisible
        findViewById<TextView>(R.id.settingsLabel).isVisible = isCaptionsVisible.not()
        findViewById<TextView>(R.id.removeLabel).isVisible = isCaptionsVisible.not()

        // Each divider is shown only when both of its neighbouring buttons are visible.
        val firstDivider = findViewById<View>(R.id.firstDivider)
        firstDivider.isVisible = updateButton.isVisible && settingsButton.isVisible

        val secondDivider = findViewById<View>(R.id.secondDivider)
        secondDivider.isVisible = settingsButton.isVisible && removeButton.isVisible

        // When all three buttons are visible, the update button gets weight 2 and the dividers and
        // other buttons get 1 each; otherwise every entry gets 1.
        val weight = if (isCaptionsVisible) 2.0f else 1.0f
        val constraints = ConstraintSet()
        // Cloning copies this layout's current constraints, so only the chain is replaced when
        // applyTo runs after the visibility changes.
        constraints.clone(this)
        constraints.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(
                R.id.btnUpdate, R.id.firstDivider,
                R.id.btnSettings, R.id.secondDivider,
                R.id.btnRemove
            ),
            floatArrayOf(weight, 1.0f, 1.0f, 1.0f, 1.0f),
            ConstraintSet.CHAIN_SPREAD
        )
        constraints.applyTo(this)
    }

    /**
     * Disabled states are drawn at half opacity. The update button passes no progress view, so its
     * progressVisible flag has no effect.
     */
    fun setupButton(button: View, icon: View, progress: View?, state: ActionState) {
        when (state) {
            is ActionState.VisibleState -> {
                button.isVisible = true
                button.isEnabled = state.btnEnabled
                button.alpha = if (state.btnEnabled) 1.0f else 0.5f
                icon.isVisible = state.iconVisible
                progress?.isVisible = state.progressVisible
            }
            is ActionState.Hidden -> button.isVisible = false
        }
    }

}
