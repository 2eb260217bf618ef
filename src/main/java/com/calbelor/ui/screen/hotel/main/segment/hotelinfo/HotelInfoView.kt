/*
 * Fills the hotel info segment from a HotelInfoModel. The view hides itself for Empty. For
 * LoadedData it rebuilds two containers from scratch: a row of coloured badge labels and a column
 * of text lines.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

/**
 * The "About hotel" segment: the hotel's badges, then one line per known fact (name, rooms,
 * opening and renovation years, price group, staff languages, check-in times, 24h desk) in the
 * order of [HotelInfoData].
 */
class HotelInfoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ItemView<HotelInfoModel> {

    override fun bindTo(model: HotelInfoModel) {
        isVisible = model is HotelInfoModel.LoadedData
        // Returns early without clearing, so an Empty model leaves the last rows in place but
        // hidden.
        if (model !is HotelInfoModel.LoadedData) return

        val inflater = LayoutInflater.from(context)
        val badgesContainer = findViewById<LinearLayout>(R.id.hotelInfoBadgesContainer)
        // Clearing is needed because the same view is bound again for new models; without it the
        // badges would pile up.
        badgesContainer.removeAllViews()
        badgesContainer.isVisible = model.badges.isNotEmpty()
        model.badges.forEach { badge ->
            (inflater.inflate(R.layout.hl_hotel_segment_info_badge, badgesContainer, false) as TextView).apply {
                text = badge.label
                setBackgroundColor(badge.color)
                badgesContainer.addView(this)
            }
        }

        val valuesContainer = findViewById<LinearLayout>(R.id.hotelInfoValuesContainer)
        valuesContainer.removeAllViews()
        // Iterating the enum fixes the order and skips absent keys. For example, a map holding
        // ROOMS_COUNT and NAME shows NAME first, then ROOMS_COUNT.
        HotelInfoData.values().forEach { key ->
            val value = model.values[key] ?: return@forEach
            (inflater.inflate(R.layout.hl_hotel_segment_info_item, valuesContainer, false) as TextView).apply {
                text = value
                valuesContainer.addView(this)
            }
        }
    }

    companion object {
        /**
         * The layout's root has to be a HotelInfoView, or the cast fails.
         */
        fun create(parent: ViewGroup): HotelInfoView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_segment_info, parent, false) as HotelInfoView
    }
}
