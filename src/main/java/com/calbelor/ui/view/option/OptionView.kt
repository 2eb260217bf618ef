/*
 * Built in code through create, the view styles itself once in init and restyles on every bindTo.
 * Each variant sets both the text color and the leading drawable, so nothing from a previous bind
 * carries over to a reused view.
 */
package com.calbelor.ui.view.option

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calbelor.ui.R
import com.calbelor.ui.view.recycler.ItemView
import kotlin.math.roundToInt

/**
 * An offer option: a check mark before good points, the text in gray for drawbacks and in the
 * accent color for highlighted points.
 */
class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ItemView<OptionModel> {

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Sizing in sp makes the text follow the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        // compoundDrawablePadding is in pixels, so the dp value is converted and rounded first.
        compoundDrawablePadding = dp(ICON_PADDING_DP)
    }

    override fun bindTo(model: OptionModel) {
        text = model.text
        when (model) {
            is OptionModel.Positive -> {
                setTextColor(COLOR_POSITIVE)
                setIcon(COLOR_POSITIVE)
            }
            is OptionModel.Negative -> {
                setTextColor(COLOR_NEGATIVE)
                // Drawbacks clear any icon left over from an earlier bind.
                setCompoundDrawablesRelative(null, null, null, null)
            }
            is OptionModel.Highlighted -> {
                setTextColor(COLOR_HIGHLIGHTED)
                setIcon(COLOR_HIGHLIGHTED)
            }
        }
    }

    private fun setIcon(color: Int) {
        // mutate gives this view its own drawable state, so the tint doesn't change the shared
        // check mark used elsewhere. DrawableCompat.wrap lets the tint apply on older API levels.
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_check_mark)?.mutate()?.let { drawable ->
            DrawableCompat.wrap(drawable).also { DrawableCompat.setTint(it, color) }
        }
        // The start slot puts the mark on the left in left-to-right layouts and on the right in
        // right-to-left ones. If the drawable is missing, no icon is shown.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()

    companion object {
        private const val TEXT_SIZE_SP = 14f
        private const val ICON_PADDING_DP = 6f
        private val COLOR_POSITIVE = Color.rgb(0x2E, 0x9E, 0x4F)
        private val COLOR_NEGATIVE = Color.rgb(0x8A, 0x8A, 0x8E)
        private val COLOR_HIGHLIGHTED = Color.rgb(0xFF, 0x6D, 0x00)

        fun create(parent: ViewGroup): OptionView = OptionView(parent.context).apply {
            // WRAP_CONTENT params are set here because the view isn't inflated. The parent
            // supplies only the context, and the view is not added to it.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
