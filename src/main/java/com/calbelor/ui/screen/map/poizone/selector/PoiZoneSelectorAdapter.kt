/*
 * Shows the zone choices as checkable single-choice rows built entirely in code, with no layout
 * file, and sends each tapped row's model to whoever subscribes through observeSelections. The
 * adapter never changes checked state itself: a tap only emits, and the rows change only when a
 * new items list arrives with different checked flags.
 */
package com.calbelor.ui.screen.map.poizone.selector

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.ui.screen.map.poizone.selector.item.PoiZoneItemModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The zones of the selector, one checkable row each; a click emits the row's model.
 */
internal class PoiZoneSelectorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishRelay never terminates and replays nothing, so a tap reaches only the subscribers
     * present at that moment.
     */
    private val selections = PublishRelay.create<PoiZoneItemModel>()

    var items: List<PoiZoneItemModel> = emptyList()
        set(value) {
            field = value
            // Every row is re-bound because the lists are not diffed.
            notifyDataSetChanged()
        }

    /**
     * Returned as a plain Observable so callers can subscribe but cannot push selections
     * themselves.
     */
    fun observeSelections(): Observable<PoiZoneItemModel> = selections

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics).toInt()
        // Takes the theme's single-choice indicator, then recycles the typed array once the
        // drawable has been read.
        val checkMark = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.listChoiceIndicatorSingle))
            .run { getDrawable(0).also { recycle() } }
        val view = CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            checkMarkDrawable = checkMark
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView as CheckedTextView) {
            text = item.poiZone
            isChecked = item.checked
            // The listener is replaced on each bind, so a recycled row reports the item now at its
            // position rather than the one it first showed.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    selections.accept(item)
                }
            })
        }
    }

    private companion object {
        const val PADDING_DP = 16f
    }
}
