/*
 * Shows one quote, with the quotation marks coming from the hl_hotel_rating_quote format string
 * rather than from the text itself. create() inflates the view and binds it at once, and bindTo()
 * can be called again to change the quote.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R

/**
 * One quote from the reviews under a review highlight, shown in quotation marks.
 */
class SummarizedReviewsItemQuoteView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(text: String) {
        this.text = context.getString(R.string.hl_hotel_rating_quote, text)
    }

    companion object {
        fun create(parent: ViewGroup, text: String): SummarizedReviewsItemQuoteView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_rating_item_quote, parent, false) as SummarizedReviewsItemQuoteView)
                .apply { bindTo(text) }
    }
}
