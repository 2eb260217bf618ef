/*
 * Groups the delegates used by the hotel screen's adapter, one per segment. Most extend
 * SegmentDelegate, which matches a row by model class, creates the segment's view and lets the
 * view bind its own model. The subclasses differ only in which view they create and whether they
 * pass the screen's shared PublishRelay so the view can report clicks. LoadingDelegate stands
 * apart: it matches one object by identity and binds nothing.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.screen.hotel.main.model.LoadingModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.AmenitiesView
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.error.ErrorView
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerModel
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerView
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsModel
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsView
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsView
import com.calbelor.ui.view.recycler.ItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * One delegate per hotel screen segment. Each segment model class has its own view; the views
 * that can emit actions get the screen's shared relay.
 */
object HotelModelAdapterDelegates {

    /**
     * A row for the items of [modelClass], shown by a view that is an [ItemView] of that model.
     */
    abstract class SegmentDelegate<T : Any>(private val modelClass: Class<T>) : AdapterDelegate<List<Any>>() {

        /**
         * The returned view must implement ItemView of this delegate's model, or binding fails
         * with a ClassCastException.
         */
        abstract fun createView(parent: ViewGroup): View

        /**
         * Matches by isInstance, so an instance of a subclass of the model class matches too; an
         * item of any other type is left to another delegate.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean =
            modelClass.isInstance(items[position])

        /**
         * An anonymous holder is enough because all binding goes through the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createView(parent)) {}

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            // The cast to ItemView is checked but its type argument is not, while modelClass.cast
            // checks the item itself. Payloads are passed through so the view can apply a partial
            // update.
            @Suppress("UNCHECKED_CAST")
            (holder.itemView as ItemView<T>).bindTo(modelClass.cast(items[position])!!, payloads)
        }
    }

    /**
     * The banner, best offer, location, reviews, suggestions and error views receive the relay;
     * the ratings, info and amenities views are built without one.
     */
    class HotelBannerDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<HotelBannerModel>(HotelBannerModel::class.java) {
        override fun createView(parent: ViewGroup): View = HotelBannerView.create(parent, uiActions)
    }

    class BestOfferDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<BestOfferModel>(BestOfferModel::class.java) {
        override fun createView(parent: ViewGroup): View = BestOfferView.create(parent, uiActions)
    }

    class HotelLocationDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<HotelLocationModel>(HotelLocationModel::class.java) {
        override fun createView(parent: ViewGroup): View = HotelLocationView.create(parent, uiActions)
    }

    class HotelRatingsDelegate : SegmentDelegate<RatingsModel>(RatingsModel::class.java) {
        override fun createView(parent: ViewGroup): View = RatingsView.create(parent)
    }

    class ReviewsDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<ReviewsModel>(ReviewsModel::class.java) {
        override fun createView(parent: ViewGroup): View = ReviewsView.create(parent, uiActions)
    }

    class HotelInfoDelegate : SegmentDelegate<HotelInfoModel>(HotelInfoModel::class.java) {
        override fun createView(parent: ViewGroup): View = HotelInfoView.create(parent)
    }

    /**
     * Room and hotel amenities share AmenitiesView but have separate delegates, as each model
     * class needs its own match.
     */
    class RoomAmenitiesDelegate : SegmentDelegate<RoomAmenitiesModel>(RoomAmenitiesModel::class.java) {
        override fun createView(parent: ViewGroup): View = AmenitiesView.create(parent)
    }

    class HotelAmenitiesDelegate : SegmentDelegate<HotelAmenitiesModel>(HotelAmenitiesModel::class.java) {
        override fun createView(parent: ViewGroup): View = AmenitiesView.create(parent)
    }

    class SuggestionsDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<SuggestionsModel>(SuggestionsModel::class.java) {
        override fun createView(parent: ViewGroup): View = SuggestionsView.create(parent, uiActions)
    }

    /** The progress row below the basic segments while the full content loads; it binds nothing. */
    class LoadingDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Compared by identity with the single LoadingModel instance rather than by class.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === LoadingModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.hl_hotel_segment_loading, parent, false)
            ) {}

        /**
         * The loading row shows a fixed layout, so there is nothing to bind.
         */
        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) = Unit
    }

    /**
     * The error row gets the relay so its view can send actions back to the screen.
     */
    class ErrorDelegate(private val uiActions: PublishRelay<Any>) :
        SegmentDelegate<ErrorModel>(ErrorModel::class.java) {
        override fun createView(parent: ViewGroup): View = ErrorView.create(parent, uiActions)
    }
}
