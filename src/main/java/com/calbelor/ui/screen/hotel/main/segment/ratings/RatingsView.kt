/*
 * Binds the hotel screen's ratings segment. The segment stays hidden unless the model holds loaded
 * data; otherwise it fills in the overall score, the summary, the review count and one inflated
 * row per score. The view is created through create, which casts the root of the layout. bindTo
 * can run again on a reused view because the score rows are cleared first.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.recycler.ItemView

/**
 * The ratings segment: the overall score with its summary and review count, then one bar per
 * scored aspect (scores are out of 100).
 */
class RatingsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ItemView<RatingsModel> {

    override fun bindTo(model: RatingsModel) {
        // Any state other than LoadedData hides the whole segment and leaves its earlier content
        // untouched.
        isVisible = model is RatingsModel.LoadedData
        if (model !is RatingsModel.LoadedData) return

        findViewById<RatingScoreView>(R.id.ratingScoreView).bindTo(model.rating)
        findViewById<TextView>(R.id.ratingSummaryView).text = model.summaryText
        // The plural form is chosen by reviewsCount and the number is put in front of it: a count
        // of 12 gives 12, a space, then the form chosen for 12.
        findViewById<TextView>(R.id.ratingReviewsCountView).text = resources.getQuantityString(
            R.plurals.hl_reviews_count, model.reviewsCount
        ).let { "${model.reviewsCount} $it" }

        val container = findViewById<LinearLayout>(R.id.ratingScoresContainer)
        // Removes the rows from the previous bind so that rebinding does not stack them.
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        model.scoreData.forEach { score ->
            inflater.inflate(R.layout.hl_hotel_segment_ratings_score, container, false).apply {
                findViewById<TextView>(R.id.scoreTitleView).text = score.text
                // A ProgressBar clamps the value to its range, so a score above the bar's maximum
                // shows as full.
                findViewById<ProgressBar>(R.id.scoreProgressView).progress = score.value
                container.addView(this)
            }
        }
    }

    companion object {
        /**
         * The cast holds only if the root of hl_hotel_segment_ratings is a RatingsView; otherwise
         * it throws ClassCastException.
         */
        fun create(parent: ViewGroup): RatingsView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_segment_ratings, parent, false) as RatingsView
    }
}
