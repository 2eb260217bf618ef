/*
 * Feeds the filters screen. setItems stores a list of item models, getItemViewType maps each one
 * to a fixed type number, and onCreateViewHolder builds the matching card. Each card gets the
 * shared filtersComponent and, if it shimmers, the one shared animator. onBindViewHolder fills in
 * only group titles; the cards get no data there. The animator runs while the RecyclerView is
 * attached to a window and stops when it leaves or when the adapter is detached.
 */
package com.calbelor.ui.screen.filters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterView
import com.calbelor.ui.screen.filters.amenities.hotel.HotelAmenitiesFilterView
import com.calbelor.ui.screen.filters.amenities.room.RoomAmenitiesFilterView
import com.calbelor.ui.screen.filters.chain.ChainsFilterView
import com.calbelor.ui.screen.filters.distance.DistanceFilterView
import com.calbelor.ui.screen.filters.districts.DistrictsFilterView
import com.calbelor.ui.screen.filters.mealspayment.MealsPaymentFilterView
import com.calbelor.ui.screen.filters.name.HotelNameFilterView
import com.calbelor.ui.screen.filters.price.PriceFilterView
import com.calbelor.ui.screen.filters.properties.PropertyTypesFilterView
import com.calbelor.ui.screen.filters.rating.RatingFilterView
import com.calbelor.ui.screen.filters.restore.RestoreFiltersView
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterView
import com.calbelor.ui.screen.filters.sort.SortItemView
import com.calbelor.ui.screen.filters.stars.StarRatingFilterView
import com.calbelor.ui.screen.filters.userlanguage.UserLanguageFilterView
import com.calbelor.ui.screen.filters.vibe.VibeFilterView

/**
 * The filter cards of the filters screen. Each card is a self-contained MVP view that builds its
 * own graph on top of the shared filtersComponent; the cards with a shimmer share one animator.
 */
