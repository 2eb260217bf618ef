package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsModel
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel

/**
 * What the hotel screen shows: nothing yet, the basic segments while the search runs (with a
 * loading or an error item below them), or all the segments.
 */
sealed class HotelScreenModel {

    /**
     * Nothing is shown yet; no segment models exist.
     */
    object Loading : HotelScreenModel()

    /**
     * Lacks banner, ratings, reviews, info, amenities and suggestions; those come only with
     * FullContent. loadingModel must be LoadingModel or ErrorModel, the only items with a delegate
     * here.
     */
    data class BasicContent(
        val bestOfferModel: BestOfferModel,
        val hotelLocationModel: HotelLocationModel,
        val hotelCardModel: HotelCardModel,
        val hotelAppBarModel: HotelAppBarModel,
        val favoriteModel: FavoriteModel,
        /** LoadingModel or ErrorModel. */
        val loadingModel: Any
    ) : HotelScreenModel() {
        /**
         * These aliases let code that takes either content state read the same names; appBarModel
         * is repeated in FullContent.
         */
        val loadingStateModel: Any get() = loadingModel
        val appBarModel: HotelAppBarModel get() = hotelAppBarModel
    }

    /**
     * Holds exactly one model per segment, which the diff callback's one-row-per-class matching
     * relies on.
     */
    data class FullContent(
        val hotelBannerModel: HotelBannerModel,
        val bestOfferModel: BestOfferModel,
        val hotelLocationModel: HotelLocationModel,
        val ratingsModel: RatingsModel,
        val reviewsModel: ReviewsModel,
        val hotelInfoModel: HotelInfoModel,
        val hotelAmenitiesModel: HotelAmenitiesModel,
        val roomAmenitiesModel: RoomAmenitiesModel,
        val suggestionsModel: SuggestionsModel,
        val hotelCardModel: HotelCardModel,
        val favoriteModel: FavoriteModel,
        val hotelAppBarModel: HotelAppBarModel
    ) : HotelScreenModel() {
        val appBarModel: HotelAppBarModel get() = hotelAppBarModel
    }
}

/** The item below the basic segments while the full content loads. */
object LoadingModel

/** The item shown when the full content could not be loaded. */
object ErrorModel
