/*
 * Turns a HotelScreenModel into the ordered list of segment models shown on the hotel screen, each
 * drawn by the registered delegate that accepts it. setData picks a basic or a full layout. Both
 * build a fresh list, store it in items and let DiffUtil send the smallest set of updates measured
 * against the previous list. Delegates that receive screenActions push user actions into that
 * shared relay.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import androidx.recyclerview.widget.DiffUtil
import cyvatix.common.util.addNotNull
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsModel
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Only the delegates given the relay can report actions. The ratings, info, amenities and loading
 * rows get none.
 */
class HotelScreenAdapter(screenActions: PublishRelay<Any>) :
    ListDelegationAdapter<List<Any>>() {

    init {
        with(delegatesManager) {
            addDelegate(HotelModelAdapterDelegates.HotelBannerDelegate(screenActions))
            addDelegate(HotelModelAdapterDelegates.BestOfferDelegate(screenActions))
            addDelegate(HotelModelAdapterDelegates.HotelLocationDelegate(screenActions))
            addDelegate(HotelModelAdapterDelegates.HotelRatingsDelegate())
            addDelegate(HotelModelAdapterDelegates.ReviewsDelegate(screenActions))
            addDelegate(HotelModelAdapterDelegates.HotelInfoDelegate())
            addDelegate(HotelModelAdapterDelegates.RoomAmenitiesDelegate())
            addDelegate(HotelModelAdapterDelegates.HotelAmenitiesDelegate())
            addDelegate(HotelModelAdapterDelegates.SuggestionsDelegate(screenActions))
            addDelegate(HotelModelAdapterDelegates.LoadingDelegate())
            addDelegate(HotelModelAdapterDelegates.ErrorDelegate(screenActions))
        }
        // The first model is diffed against this (the library starts with no list).
        items = emptyList()
    }

    /**
     * Each call replaces the whole list. The previous list is kept only long enough to diff
     * against.
     */
    fun setData(hotelScreenModel: HotelScreenModel) {
        when (hotelScreenModel) {
            is HotelScreenModel.BasicContent -> setBasicData(hotelScreenModel)
            is HotelScreenModel.FullContent -> setFullData(hotelScreenModel)
        }
    }

    /**
     * The basic layout has at most three rows: the best offer if kept, then location, then the
     * loading-state model.
     */
    private fun setBasicData(hotelScreenModel: HotelScreenModel.BasicContent) {
        val oldItems = items
        val newItems = mutableListOf<Any>().apply {
            val bestOfferModel = hotelScreenModel.bestOfferModel
            addNotNull(
                when {
                    bestOfferModel is BestOfferModel.BestOfferInitial && bestOfferModel == BestOfferModel.Error -> null
                    else -> bestOfferModel
                }
            )
            add(hotelScreenModel.hotelLocationModel)
            add(hotelScreenModel.loadingStateModel)
        }

        // Items must be replaced before dispatching, because the dispatched notifications make the
        // RecyclerView bind rows from items.
        items = newItems
        notifyDataChanged(oldItems, newItems)
    }

    /**
     * Full layout: the banner unless it is Empty, then best offer and location when not null. The
     * detail segments follow only if contentReady holds; otherwise a single ErrorModel row takes
     * their place. Empty segments are dropped from the list.
     */
    private fun setFullData(hotelScreenModel: HotelScreenModel.FullContent) {
        val oldItems = items
        val newItems = mutableListOf<Any>().apply {
            addNotNull(
                when (hotelScreenModel.hotelBannerModel) {
                    is HotelBannerModel.Empty -> null
                    else -> hotelScreenModel.hotelBannerModel
                }
            )

            addNotNull(hotelScreenModel.bestOfferModel)
            addNotNull(hotelScreenModel.hotelLocationModel)

            // Example: ratings loaded but reviews in Error. contentReady is false, so every detail
            // segment is replaced by ErrorModel, even the ratings that had data.
            if (hotelScreenModel.contentReady) {
                addNotNull(
                    when (hotelScreenModel.ratingsModel) {
                        is RatingsModel.Empty -> null
                        else -> hotelScreenModel.ratingsModel
                    }
                )

                addNotNull(
                    when (hotelScreenModel.reviewsModel) {
                        is ReviewsModel.Empty -> null
                        else -> hotelScreenModel.reviewsModel
                    }
                )

                addNotNull(
                    when (hotelScreenModel.hotelInfoModel) {
                        is HotelInfoModel.Empty -> null
                        else -> hotelScreenModel.hotelInfoModel
                    }
                )

                addNotNull(
                    when (hotelScreenModel.roomAmenitiesModel) {
                        is RoomAmenitiesModel.Empty -> null
                        else -> hotelScreenModel.roomAmenitiesModel
                    }
                )

                addNotNull(
                    when (hotelScreenModel.hotelAmenitiesModel) {
                        is HotelAmenitiesModel.Empty -> null
                        else -> hotelScreenModel.hotelAmenitiesModel
                    }
                )

                addNotNull(
                    when (hotelScreenModel.suggestionsModel) {
                        is SuggestionsModel.Empty, is SuggestionsModel.Error -> null
                        else -> hotelScreenModel.suggestionsModel
                    }
                )
            } else {
                // ErrorModel is an object, so each error list holds the same instance.
                addNotNull(ErrorModel)
            }
        }

        items = newItems
        notifyDataChanged(oldItems, newItems)
    }

    /**
     * Only these three checks decide it. The info and amenity models are not consulted.
     */
    private inline val HotelScreenModel.FullContent.contentReady
        get() = ratingsModel !is RatingsModel.Loading &&
                reviewsModel !is ReviewsModel.Error &&
                suggestionsModel !is SuggestionsModel.Error

    /**
     * calculateDiff runs synchronously on the calling thread over both full lists.
     * HotelScreenModelDiffCallback decides which rows match.
     */
    private fun notifyDataChanged(
        oldItems: List<Any>,
        newItems: List<Any>
    ) {
        DiffUtil.calculateDiff(HotelScreenModelDiffCallback(oldItems, newItems))
            .dispatchUpdatesTo(this)
    }
}
