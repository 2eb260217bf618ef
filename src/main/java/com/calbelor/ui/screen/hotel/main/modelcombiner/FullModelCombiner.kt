/*
 * Builds the full hotel screen state from an untyped array of segment models. Each of twelve
 * segment models is found by its runtime type and passed to FullContent, with no loading or error
 * marker. The array may hold the models in any order, but it must contain one of each type.
 */
package com.calbelor.ui.screen.hotel.main.modelcombiner

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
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
import io.reactivex.functions.Function

/**
 * Implements RxJava's Function, so an instance can be passed wherever a mapper from an array of
 * values to one screen model is expected.
 */
class FullModelCombiner : Function<Array<Any>, HotelScreenModel> {
    override fun apply(models: Array<Any>): HotelScreenModel {
        // Each field scans the whole array once, giving twelve linear scans. For example, if
        // ReviewsModel is missing, firstOrNull returns null and the cast throws before FullContent
        // is built. If a type appears twice, the earlier element wins.
        return HotelScreenModel.FullContent(
            hotelBannerModel = models.firstOrNull { it is HotelBannerModel } as HotelBannerModel,
            bestOfferModel = models.firstOrNull { it is BestOfferModel } as BestOfferModel,
            hotelLocationModel = models.firstOrNull { it is HotelLocationModel } as HotelLocationModel,
            ratingsModel = models.firstOrNull { it is RatingsModel } as RatingsModel,
            reviewsModel = models.firstOrNull { it is ReviewsModel } as ReviewsModel,
            hotelInfoModel = models.firstOrNull { it is HotelInfoModel } as HotelInfoModel,
            hotelAmenitiesModel = models.firstOrNull { it is HotelAmenitiesModel } as HotelAmenitiesModel,
            roomAmenitiesModel = models.firstOrNull { it is RoomAmenitiesModel } as RoomAmenitiesModel,
            suggestionsModel = models.firstOrNull { it is SuggestionsModel } as SuggestionsModel,
            hotelCardModel = models.firstOrNull { it is HotelCardModel } as HotelCardModel,
            favoriteModel = models.firstOrNull { it is FavoriteModel } as FavoriteModel,
            hotelAppBarModel = models.firstOrNull { it is HotelAppBarModel } as HotelAppBarModel
        )
    }
}
