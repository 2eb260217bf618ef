/*
 * Builds the model for sharing a hotel: it combines the hotel, its offer data and the search
 * parameters, then asks the sharing repository for a link. It composes the share text from the
 * hotel name, the best formatted price when offers exist, and the link. Before each model is
 * built, analytics records whether the link is short, and only the first model is returned.
 */
package com.calbelor.ui.screen.hotel.main.sharing

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.kotlin.bestMinOffer
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.sharing.SharingRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@FeatureScope
class SharingInteractor @Inject constructor(
    private val analyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepo: HotelInfoRepository,
    private val priceFormatter: PriceFormatter,
    private val sharingRepository: SharingRepository
) {

    fun share(): Single<SharingViewModel> {
        // combineLatest emits only after each of the three sources has emitted once. The
        // searchParams Single is turned into an Observable so it can join them. firstOrError makes
        // the result fail if the chain completes without emitting.
        return Observables.combineLatest(
            hotelInfoRepo.hotelInfo.map { it.hotel },
            hotelOffersRepository.hotelDataWithAllOffers,
            hotelOffersRepository.searchParams.toObservable()
        ) { hotel: Hotel, godHotel: GodHotel, searchParams: SearchParams ->
            Triple(hotel, godHotel, searchParams)
        }.flatMap { (hotel, godHotel, searchParams) ->
            observeHotelLink(hotel, searchParams, godHotel.offers)
        }.firstOrError()
    }

    private fun observeHotelLink(hotel: Hotel, searchParams: SearchParams, offers: List<Proposal>): Observable<SharingViewModel> {
        return sharingRepository.observeHotelLink(hotel.id, searchParams)
            .doOnNext {
                // This runs for each link emission before the model is built, so the flag matches
                // the link inside that model.
                analyticsData.sharingShortcut.set(it.isShort)
            }
            .flatMapSingle {
                Single.just(
                    SharingViewModel(
                        hotel,
                        searchParams,
                        offers,
                        it.link,
                        composeSharingText(it.link, hotel, searchParams, offers)
                    )
                )
            }
    }

    private fun composeSharingText(hotelUrl: String, hotel: Hotel, searchParams: SearchParams, offers: List<Proposal>): String {
        val name = hotel.name
        // Example: with offers this gives "Name — price — url"; with an empty list it gives "Name
        // — url".
        return if (hasPriceInfo(offers)) {
            val bestPriceStr = formatBestPrice(hotel, searchParams, offers)
            "$name — $bestPriceStr — $hotelUrl"
        } else {
            "$name — $hotelUrl"
        }
    }

    private fun hasPriceInfo(offers: List<Proposal>): Boolean {
        return offers.isNotEmpty()
    }

    private fun formatBestPrice(hotel: Hotel, searchParams: SearchParams, offers: List<Proposal>): String {
        // If there is no best offer or the formatter returns null, an empty string is returned in
        // place of a price.
        val bestPrice = offers.bestMinOffer(hotel)?.price ?: return ""
        return priceFormatter.format(bestPrice, searchParams.additionalData.currency) ?: ""
    }
}
