/*
 * Walks up from a view through its parents to pick a snackbar host: the first CoordinatorLayout,
 * else the FrameLayout with the content id, else the last other FrameLayout passed, which is the
 * outermost one. A null receiver, or no match, gives null.
 */
package com.ixdelia.ui.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun View?.findSuitableParentForSnackbar(): ViewGroup? {
    var fallback: ViewGroup? = null
    var parent: View? = this
    while (parent != null) {
        if (parent is CoordinatorLayout) {
            return parent
        }
        if (parent is FrameLayout) {
            if (parent.id == android.R.id.content) {
                return parent
            } else {
                fallback = parent
            }
        }
        if (parent != null) {
            val newParent = parent.parent
            parent = if (newParent is View) newParent else null
        }
    }
    return fallback
}
