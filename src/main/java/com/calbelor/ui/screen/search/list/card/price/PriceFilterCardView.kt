/*
 * Android view for the price filter card in the search list, reusing the shared price filter view
 * and adding the three adjustment toasts. Cards are inflated through create, which hands the
 * caller's shimmer animator to the card's ShimmerLayout. The view builds its presenter by
 * assembling the dependencies component from each module's get() and passing it to the card
 * component.
 */
package com.calbelor.ui.screen.search.list.card.price

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.price.PriceFilterContract
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter
import com.calbelor.ui.screen.filters.price.PriceFilterView
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.ui.shimmer.ShimmerLayout

class PriceFilterCardView(context: Context, attrs: AttributeSet) : PriceFilterView(context, attrs),
    PriceFilterCardContract.View {

    companion object {
        /**
         * The layout's root must be a PriceFilterCardView containing a ShimmerLayout with id
         * shimmerLayout, or a cast fails at runtime; the view is inflated without attaching, so
         * the caller adds it to parent.
         */
        fun create(parent: ViewGroup, shimmerAnimator: ValueAnimator): PriceFilterCardView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.hl_card_filter_price, parent, false) as PriceFilterCardView
            (view.findViewById(R.id.shimmerLayout) as ShimmerLayout).valueAnimator = shimmerAnimator
            return view
        }
    }

    /**
     * A new pair of components is created on each call, so the presenter's FeatureScope bindings
     * are not shared with other cards.
     */
    override fun createPresenter(): PriceFilterPresenter<PriceFilterContract.View> {
        return DaggerPriceFilterCardComponent.factory()
            .create(
                DaggerPriceFilterCardDependenciesComponent.factory()
                    .create(
                        applicationApi = ApplicationComponent.get(),
                        coreProfileApi = CoreProfileComponent.get(),
                        coreUtilsApi = CoreUtilsComponent.get(),
                        filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
                        coreFiltersApi = CoreFiltersComponent.get(),
                        calbelorSdkApi = CalbelorSdkComponent.get(),
                        searchAnalyticsApi = SearchAnalyticsComponent.get(),
                        coreSearchApi = CoreSearchComponent.get(),
                    )
            )
            .presenter()
    }

    /**
     * Each toast method only forwards to Toasts with this view's context; the price arrives
     * already formatted by the presenter.
     */
    override fun showFilterAdjustmentNoHotelsExpensiveToast(price: String) {
        Toasts.showFilterAdjustmentNoHotelsExpensive(context, price)
    }

    override fun showFilterAdjustmentNoHotelsCheaperToast(price: String) {
        Toasts.showFilterAdjustmentNoHotelsCheaper(context, price)
    }

    override fun showFilterAdjustmentNoHotelsToast() {
        Toasts.showFilterAdjustmentNoHotels(context)
    }
}
