/*
 * Rebuilds the whole badge row on every bind. A rating view always comes first. Unless the model
 * counts as empty, it is followed by one badge per hotel badge, then optional discount, distance,
 * stars and property-type badges, in that fixed order. Each child is inflated against this layout
 * through its own create helper.
 */
package com.calbelor.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.recycler.ItemView

class BadgeFlexboxLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs), ItemView<BadgeLayoutViewModel> {

    override fun bindTo(model: BadgeLayoutViewModel) {
        // Drops views from the previous bind, so binding a reused item again does not stack
        // duplicate badges.
        removeAllViews()

        val ratingView = RatingScoreView.create(this)
        // The reviews count is passed only when the model asks for it; otherwise the rating view
        // gets null.
        ratingView.bindTo(model.rating, if (model.showReviewsCount) model.reviewsCount else null)
        // Mode 1 is used when the model is empty or shows its reviews count; otherwise mode 0 is
        // used.
        ratingView.applyTextMode(if (model.isEmpty || model.showReviewsCount) 1L else 0L)
        addView(ratingView)

        // isEmpty ignores propertyType, so a model holding only a property type returns here and
        // shows just the rating.
        if (model.isEmpty) {
            return
        }

        model.badges.forEach { exclusiveBadge ->
            val badgeView = BadgeView.create(this)
            badgeView.bindTo(exclusiveBadge)
            addView(badgeView)
        }

        val discount = model.discount
        // A discount of either sign gets a badge; BadgeView renders its absolute value.
        if (discount != 0) {
            val discountView = BadgeView.create(this)
            discountView.bindDiscount(discount)
            addView(discountView)
        }

        val distanceBadge = model.distanceBadge
        if (distanceBadge != null) {
            val distanceView = BadgeView.create(this)
            distanceView.bindTo(distanceBadge)
            addView(distanceView)
        }

        val stars = model.stars
        // A value of 0 is skipped here, but isEmpty only checks for null. So stars = 0 with
        // nothing else passes the early return yet adds no stars badge.
        if (stars != null && stars != 0) {
            val starsView = StarsBadgeView.create(this)
            starsView.bindTo(stars)
            addView(starsView)
        }

        val propertyType = model.propertyType
        if (propertyType != null) {
            val propertyTypeView = BadgeView.create(this)
            propertyTypeView.bindPropertyType(propertyType)
            addView(propertyTypeView)
        }
    }
}
