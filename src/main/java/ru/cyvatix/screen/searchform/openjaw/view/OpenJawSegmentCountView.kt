package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.open_jaw_search_segments_count_view.view.*
import ru.cyvatix.base.R

/**
 * Row of add and remove buttons for the number of open-jaw segments. Clicks are only forwarded to
 * a listener; the view keeps no count. The owner decides the count and enables or disables each
 * button through updateView.
 */
internal class OpenJawSegmentCountView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Until a listener is set, clicks are silently dropped.
     */
    private var listener: OpenJawSegmentCountViewListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.open_jaw_search_segments_count_view, this, true)

        setUpCallbacks()
    }

    private fun setUpCallbacks() {
        increaseSegments.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onIncreaseSegmentsClicked()
            }
        })

        decreaseSegments.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDecreaseSegmentsClicked()
            }
        })
    }

    fun setOpenJawSegmentCountViewListener(listener: OpenJawSegmentCountViewListener) {
        this.listener = listener
    }

    /**
     * Disabling a button at a limit is the only way the owner blocks further clicks. Note that the
     * arguments come add first, then remove.
     */
    fun updateView(enableAddSegmentButton: Boolean, enableRemoveSegmentButton: Boolean) {
        decreaseSegments.isEnabled = enableRemoveSegmentButton
        increaseSegments.isEnabled = enableAddSegmentButton
    }

    interface OpenJawSegmentCountViewListener {
        fun onIncreaseSegmentsClicked()
        fun onDecreaseSegmentsClicked()
    }
}
