/*
 * A single review comment row with an icon chosen by comment type next to the comment text, plus
 * helpers to limit and measure the text's lines. create inflates the layout and binds it in one
 * step. bindTo can be called again on the same view, so each icon branch sets its own state.
 * setMaxLines applies its change later through post, and lineCount and lineSpacing read the text
 * view's current layout.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

class DetailedReviewsItemCommentView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Resolved once, on the first NEGATIVE bind, and then reused for later binds.
     */
    private val negativeIconTopMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_review_comment_negative_icon_top_margin)
    }

    fun bindTo(commentType: HotelReview.CommentType, text: String) {
        when (commentType) {
            HotelReview.CommentType.POSITIVE -> findViewById<ImageView>(R.id.reviewTypeLogo).also {
                it.setImageResource(R.drawable.hl_ic_thumb_up)
                val layoutParams = it.layoutParams as MarginLayoutParams
                // This resets any margin left over from an earlier NEGATIVE bind of the same view.
                layoutParams.topMargin = 0
            }
            HotelReview.CommentType.NEGATIVE -> findViewById<ImageView>(R.id.reviewTypeLogo).also {
                it.setImageResource(R.drawable.hl_ic_thumb_down)
                val layoutParams = it.layoutParams as MarginLayoutParams
                layoutParams.topMargin = negativeIconTopMargin
            }
            // NEUTRAL clears the icon but leaves whatever top margin an earlier bind set.
            HotelReview.CommentType.NEUTRAL -> findViewById<ImageView>(R.id.reviewTypeLogo).setImageDrawable(null)
            else -> { /* no-op */
            }
        }

        findViewById<TextView>(R.id.textView).run {
            this.text = text
        }
    }

    fun setMaxLines(maxLines: Int) {
        findViewById<TextView>(R.id.textView).apply {
            // Equal values post nothing. Otherwise the new limit takes effect only after the
            // posted runnable runs, so lineCount read right after this call still reflects the old
            // limit.
            if (this.maxLines != maxLines) {
                post {
                    findViewById<TextView>(R.id.textView).setMaxLines(maxLines)
                }
            }
        }
    }

    val lineCount: Int
        get() = findViewById<TextView>(R.id.textView).lineCount

    /**
     * The height of one text line in pixels. For example, a fontSpacing of 20, a multiplier of 1.2
     * and an extra of 2 give 20 × 1.2 + 2 = 26.
     */
    val lineSpacing: Float
        get() = findViewById<TextView>(R.id.textView).let { textView ->
            textView.paint.fontSpacing * textView.lineSpacingMultiplier + textView.lineSpacingExtra
        }

    companion object {
        fun create(parent: ViewGroup, commentType: HotelReview.CommentType, text: String): DetailedReviewsItemCommentView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_hotel_review_item_comment, parent, false) as DetailedReviewsItemCommentView)
                .apply { bindTo(commentType, text) }
        }
    }
}
