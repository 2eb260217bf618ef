/*
 * Inflated from its layout rather than built in code, the badge passes the star count to the
 * rating view inside it.
 */
package com.calbelor.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calbelor.ui.view.R

/**
 * The hotel's star rating as a badge among the card's badges.
 */
class StarsBadgeView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    fun bindTo(stars: Int) {
        // Looks the rating view up on every call, so the layout must contain starsView.
        findViewById<HotelStarRatingView>(R.id.starsView).numStars = stars
    }

    companion object {
        fun create(parent: ViewGroup): StarsBadgeView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot false means the parent only supplies layout params, and adding the
            // badge is left to the caller. The cast holds only if the layout's root is this class.
            return inflater.inflate(R.layout.hl_view_stars_badge, parent, false) as StarsBadgeView
        }
    }
}
