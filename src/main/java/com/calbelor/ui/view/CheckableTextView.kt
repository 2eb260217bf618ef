/*
 * A clickable frame that combines a checkbox and a text label into one checkable control. Clicking
 * anywhere on it toggles the checkbox, and the Checkable methods read and write the checkbox's
 * state. The constructor inflates the child layout, sets a themed touch-feedback foreground and
 * applies text and padding attributes from XML. The two padding properties set child margins, and
 * the margins are applied again on every assignment and once more after inflation finishes.
 */
package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.calbelor.ui.R
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import kotlin.properties.Delegates

open class CheckableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), Checkable {

    /**
     * Any assignment re-applies the margins; the value -1 leaves the related margin untouched.
     */
    var drawablePadding by Delegates.observable(NOT_SPECIFIED) { _, _, _ -> updateLayoutParams() }
    var textPadding by Delegates.observable(NOT_SPECIFIED) { _, _, _ -> updateLayoutParams() }

    init {
        // Inflating must come first, because the attribute handling below looks up the text view
        // and the checkbox among these children.
        FrameLayout.inflate(context, R.layout.hl_view_checkable_text, this)

        // Resolves the theme's selectable-item background to a resource id so the whole frame
        // shows press feedback as its foreground.
        val ta = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, ta, true)
        foreground = ContextCompat.getDrawable(context, ta.resourceId)
        isClickable = true

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckableTextView,
            0,
            0
        )

        if (array.hasValue(R.styleable.CheckableTextView_android_text)) {
            setText(array.getText(R.styleable.CheckableTextView_android_text))
        }

        if (array.hasValue(R.styleable.CheckableTextView_android_textColor)) {
            textView.setTextColor(
                array.getColorStateList(
                    R.styleable.CheckableTextView_android_textColor
                )
            )
        }

        if (array.hasValue(R.styleable.CheckableTextView_android_textSize)) {
            // The size is read as a pixel dimension and applied in raw pixels, so sp scaling is
            // not applied twice; getDimensionPixelSize rounds it to an integer.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                array.getDimensionPixelSize(
                    R.styleable.CheckableTextView_android_textSize,
                    0
                ).toFloat()
            )
        }

        if (array.hasValue(R.styleable.CheckableTextView_android_singleLine)) {
            setSingleLine(array.getBoolean(R.styleable.CheckableTextView_android_singleLine, false))
        }

        if (array.hasValue(R.styleable.CheckableTextView_drawablePadding)) {
            // Assigning these properties goes through the observable delegate, so margins are
            // updated immediately during construction.
            drawablePadding = array.getDimensionPixelSize(
                R.styleable.CheckableTextView_drawablePadding,
                NOT_SPECIFIED
            )
        }

        if (array.hasValue(R.styleable.CheckableTextView_textPadding)) {
            textPadding = array.getDimensionPixelSize(
                R.styleable.CheckableTextView_textPadding,
                NOT_SPECIFIED
            )
        }

        // The typed array must not be read after it is recycled.
        array.recycle()
    }

    /**
     * Skips the value emitted on subscribe, so subscribers see only real changes after that point.
     */
    fun checkedChanges(): Observable<Boolean> = checkBox.checkedChanges().skipInitialValue()

    fun onCheckedChange(action: (isChecked: Boolean) -> Unit) {
        // Replaces any previous listener. The checkbox also reports changes made through
        // setChecked or toggle.
        checkBox.setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
    }

    fun setText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.textView).setText(resId)
    }

    fun setText(text: CharSequence) {
        findViewById<TextView>(R.id.textView).text = text
    }

    fun setSingleLine(singleLine: Boolean) {
        findViewById<TextView>(R.id.textView).setSingleLine(singleLine)
    }

    /**
     * Each access runs a fresh findViewById lookup; the view is not cached.
     */
    private inline val checkBox: AppCompatCheckBox get() = findViewById(R.id.checkBox)

    private inline val textView: TextView get() = findViewById(R.id.textView)

    override fun isChecked() = checkBox.isChecked

    override fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }

    override fun toggle() {
        checkBox.toggle()
    }

    override fun performClick(): Boolean {
        // The toggle happens before the click listeners run, so they observe the new checked
        // state.
        toggle()
        return super.performClick()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-applies margins once the view and its children are fully inflated from XML.
        updateLayoutParams()
    }

    private companion object {
        const val NOT_SPECIFIED = -1
    }

    /**
     * drawablePadding becomes the checkbox's end margin. textPadding reserves end space for the
     * text equal to the checkbox's natural width plus that margin plus the padding, so a 48 px
     * checkbox with margin 8 and padding 4 gives a 60 px text end margin.
     */
    private fun updateLayoutParams() {
        with(checkBox) {
            val lp = checkBox.layoutParams as FrameLayout.LayoutParams
            drawablePadding.takeIfNotDefault()?.let(lp::setMarginEnd)
            textPadding.takeIfNotDefault()?.let {
                // Measures the checkbox unconstrained so its width is known even before the first
                // layout pass.
                checkBox.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                val textLp = textView.layoutParams as FrameLayout.LayoutParams
                textLp.marginEnd =
                    checkBox.measuredWidth + lp.marginEnd + it
            }
        }
    }

    /**
     * Turns -1 into null so the let blocks above are skipped for unset values.
     */
    private fun Int.takeIfNotDefault() = takeIf { it != NOT_SPECIFIED }
}
