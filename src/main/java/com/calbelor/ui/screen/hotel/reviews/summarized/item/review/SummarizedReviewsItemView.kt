/*
 * Shows one review highlight: a score, a name colored by score band, a plural review count, a
 * summary text and a list of quote views rebuilt on each bind. bindTo fills every part. Then
 * onLayout, unless the view wraps its height, measures the header and quotes and caps the
 * summary's line count to the height left over, hiding the summary when no line fits. The
 * companion inflates it from an item layout for use in a recycler.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.utils.kotlin.getHorizontalMargins
import com.calbelor.ui.utils.kotlin.getVerticalMargins
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.kotlin.format
import kotlinx.android.synthetic.main.hl_hotel_rating_item_highlight.view.*
import kotlin.math.floor
import kotlin.math.max

class SummarizedReviewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ItemView<HotelRatingsData.HotelReviewHighlight> {

    init {
        // Inflation has to happen before any bindTo call, because the synthetic view references
        // resolve against these inflated children.
        inflate(context, R.layout.hl_hotel_rating_item_highlight, this)
        orientation = VERTICAL
        if (isInEditMode) {
            bindTo(
                HotelRatingsData.HotelReviewHighlight(
                    score = 91,
                    name = "Напитки",
                    reviewCount = 1570,
                    text = "Изысканные напитки",
                    quotes = listOf("Отличный коктейли", "Приятный бар"),
                ),
            )
        }
    }

    override fun bindTo(model: HotelRatingsData.HotelReviewHighlight) {
        ratingView.bindTo(model.score)
        nameView.text = model.name
        textView.text = model.text
        setUpReviewCount(model)
        setUpQuotes(model.quotes)
    }

    private fun setUpReviewCount(model: HotelRatingsData.HotelReviewHighlight) {
        reviewCountView.text = resources.getQuantityString(
            R.plurals.hl_reviews,
            model.reviewCount,
            model.reviewCount.format(),
        )
        // Scores outside 0..100 throw, so binding such data fails. A score of 65, for example,
        // picks the medium color.
        nameView.setTextColor(
            when (model.score) {
                in 0..49 -> getColor(R.color.hl_rating_low)
                in 50..69 -> getColor(R.color.hl_rating_medium)
                in 70..100 -> getColor(R.color.hl_rating_high)
                else -> throw IllegalArgumentException("invalid score = ${model.score}")
            },
        )
    }

    private fun setUpQuotes(quotes: List<String>) {
        // Clearing first stops quotes from an earlier bind piling up when a recycled view is bound
        // again.
        highlightsContainer.removeAllViews()
        quotes.forEach { text ->
            highlightsContainer.addView(
                SummarizedReviewsItemQuoteView.create(
                    parent = highlightsContainer,
                    text = text,
                ),
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With a wrap_content height the text can grow freely, so only a fixed or matched height
        // needs the line cap.
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            recalculateTextMaxLines()
        }
    }

    // Fits as many text lines as the space left between the header and the highlights allows.
    private fun recalculateTextMaxLines() {
        // The quotes are measured here with an unbounded height, so their full height is known
        // whatever the parent gave them.
        highlightsContainer.measure(
            MeasureSpec.makeMeasureSpec(
                width - highlightsContainer.getHorizontalMargins(),
                MeasureSpec.AT_MOST,
            ),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        val divHeight = header.height + header.getVerticalMargins() +
            highlightsContainer.measuredHeight + highlightsContainer.getVerticalMargins()

        val totalTextHeight = height - divHeight - textView.getVerticalMargins()
        val oneLineHeight = textView.paint.fontSpacing * textView.lineSpacingMultiplier +
            textView.lineSpacingExtra
        // For example, a height of 300, a header plus quotes of 200 and text margins of 10 leave
        // 90. At 20px per line, floor(4.5) gives 4 lines. A negative leftover clamps to 0.
        val maxLines = max(0, floor(totalTextHeight.toDouble() / oneLineHeight).toInt())
        setMaxLines(maxLines)
    }

    private fun setMaxLines(maxLines: Int) {
        textView.visibility = if (maxLines > 0) View.VISIBLE else View.GONE
        // setMaxLines requests a layout, so the change is posted out of this pass. Comparing first
        // keeps the resulting onLayout from posting again without end.
        if (textView.maxLines != maxLines) {
            textView.post { textView.maxLines = maxLines }
        }
    }

    companion object {
        fun create(parent: ViewGroup): SummarizedReviewsItemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_adapter_item_highlight, parent, false) as SummarizedReviewsItemView
    }
}
