/*
 * A checkable multi-choice row built from a layout holding a TextView and a CheckBox. create()
 * inflates the row and attaches the click relay. bindTo remembers the model and copies its text
 * and checked flag into the views. The click listener flips that same model object in place before
 * emitting it.
 */
package com.calbelor.ui.screen.filters.widget.multichoice.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * One checkable row of a multi-choice picker. A tap flips the item's checked state and emits the
 * item, which then carries the new state.
 */
class MultiChoiceItemView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * bindTo must run before the row is clicked, or reading this lateinit property throws.
     */
    private lateinit var model: MultiChoiceFilterModel.Item
    /**
     * Assigned only by create(); a row inflated another way has no relay.
     */
    private lateinit var clicks: PublishRelay<OnItemClick>

    fun bindTo(model: MultiChoiceFilterModel.Item) {
        this.model = model
        findViewById<TextView>(R.id.itemTextView).text = model.text
        findViewById<CheckBox>(R.id.itemCheckBox).isChecked = model.checked
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The bound model itself changes: checked false becomes true, and the emitted
                // OnItemClick carries that true value.
                model.checked = !model.checked
                findViewById<CheckBox>(R.id.itemCheckBox).isChecked = model.checked
                clicks.accept(OnItemClick(model))
            }
        })
    }

    data class OnItemClick(val model: MultiChoiceFilterModel.Item)

    companion object {
        fun create(parent: ViewGroup, clicks: PublishRelay<OnItemClick>): MultiChoiceItemView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_multi_choice_item, parent, false) as MultiChoiceItemView)
                .also { it.clicks = clicks }
    }
}
