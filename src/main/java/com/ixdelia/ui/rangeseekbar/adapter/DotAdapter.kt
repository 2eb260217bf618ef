/*
 * Defines what a range bar reads from an adapter: point values, boundaries and sizes, plus how
 * each point is laid out and drawn. notifyDataSetChanged only forwards to the attached callback
 * and does nothing while none is set.
 */
package com.ixdelia.ui.rangeseekbar.adapter

import android.graphics.Canvas
import android.graphics.Rect

abstract class DotAdapter {

    internal var callback: AdapterCallback? = null

    fun notifyDataSetChanged() {
        callback?.notifyDataSetChanged()
    }

    abstract val itemCount: Int
    abstract val itemMaxHeight: Int
    abstract val minBoundary: Float
    abstract val maxBoundary: Float

    abstract fun getItemValue(index: Int): Float
    abstract fun onLayoutItem(index: Int, x: Int, y: Int): Rect
    abstract fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean)

    interface AdapterCallback {
        fun notifyDataSetChanged()
    }
}
