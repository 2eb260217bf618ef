package com.calbelor.ui.screen.search.map.rendering.annotation.base

import android.view.View

/**
 * An annotation drawn from a view: each call gives a new view, in the selected look.
 */
interface ViewBasedAnnotation : Annotation {

    /**
     * Returns a new view on each call, so two overlays never share one.
     */
    fun createView(): View
}