class FiltersAdapter(
    private val filtersComponent: FiltersComponent
) : RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    /**
     * Read by position in getItemViewType and onBindViewHolder, so it must not change without the
     * RecyclerView being told.
     */
    private var items: List<FiltersItemModel> = emptyList()

    /**
     * Loops from 0 to 1 every 1500 ms, restarting at 0, and is already running when the adapter is
     * built. Every card that receives it follows the same clock, so their shimmers stay in step.
     */
    private val shimmerAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        duration = 1500
        start()
    }

    /**
     * Ties the animator to the window: it is stopped while the list is off screen and begun again
     * from 0 when the list returns. The isStarted check keeps a running animation from being
     * restarted.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!shimmerAnimator.isStarted) shimmerAnimator.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            shimmerAnimator.cancel()
        }
    }

    /**
     * The listener only catches later window attaches, so a list that is already attached starts
     * the animator here.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        if (recyclerView.isAttachedToWindow && !shimmerAnimator.isStarted) shimmerAnimator.start()
    }

    /**
     * Stops the animator and drops the listener, so a detached adapter no longer follows the old
     * list's window.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        shimmerAnimator.cancel()
    }

    /**
     * Stores the list only; no change is reported to the RecyclerView from here.
     */
    fun setItems(items: List<FiltersItemModel>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is an expression with no else branch, so a new FiltersItemModel subtype does not
     * compile until it is given a type here. Each object model maps to its own type, while all
     * GroupTitle values share one.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        FiltersItemModel.RestoreFilters -> TYPE_RESTORE
        FiltersItemModel.SortItem -> TYPE_SORT
        FiltersItemModel.PriceFilter -> TYPE_PRICE
        FiltersItemModel.RatingFilter -> TYPE_RATING
        FiltersItemModel.DistanceFilter -> TYPE_DISTANCE
        FiltersItemModel.MealsPaymentFilter -> TYPE_MEALS_PAYMENT
        FiltersItemModel.PropertyTypesFilter -> TYPE_PROPERTY_TYPES
        FiltersItemModel.StarRatingFilter -> TYPE_STAR_RATING
        FiltersItemModel.VibeFilter -> TYPE_VIBE
        FiltersItemModel.RoomAmenitiesFilter -> TYPE_ROOM_AMENITIES
        FiltersItemModel.HotelAmenitiesFilter -> TYPE_HOTEL_AMENITIES
        FiltersItemModel.HotelNameFilter -> TYPE_HOTEL_NAME
        FiltersItemModel.ChainsFilter -> TYPE_CHAINS
        FiltersItemModel.ReviewsCountFilter -> TYPE_REVIEWS_COUNT
        FiltersItemModel.UserLanguageFilter -> TYPE_USER_LANGUAGE
        FiltersItemModel.DistrictsFilter -> TYPE_DISTRICTS
        FiltersItemModel.AgenciesFilter -> TYPE_AGENCIES
        is FiltersItemModel.GroupTitle -> TYPE_GROUP_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each card is created per view type and then recycled. Only some cards take the shimmer
        // animator and only some take filtersComponent. The one type not listed, TYPE_GROUP_TITLE,
        // falls to else and gets the inflated title layout.
        val view: View = when (viewType) {
            TYPE_RESTORE -> RestoreFiltersView.create(parent, filtersComponent, shimmerAnimator)
            TYPE_SORT -> SortItemView.create(parent, filtersComponent, shimmerAnimator)
            TYPE_PRICE -> PriceFilterView.create(parent, shimmerAnimator)
            TYPE_RATING -> RatingFilterView.create(parent)
            TYPE_DISTANCE -> DistanceFilterView.create(parent, filtersComponent)
            TYPE_MEALS_PAYMENT -> MealsPaymentFilterView.create(parent, filtersComponent, shimmerAnimator)
            TYPE_PROPERTY_TYPES -> PropertyTypesFilterView.create(parent, filtersComponent, shimmerAnimator)
            TYPE_STAR_RATING -> StarRatingFilterView.create(parent, filtersComponent)
            TYPE_VIBE -> VibeFilterView.create(parent, filtersComponent)
            TYPE_ROOM_AMENITIES -> RoomAmenitiesFilterView.create(parent, filtersComponent, shimmerAnimator)
            TYPE_HOTEL_AMENITIES -> HotelAmenitiesFilterView.create(parent, filtersComponent)
            TYPE_HOTEL_NAME -> HotelNameFilterView.create(parent, filtersComponent)
            TYPE_CHAINS -> ChainsFilterView.create(parent, filtersComponent)
            TYPE_REVIEWS_COUNT -> ReviewsCountFilterView.create(parent, filtersComponent)
            TYPE_USER_LANGUAGE -> UserLanguageFilterView.create(parent, filtersComponent)
            TYPE_DISTRICTS -> DistrictsFilterView.create(parent, filtersComponent)
            TYPE_AGENCIES -> AgenciesFilterView.create(parent, filtersComponent, shimmerAnimator)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.hl_item_filters_group_title, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cards bind themselves through their presenters; only the group title has data here.
        val item = items[position]
        // The title layout's root is cast to TextView below, so that layout must keep a TextView
        // root.
        if (item is FiltersItemModel.GroupTitle) {
            (holder.itemView as TextView).text = item.title
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The numbers only need to be distinct; getItemViewType and onCreateViewHolder must agree on
     * them.
     */
    private companion object {
        const val TYPE_RESTORE = 0
        const val TYPE_SORT = 1
        const val TYPE_PRICE = 2
        const val TYPE_RATING = 3
        const val TYPE_DISTANCE = 4
        const val TYPE_MEALS_PAYMENT = 5
        const val TYPE_PROPERTY_TYPES = 6
        const val TYPE_STAR_RATING = 7
        const val TYPE_VIBE = 8
        const val TYPE_ROOM_AMENITIES = 9
        const val TYPE_HOTEL_AMENITIES = 10
        const val TYPE_HOTEL_NAME = 11
        const val TYPE_CHAINS = 12
        const val TYPE_REVIEWS_COUNT = 13
        const val TYPE_USER_LANGUAGE = 14
        const val TYPE_DISTRICTS = 15
        const val TYPE_AGENCIES = 16
        const val TYPE_GROUP_TITLE = 17
    }
}
