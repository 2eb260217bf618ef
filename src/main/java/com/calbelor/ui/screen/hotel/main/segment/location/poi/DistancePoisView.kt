/*
 * Shows a vertical list of places near the hotel and rebuilds it from scratch on each bindTo():
 * one inflated row per item, filled with the item's icon, title and distance.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R

/**
 * The places near the hotel, one row each: the place's icon, its name and its distance to the
 * hotel.
 */
class DistancePoisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Set after the attributes are read, so the rows stack vertically whatever orientation the
        // layout declares.
        orientation = VERTICAL
    }

    fun bindTo(pois: List<DistancePoiItemViewModel>) {
        // Drops the rows of the previous list; an empty list leaves the view with no rows.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        pois.forEach { poi ->
            val row = inflater.inflate(R.layout.hl_view_distance_poi_item, this, false)
            row.findViewById<ImageView>(R.id.poiIconView).setImageResource(poi.iconRes)
            row.findViewById<TextView>(R.id.poiTitleView).text = poi.title
            row.findViewById<TextView>(R.id.poiDistanceView).text = poi.distance
            addView(row)
        }
    }
}
