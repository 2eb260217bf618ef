/*
 * Composes three block views for one open-jaw segment: departure, date and arrival. updateView
 * fills them from an OpenJawViewSegment, and a tap on any block is forwarded to a single listener
 * that the owner sets or clears.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.open_jaw_search_segment_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment

internal class OpenJawSegmentView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener: OpenJawSegmentViewListener? = null

    interface OpenJawSegmentViewListener {
        fun onDepartureClicked()
        fun onArrivalClicked()
        fun onDateClicked()
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.open_jaw_search_segment_view, this, true)
    }

    /**
     * Handlers are attached on each attach to a window, not in init. The listener is read at click
     * time, so setSegmentViewListener may be called before or after attach.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        arrivalView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onArrivalClicked()
            }
        })

        dateView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDateClicked()
            }
        })

        departureView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDepartureClicked()
            }
        })
    }

    /**
     * Each place puts its code on top and its name below; the date puts ddMMDate on top and the
     * year below. A block falls back to its icon only when both of its values are null.
     */
    fun updateView(segment: OpenJawViewSegment) {
        arrivalView.setData(segment.arrivalPlace.code, segment.arrivalPlace.name)
        dateView.setData(segment.ddMMDate, segment.year)
        departureView.setData(segment.departurePlace.code, segment.departurePlace.name)
    }

    /**
     * Passing null detaches the owner, and later taps do nothing.
     */
    fun setSegmentViewListener(listener: OpenJawSegmentViewListener?) {
        this.listener = listener
    }
}
