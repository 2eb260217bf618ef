package com.calbelor.ui.view.hotel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical list of hotel cards. It lays out an extra screen of cards ahead, so photos of the
 * next cards are loading before they scroll in.
 */
class HotelLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // One list height is laid out beyond each edge. For example, a 1920 px list keeps 1920 px
        // of cards laid out above and below the screen.
        val extra = height
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
