package com.calbelor.ui.view.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the range of completely visible adapter positions (first to last) whenever the list
 * stops scrolling on a range other than the one last reported.
 */
class VisibleItemsScrollListener(
    private val recyclerView: RecyclerView,
    private val onVisibleItemsChanged: (Pair<Int, Int>) -> Unit
) : RecyclerView.OnScrollListener() {

    private var lastRange: Pair<Int, Int>? = null

    /**
     * Reports only at rest, so a fling reports once where it stops rather than on every frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleItems()
        }
    }

    private fun reportVisibleItems() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        // NO_POSITION comes back when the list is empty or no item fits fully, for example a card
        // taller than the list. Nothing is reported then.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val range = first to last
        if (range != lastRange) {
            lastRange = range
            onVisibleItemsChanged(range)
        }
    }
}
