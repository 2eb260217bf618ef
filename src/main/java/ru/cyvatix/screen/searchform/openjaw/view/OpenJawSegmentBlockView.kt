/*
 * Shows one field of a segment (departure, arrival or date) either as an icon placeholder or as
 * two lines of text. The kind is read once from XML attributes in init, before inflation, because
 * the icon and spoken description depend on it. Each setData call swaps between icon and text and
 * rebuilds the accessibility description.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.open_jaw_segment_block_view.view.*
import ru.cyvatix.base.R

internal class OpenJawSegmentBlockView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var blockType: BlockType = BlockType.DEPARTURE
        private set

    /**
     * readAttrs must run before setUp, since setUpIcon and the first setData branch on blockType.
     */
    init {
        readAttrs(attrs)
        setUp()
    }

    private fun setUp() {
        LayoutInflater.from(context)
            .inflate(R.layout.open_jaw_segment_block_view, this, true)

        setUpIcon()
        // Starts empty: icon visible, text hidden, description ending in the select prompt.
        setData(null, null)
    }

    fun setData(topText: String?, bottomText: String?) {
        tvTop.text = topText
        tvBottom.text = bottomText
        // Only when both texts are null is the icon shown; a single non-null text is enough to
        // show the text block.
        if (topText == null && bottomText == null) {
            changeVisibility(false)
        } else {
            changeVisibility(true)
        }
        setUpContentDescription(topText, bottomText)
    }

    private fun setUpContentDescription(topText: String?, bottomText: String?) {
        val description = when (blockType) {
            BlockType.DEPARTURE -> resources.getString(R.string.talk_back_departure)
            BlockType.ARRIVAL -> resources.getString(R.string.talk_back_arrival)
            BlockType.DATE -> resources.getString(R.string.talk_back_date)
            else -> ""
        }
        // For DEPARTURE with "X" and "Y", the description is the departure label plus ". X Y". If
        // either text is null, it ends with the select prompt instead.
        contentDescription = description + if (topText != null && bottomText != null) {
            ". $topText $bottomText"
        } else {
            ". " + resources.getString(R.string.talk_back_select)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both children's space, so swapping does not shift the
     * layout.
     */
    private fun changeVisibility(showData: Boolean) {
        if (showData) {
            ivIcon.visibility = View.INVISIBLE
            textInfoLayout.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.VISIBLE
            textInfoLayout.visibility = View.INVISIBLE
        }
    }

    private fun readAttrs(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.OpenJawSegmentBlockView, 0, 0)

        // An attribute value of 1 gives ARRIVAL and 2 gives DATE; 0, a missing attribute or any
        // other value gives DEPARTURE.
        blockType = when (array.getInt(R.styleable.OpenJawSegmentBlockView_open_jaw_type, 0)) {
            1 -> BlockType.ARRIVAL
            2 -> BlockType.DATE
            else -> BlockType.DEPARTURE
        }

        // The TypedArray goes back to the pool and must not be read after this.
        array.recycle()
    }

    private fun setUpIcon() {
        when (blockType) {
            BlockType.ARRIVAL, BlockType.DEPARTURE ->
                ivIcon.setImageResource(ru.cyvatix.base.R.drawable.ic_open_jaw_location)
            else ->
                ivIcon.setImageResource(ru.cyvatix.base.R.drawable.ic_open_jaw_calendar)
        }
    }

    enum class BlockType {
        DEPARTURE, ARRIVAL, DATE
    }
}
