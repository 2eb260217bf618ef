/*
 * A ConstraintLayout row that shows one baggage description with an optional title, inflated
 * through create from item_agencies_baggage_description.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import kotlinx.android.synthetic.main.item_agencies_baggage_description.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel

class BaggageDescriptionItem(
    context: Context,
    attrSet: AttributeSet?
) : ConstraintLayout(context, attrSet) {

    /**
     * The placeholder flag reaches baggageView only when it is true, so false leaves the view's
     * existing sizing untouched. A null title hides the title block; otherwise destinationText
     * receives the title and the block is shown.
     */
    fun bindData(baggageViewModel: BaggageItemViewModel, showEmptyDimensionsPlaceholders: Boolean = false) {
        baggageView.bindData(baggageViewModel.baggageDescription)
        if (showEmptyDimensionsPlaceholders) {
            baggageView.showDimensionsFixedSize(showEmptyDimensionsPlaceholders)
        }
        if (baggageViewModel.title == null) {
            baggageTitle.isVisible = false
        } else {
            destinationText.text = baggageViewModel.title
            baggageTitle.isVisible = true
        }
    }

    companion object {
        fun create(parent: ViewGroup): BaggageDescriptionItem {
            // The cast relies on the layout's root being a BaggageDescriptionItem. With
            // attachToRoot set to false, inflate returns that root without adding it to parent.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_agencies_baggage_description, parent, false) as BaggageDescriptionItem
        }
    }
}
