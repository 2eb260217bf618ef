/*
 * Builds the basic hotel screen state from an untyped array of segment models. Five models are
 * picked out by runtime type and paired with the loading marker, so their order in the array does
 * not matter.
 */
package com.calbelor.ui.screen.hotel.main.modelcombiner

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.LoadingModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import io.reactivex.functions.Function

class BasicModelCombiner : Function<Array<Any>, HotelScreenModel> {
    override fun apply(models: Array<Any>): HotelScreenModel {
        // Each lookup takes the first element of the matching type and ignores extras or
        // duplicates. If a type is absent, firstOrNull gives null and the non-null cast throws, so
        // all five models must be present.
        return HotelScreenModel.BasicContent(
            bestOfferModel = models.firstOrNull { it is BestOfferModel } as BestOfferModel,
            hotelLocationModel = models.firstOrNull { it is HotelLocationModel } as HotelLocationModel,
            hotelCardModel = models.firstOrNull { it is HotelCardModel } as HotelCardModel,
            hotelAppBarModel = models.firstOrNull { it is HotelAppBarModel } as HotelAppBarModel,
            favoriteModel = models.firstOrNull { it is FavoriteModel } as FavoriteModel,
            loadingModel = LoadingModel
        )
    }
}
