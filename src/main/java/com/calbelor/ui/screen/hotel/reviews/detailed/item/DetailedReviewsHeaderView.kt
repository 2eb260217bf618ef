/*
 * A header row for the detailed reviews list that shows the total review count as a pluralized
 * phrase followed by a fixed suffix. create inflates the layout, and bindTo fills the subtitle
 * from the model's summary data.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView

class DetailedReviewsHeaderView
constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<DetailedReviewsModel.ViewModel.Item.Header> {

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.Header) {

        val count = model.summaryData.reviewCount
        findViewById<TextView>(R.id.subtitle).apply {
            // The subtitle is hidden when the count is zero or negative, but its text is still set
            // below.
            isVisible = count > 0
            // count is passed twice: once to pick the plural form and once as the format argument.
            // For example, 3 yields the plural text for 3, a space, then the secondary string.
            text =
                getQuantityString(R.plurals.hl_hotel_reviews_detailed_header_subtitle_primary, count,
                    count) + " " + getString(R.string.hl_hotel_reviews_detailed_header_subtitle_secondary)
        }
    }

    companion object {
        fun create(parent: ViewGroup): DetailedReviewsHeaderView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_hotel_review_item_header, parent, false) as DetailedReviewsHeaderView
        }
    }
}
