/*
 * Shows a text label with a leading icon as a CompoundButton filter toggle, and the icon tint
 * follows the checked state. The model-based bindTo unpacks a ToggleItemModel.TextIconItem into
 * the explicit overload. That overload sets enabled state, faded alpha, text, checked state and
 * the tinted start drawable in one pass, and create inflates the view for a parent.
 */
package com.calbelor.ui.screen.filters.widget.toggle.item

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.getFloatDimension

class TextIconToggleItemView(context: Context, attrs: AttributeSet) :
    CompoundButton(context, attrs), ItemView<ToggleItemModel.TextIconItem> {

    private val enabledAlpha: Float = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    private val disabledAlpha: Float = context.getFloatDimension(R.dimen.hl_disabled_alpha)

    override fun bindTo(model: ToggleItemModel.TextIconItem, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: ToggleItemModel.TextIconItem) {
        bindTo(
            message = model.text,
            checked = model.checked,
            icon = model.icon,
            enabled = model.enabled
        )
    }

    fun bindTo(message: String, checked: Boolean, @DrawableRes icon: Int, enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) enabledAlpha else disabledAlpha
        text = message
        isChecked = checked
        compoundDrawablePadding = AndroidUtils.dpToPx(context, 8)

        val iconDrawable = DrawableCompat.wrap(getDrawable(icon))
        // ColorStateList matches rows in order, so the checked row must come before the empty
        // default row; if they were swapped, every state would get the gray tint.
        val color = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                getColor(R.color.white_pct_95),
                getColor(R.color.gray_9E9E9E)
            )
        )
        DrawableCompat.setTintList(iconDrawable, color)
        // Relative placement puts the icon on the start side, which is the right edge in
        // right-to-left layouts, sized to its intrinsic bounds.
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    companion object {
        /**
         * Inflates without attaching to the parent; the cast fails if the layout root is not this
         * class.
         */
        fun create(parent: ViewGroup): TextIconToggleItemView =
            (parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_toggle_text_icon, parent, false) as TextIconToggleItemView
    }

}
