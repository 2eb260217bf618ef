/*
 * Builds a small badge for a map point. create inflates the badge layout and binds one of two
 * model kinds, then styles the background, text colour and icon for either a distance label or a
 * category label.
 */
package com.calbelor.ui.screen.hotel.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import cyvatix.common.ui.util.getColor

import com.calbelor.core.R
import com.calbelor.ui.utils.PoiUtils

import kotlinx.android.synthetic.main.hl_poi_info_badge_view.view.*

class PoiInfoBadgeView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Called only from create, right after inflation. Each branch sets background, text colour,
    // icon and text.
    private fun bindTo(model: PoiInfoBadgeViewModel) {
        when (model) {
            is PoiInfoBadgeViewModel.Distance -> {
                setBackgroundResource(R.drawable.hl_bkg_poi_info_badge_distance)
                labelTextView.setTextColor(getColor(R.color.hl_poi_badge_distance_text))
                iconImageView.setImageResource(R.drawable.hl_ic_poi_badge_distance)
                labelTextView.text = model.distance
            }
            is PoiInfoBadgeViewModel.Category -> {
                // The search-location category gets its own background. Every other category,
                // including an unrecognised one, uses the generic point background.
                if (model.poi.categoryId == "search_location") {
                    setBackgroundResource(R.drawable.hl_bkg_poi_info_badge_search_point)
                } else {
                    setBackgroundResource(R.drawable.hl_bkg_poi_info_badge_poi)
                }
                labelTextView.setTextColor(getColor(R.color.white))
                iconImageView.setImageResource(PoiUtils.badgePoiInfoDrawableId(model.poi.categoryId, model.poi.cityId))
                labelTextView.text = model.poi.categoryName
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, model: PoiInfoBadgeViewModel): PoiInfoBadgeView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflates without attaching, so the parent only supplies layout params and the caller
            // must add the view itself. The layout root must be this class or the cast throws.
            val view = layoutInflater.inflate(R.layout.hl_poi_info_badge_view, parent, false) as PoiInfoBadgeView
            view.bindTo(model)
            return view
        }
    }
}
