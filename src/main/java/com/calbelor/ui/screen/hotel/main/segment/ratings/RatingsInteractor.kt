/*
 * Turns the hotel info stream from the repository into RatingsModel states and publishes them on a
 * behavior relay, which replays the latest state to each new subscriber. Observation starts at
 * construction. restart() tears it down and subscribes again. The subscription is held in the
 * delegated composite disposable until destroy.
 */
package com.calbelor.ui.screen.hotel.main.segment.ratings

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.TrustYou
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class RatingsInteractor @Inject constructor(
    private val infoRepo: HotelInfoRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val ratingsModel: BehaviorRelay<RatingsModel> = BehaviorRelay.create()

    init {
        observeRatingData()
    }

    fun restart() {
        // Disposing first stops the old subscription from feeding the relay alongside the new one.
        resetCompositeDisposable()
        observeRatingData()
    }

    private fun observeRatingData() {
        // Each subscription emits Loading first, then LoadedData or Empty for every hotel info. A
        // stream error becomes Empty, so the relay is not left on Loading.
        infoRepo.hotelInfo
            .map { info ->
                if (hasRating(info.hotel)) toRatingData(checkNotNull(info.hotel.trustYou)) else RatingsModel.Empty
            }
            .onErrorReturn { RatingsModel.Empty }
            .startWith(RatingsModel.Loading)
            .subscribe(ratingsModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * Keeps only sentiment entries with a positive score. For example, scores 0 and 72 yield a
     * single Score.
     */
    private fun toRatingData(trustYou: TrustYou): RatingsModel.LoadedData {
        return RatingsModel.LoadedData(
            rating = trustYou.hotelSummary.score,
            summaryText = trustYou.hotelSummary.text,
            reviewsCount = trustYou.hotelSummary.reviewsCount,
            scoreData = trustYou.sentimentScoreList
                .filter { it.score > 0 }
                .map { Score(it.score, it.name) }
        )
    }

    /**
     * Needs both TrustYou data and a non-zero rating, so a hotel rated 0 maps to Empty even when
     * TrustYou data is present.
     */
    private fun hasRating(hotel: Hotel) = hotel.trustYou != null && hotel.rating != 0
}
