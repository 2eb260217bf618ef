/*
 * Draws TextItem toggles as an inflated CheckedTextView, copying text, checked and enabled state
 * from the model.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.calbelor.core.R
import com.calbelor.utils.kotlin.getFloatDimension

/** A text-only toggle, drawn as a checked text chip. */
class TextToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.TextItem, CheckedTextView>() {

    override fun isViewForModel(model: ToggleItemModel): Boolean = model is ToggleItemModel.TextItem

    /**
     * The layout's root must be a CheckedTextView, or this cast throws.
     */
    override fun createView(parent: ViewGroup): CheckedTextView =
        LayoutInflater.from(parent.context).inflate(R.layout.hl_view_toggle_text, parent, false) as CheckedTextView

    override fun bindView(view: CheckedTextView, model: ToggleItemModel.TextItem) {
        view.text = model.text
        view.isChecked = model.checked
        view.isEnabled = model.enabled
        // Alpha is read from a dimension resource as a float. The enabled flag picks between the
        // enabled and disabled values.
        view.alpha = view.context.getFloatDimension(
            if (model.enabled) R.dimen.hl_enabled_alpha else R.dimen.hl_disabled_alpha
        )
    }
}
