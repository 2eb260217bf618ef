/*
 * Builds the footer of the first assisted-booking step: a save-passengers toggle and an agreements
 * sentence with two clickable links. Callers register callbacks with setListeners and push state
 * through setData. onFinishInflate wires the toggle and builds the agreements text once. The
 * toggle flips the checkbox and reports the new state, while each link tap must pass
 * Hacks.needToPreventDoubleClick before its callback runs.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel
import ru.cyvatix.utils.Hacks

class AssistedBookingFirstStepPassengersFooterView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * These stay null until setListeners runs; every use goes through ?.invoke at tap time, so
     * earlier taps do nothing and later registration still works.
     */
    private var termsOfUseClicked: (() -> Unit)? = null
    private var privacyClicked: (() -> Unit)? = null

    private var savedStateChanged: ((Boolean) -> Unit)? = null

    fun setListeners(
        termsOfUseClicked: () -> Unit,
        privacyClicked: () -> Unit,
        savedStateChanged: (Boolean) -> Unit
    ) {
        this.termsOfUseClicked = termsOfUseClicked
        this.privacyClicked = privacyClicked
        this.savedStateChanged = savedStateChanged
    }

    fun setData(viewModel: AssistedPassengersFooterViewModel) {
        findViewById<CheckBox>(R.id.savePassengersCheckBox).apply {
            isChecked = viewModel.saveDataChecked
        }
        val alpha: Float
        val hintRes: Int
        // Disabled saving dims the button to 0.3 alpha, disables it and shows the already-saved
        // hint; enabled saving restores full opacity and the normal hint.
        if (viewModel.savePassengersEnabled) {
            alpha = 1f
            hintRes = R.string.assisted_first_step_save_passengers_hint
            findViewById<FrameLayout>(R.id.savePassengersButton).isEnabled = true
        } else {
            alpha = 0.3f
            hintRes = R.string.assisted_first_step_save_passengers_hint_already_saved
            findViewById<FrameLayout>(R.id.savePassengersButton).isEnabled = false
        }
        findViewById<FrameLayout>(R.id.savePassengersButton).setAlpha(alpha)
        findViewById<TextView>(R.id.savePassengersHintView).setText(hintRes)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<FrameLayout>(R.id.savePassengersButton).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                findViewById<CheckBox>(R.id.savePassengersCheckBox).apply {
                    // The checkbox is flipped here in code, and the value after the flip is what
                    // savedStateChanged receives.
                    isChecked = !findViewById<CheckBox>(R.id.savePassengersCheckBox).isChecked
                }
                savedStateChanged?.invoke(findViewById<CheckBox>(R.id.savePassengersCheckBox).isChecked)
            }
        })
        setUpAgreementsString()
    }

    fun setUpAgreementsString() {
        val termsOfUseString =
            resources.getString(R.string.assisted_first_step_save_passengers_agreements_terms_of_use)
        val privacyString =
            resources.getString(R.string.assisted_first_step_save_passengers_agreements_privacy)
        val agreementsText = SpannableString(
            resources.getString(
                R.string.assisted_first_step_save_passengers_agreements,
                termsOfUseString,
                privacyString
            )
        )

        agreementsText.apply {
            createClickableSpan(termsOfUseString, this) {
                // Both links pass the same 700 to Hacks.needToPreventDoubleClick and skip their
                // callback when it returns true.
                if (!Hacks.needToPreventDoubleClick(700)) {
                    termsOfUseClicked?.invoke()
                }
            }

            createClickableSpan(privacyString, this) {
                if (!Hacks.needToPreventDoubleClick(700)) {
                    privacyClicked?.invoke()
                }
            }
        }

        findViewById<TextView>(R.id.agreementsView).apply {
            text = agreementsText
            // LinkMovementMethod lets the ClickableSpans receive taps; the highlight colour tints
            // a pressed link.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(ContextCompat.getColor(context, R.color.brand_primary_500))
        }
    }

    fun createClickableSpan(
        clickableString: String,
        spannableString: SpannableString,
        listener: () -> Unit
    ) {
        val clickableSpan = FooterClickableSpan(listener)
        // Only the first occurrence is spanned: a link string found at index 10 with length 5
        // covers 10 up to 15. The formatted text must contain clickableString, because indexOf
        // gives -1 otherwise.
        val start = spannableString.indexOf(clickableString)
        spannableString.setSpan(
            clickableSpan,
            start,
            start + clickableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
