package com.calbelor.ui.screen.filters.widget.toggle

import android.view.View
import android.view.ViewGroup

/**
 * Creates and binds the child view of a ToggleGroup for one kind of toggle model.
 */
abstract class ToggleItemDelegate<M : ToggleItemModel, V : View> {

    /**
     * Should accept only models of type M, because bindView takes M.
     */
    abstract fun isViewForModel(model: ToggleItemModel): Boolean

    abstract fun createView(parent: ViewGroup): V

    abstract fun bindView(view: V, model: M)
}
