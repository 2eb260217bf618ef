package com.calbelor.ui.screen.hotel.main.segment.amenities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calbelor.api.model.Amenities
import com.calbelor.core.R

/** The row of one amenity in the amenities segment of the hotel screen. */
object AmenityViewFactory {

    /**
     * The layout's root must be a TextView, or the cast throws; the amenity's name is its only
     * content.
     */
    fun createView(parent: ViewGroup, amenity: Amenities.Amenity): View =
        (LayoutInflater.from(parent.context).inflate(R.layout.hl_view_hotel_amenity, parent, false) as TextView)
            .apply { text = amenity.name }
}
