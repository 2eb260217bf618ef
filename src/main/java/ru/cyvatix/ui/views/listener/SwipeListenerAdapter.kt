/*
 * Lets a subclass handle only the swipe events it needs, because every swipe callback overridden
 * here does nothing.
 */
package ru.cyvatix.ui.views.listener

import com.daimajia.swipe.SwipeLayout

/**
 * Swipe listener whose callbacks do nothing unless overridden.
 */
abstract class SwipeListenerAdapter : SwipeLayout.SwipeListener {
    override fun onStartOpen(layout: SwipeLayout) {}
    override fun onOpen(layout: SwipeLayout) {}
    override fun onStartClose(layout: SwipeLayout) {}
    override fun onClose(layout: SwipeLayout) {}
    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
}
