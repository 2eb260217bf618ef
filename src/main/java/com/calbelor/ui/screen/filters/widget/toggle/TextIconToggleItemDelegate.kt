/*
 * Lets a toggle group draw TextIconItem models. It claims only that model type, inflates its view
 * through TextIconToggleItemView.create, and leaves all binding to the view's bindTo.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.item.TextIconToggleItemView

/** A toggle with a leading icon, see TextIconToggleItemView. */
class TextIconToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.TextIconItem, TextIconToggleItemView>() {

    override fun isViewForModel(model: ToggleItemModel): Boolean = model is ToggleItemModel.TextIconItem

    override fun createView(parent: ViewGroup): TextIconToggleItemView = TextIconToggleItemView.create(parent)

    override fun bindView(view: TextIconToggleItemView, model: ToggleItemModel.TextIconItem) {
        view.bindTo(model)
    }
}
