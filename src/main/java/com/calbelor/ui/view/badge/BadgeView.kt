/*
 * Single text badge restyled by whichever bind method is called. Hotel badges and discounts tint
 * the background. Distance badges also add a leading icon and a formatted distance. Property types
 * swap in a fixed drawable with grey text. Each bind sets only the properties it touches, so
 * earlier styling carries over if one instance is bound twice. Instances come from create, which
 * inflates the shared badge layout.
 */
package com.calbelor.ui.view.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import com.calbelor.ui.utils.kotlin.badgeIcon
import com.calbelor.ui.view.R
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.DistanceFormatter
import kotlin.math.abs

class BadgeView(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    fun bindTo(data: BadgeLayoutViewModel.HotelBadge) {
        text = data.text
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(data.color))
        // SRC_IN keeps the background's shape and alpha but fills it with the tint color.
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
    }

    fun bindEmptyBadge(sizeInDp: Int) {
        text = ""
        // Clears the background and fixes the width to sizeInDp converted to pixels, leaving a
        // blank spacer of that width.
        background = null
        layoutParams = ViewGroup.LayoutParams(AndroidUtils.dpToPx(context, sizeInDp), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindTo(data: BadgeLayoutViewModel.DistanceBadge) {
        // Places the icon at the start edge, which is left in LTR and right in RTL layouts; the
        // icon is chosen from the distance target and locationId.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(data.distanceTarget.badgeIcon(data.locationId)), null, null, null
        )
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(getColor(R.color.gray_464748_pct_80)))
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
        text = DistanceFormatter(resources).formatShortWithFirstKmScaledToMeters(data.distance, data.unitSystem)
    }

    fun bindCity(cityName: String) {
        text = cityName
    }

    fun bindDiscount(discount: Int) {
        // abs makes -15 and 15 both render as 15 in the discount string.
        text = resources.getString(R.string.hl_discount_badge, abs(discount))

        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(getColor(R.color.blue_00A6F4)))
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
    }

    fun bindPropertyType(propertyType: String) {
        text = propertyType
        setTextColor(getColor(R.color.gray_797A7C))
        // Replaces the background drawable instead of tinting it, unlike the other badge kinds.
        ViewCompat.setBackground(this, getDrawable(R.drawable.hl_bkg_property_type_badge))
    }

    companion object {
        fun create(parent: ViewGroup): BadgeView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot false, the caller must add the view itself; the cast throws if the
            // layout's root is not a BadgeView.
            return inflater.inflate(R.layout.hl_view_badge, parent, false) as BadgeView
        }
    }
}
