package com.calbelor.ui.screen.hotel.map.poi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.map.poi.view.DistanceItemView
import com.calbelor.ui.view.recycler.delegate.ItemClassAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the poi scores sheet: section headers, a poi score (title and bar out of 100) opening
 * its group, the places with their distances, and the toggle closing a long group.
 */
object PoiScoresDelegates {

    /**
     * The list holds rows of several types as Any, so each delegate is picked by its row's class.
     */
    class HeaderDelegate : ItemClassAdapterDelegate<Any, HeaderListItem>(
        HeaderListItem::class.java,
        { inflate(it, R.layout.hl_view_poi_scores_header) },
        { view, item ->
            // The first section starts at the top of the sheet, so it has no separating line.
            view.findViewById<View>(R.id.poiScoresHeaderDivider).visibility = if (item.isFirst) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.poiScoresHeaderTitle).text = item.title
        }
    )

    class PoiScoreDelegate : ItemClassAdapterDelegate<Any, HotelPoiScoreItemViewModel>(
        HotelPoiScoreItemViewModel::class.java,
        { inflate(it, R.layout.hl_view_hotel_poi_score_item) },
        { view, item ->
            view.findViewById<TextView>(R.id.poiScoreTitleView).text = item.title
            // ProgressBar clamps progress to its range, so a score above the bar's max shows as a
            // full bar.
            view.findViewById<ProgressBar>(R.id.poiScoreBarView).progress = item.score
        }
    )

    /**
     * The view sends its own clicks to viewActions, so binding only passes the model. The cast
     * holds because create always makes a DistanceItemView.
     */
    class DistancePoiDelegate(viewActions: PublishRelay<Any>) : ItemClassAdapterDelegate<Any, DistanceMapPoiItemViewModel>(
        DistanceMapPoiItemViewModel::class.java,
        { DistanceItemView.create(it, viewActions) },
        { view, item -> (view as DistanceItemView).bindTo(item) }
    )

    /**
     * onClick receives the toggle row itself; PoiScoresShowMoreAction turns it into an expand or
     * collapse request.
     */
    class ShowMoreFooterDelegate(onClick: (ShowMoreListItem) -> Unit) : ItemClassAdapterDelegate<Any, ShowMoreListItem>(
        ShowMoreListItem::class.java,
        { inflate(it, R.layout.hl_view_poi_scores_show_more) },
        { view, item ->
            view.findViewById<TextView>(R.id.poiScoresShowMoreTextView).text = item.title
            // Replaced on every bind, so a recycled row toggles the group it currently shows.
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick(item)
                }
            })
        }
    )
}

/**
 * attachToRoot is false because the RecyclerView adds the row itself, but the parent is still
 * passed so the layout params are resolved.
 */
private fun inflate(parent: ViewGroup, layoutId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
