/*
 * Android view for the rating filter card that reuses the shared rating filter view and adds a
 * toast for adjusted minimums. It builds its own presenter by first creating the dependencies
 * component from five globally obtained components, then the card component from that, and finally
 * asking it for the card presenter. Instances come from inflating the card layout through create.
 */
package com.calbelor.ui.screen.search.list.card.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.rating.RatingFilterContract
import com.calbelor.ui.screen.filters.rating.RatingFilterPresenter
import com.calbelor.ui.screen.filters.rating.RatingFilterView
import com.calbelor.utils.di.CoreUtilsComponent

internal class RatingFilterCardView(
    context: Context,
    attrs: AttributeSet,
) : RatingFilterView(context, attrs), RatingFilterCardContract.View {

    override fun createPresenter(): RatingFilterPresenter<in RatingFilterContract.View> {
        // A fresh pair of components is built on each call, so feature-scoped objects are not
        // shared between card instances.
        return DaggerRatingFilterCardComponent.factory()
            .create(DaggerRatingFilterCardDependenciesComponent.factory().create(
                coreUtilsApi = CoreUtilsComponent.get(),
                filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
                coreFiltersApi = CoreFiltersComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                searchAnalyticsApi = SearchAnalyticsComponent.get(),
            ))
            .cardPresenter()
    }

    override fun showFilterAdjustmentNoHotelsWithHigherRatingToast(rating: Int) {
        // The rating is formatted with the base view's formatRating before reaching the toast.
        Toasts.showFilterAdjustmentNoHotelsWithHigherRating(context, formatRating(rating))
    }

    companion object {

        fun create(parent: ViewGroup): RatingFilterCardView {
            val context = parent.context
            val layout = R.layout.hl_card_filter_rating
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot false the parent only supplies layout params; the caller must add
            // the view itself.
            val view = inflater.inflate(layout, parent, false)
            // The cast throws ClassCastException unless the layout's root element is this class.
            return view as RatingFilterCardView
        }
    }
}
