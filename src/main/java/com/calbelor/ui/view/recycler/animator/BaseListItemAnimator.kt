package com.calbelor.ui.view.recycler.animator

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The lists' default item animator: additions, removals and moves animate as usual, but an item
 * rebound in place is not cross-faded (no change animations), so updated rows don't flicker.
 */
open class BaseListItemAnimator : DefaultItemAnimator() {

    init {
        // Subclasses inherit this setting, and setting it back to true brings the cross-fade back.
        supportsChangeAnimations = false
    }
}
