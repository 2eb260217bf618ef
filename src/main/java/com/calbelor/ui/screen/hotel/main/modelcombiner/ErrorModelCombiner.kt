/*
 * Builds the same basic content as BasicModelCombiner from an array of segment models, but puts
 * ErrorModel in the sixth slot where the basic combiner puts LoadingModel.
 */
package com.calbelor.ui.screen.hotel.main.modelcombiner

import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import io.reactivex.functions.Function

class ErrorModelCombiner : Function<Array<Any>, HotelScreenModel> {
    override fun apply(models: Array<Any>): HotelScreenModel {
        // These arguments bind by position, not by name, so they follow BasicContent's parameter
        // order. A missing model type makes its cast throw, and only the first match of each type
        // is used.
        return HotelScreenModel.BasicContent(
            models.firstOrNull { it is BestOfferModel } as BestOfferModel,
            models.firstOrNull { it is HotelLocationModel } as HotelLocationModel,
            models.firstOrNull { it is HotelCardModel } as HotelCardModel,
            models.firstOrNull { it is HotelAppBarModel } as HotelAppBarModel,
            models.firstOrNull { it is FavoriteModel } as FavoriteModel,
            ErrorModel
        )
    }
}
