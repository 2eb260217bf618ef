/*
 * Shows the hotel's surroundings as one row per poi score, each with a title and a bar, then the
 * nearby places, and exposes taps on the button below them. The layout is inflated once, at
 * construction. bindTo can be called again with new data because it clears the old score rows
 * before adding the new ones. observeMorePoisClicks reads its button from that same inflated
 * layout.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoisView
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable

/**
 * The scores of the hotel's surroundings (one bar per score, out of 100), then the places near
 * the hotel, and a button opening all of them on the map.
 */
class HotelPoiScoresView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        // Attaches the inflated layout to this view, so the findViewById lookups in bindTo and
        // observeMorePoisClicks find its children.
        LayoutInflater.from(context).inflate(R.layout.hl_view_hotel_poi_scores, this, true)
    }

    fun bindTo(distancePois: List<DistancePoiItemViewModel>, poiScores: HotelPoiScoresViewModel) {
        val scoresContainer = findViewById<LinearLayout>(R.id.poiScoresContainer)
        // Clears the rows from an earlier bind; without this, each call would append another full
        // set of scores.
        scoresContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        poiScores.scores.forEach { score ->
            val row = inflater.inflate(R.layout.hl_view_hotel_poi_score_item, scoresContainer, false)
            row.findViewById<TextView>(R.id.poiScoreTitleView).text = score.title
            // The score is passed as is, and a ProgressBar clamps progress to its own range.
            row.findViewById<ProgressBar>(R.id.poiScoreBarView).progress = score.score
            scoresContainer.addView(row)
        }
        // The place list is handed to DistancePoisView, which binds it itself.
        findViewById<DistancePoisView>(R.id.distancePoisView).bindTo(distancePois)
    }

    /**
     * The stream is built from the button found in the layout inflated in init.
     */
    fun observeMorePoisClicks(): Observable<Unit> = findViewById<TextView>(R.id.morePoisButton).singleClicks()
}
