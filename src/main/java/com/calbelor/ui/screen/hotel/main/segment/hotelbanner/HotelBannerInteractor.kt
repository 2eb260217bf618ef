/*
 * Maps each hotel info emission to a promo banner model, using comma-separated remote config
 * lists, and publishes it through a relay. The subscription starts at construction, and restart
 * drops it and subscribes again.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

@FeatureScope
class HotelBannerInteractor @Inject constructor(
    private val hotelInfoRepository: HotelInfoRepository,
    private val remoteConfigRepository: HlRemoteConfigRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Replays the latest banner model to each new subscriber.
     */
    val hotelBannerModel: BehaviorRelay<HotelBannerModel> = BehaviorRelay.create()

    init {
        observeHotelBanner()
    }

    private fun observeHotelBanner() {
        // Any thrown error, such as toInt on a non-numeric configured id, is logged and replaced
        // with Empty. That ends the stream, so later hotel info goes unmapped until restart.
        hotelInfoRepository.hotelInfo
            .map { hotelInfo ->
                val hotelWithBanner = remoteConfigRepository.hotelsPromoBannerId().trim().split(",").filter(String::isNotEmpty).map(String::toInt)
                // With ids "5,9" and hotel 9, bannerIndex is 1, so the second image and url are
                // used. If only one image or url is configured, that one is used instead.
                val bannerIndex = hotelWithBanner.indexOf(hotelInfo.hotel.id)

                if (bannerIndex == -1) {
                    HotelBannerModel.Empty
                } else {
                    val bannerImages = remoteConfigRepository.hotelsPromoBannerImage().trim().split(",")
                    val bannerUrls = remoteConfigRepository.hotelsPromoBannerUrl().trim().split(",")
                    val aspectRatio = remoteConfigRepository.hotelsPromoBannerAspectRatio()

                    // A single configured image or url is shared by every listed hotel
                    HotelBannerModel.Content(
                        hotelInfo.hotel.id,
                        if(bannerImages.size == 1) bannerImages[0] else bannerImages[bannerIndex],
                        if(bannerUrls.size == 1) bannerUrls[0] else bannerUrls[bannerIndex],
                        aspectRatio.toFloat()
                    )
                }
            }
            .doOnError(Timber::w)
            .onErrorReturn { HotelBannerModel.Empty }
            .subscribeBy(
                onError = Timber::e,
                onNext = hotelBannerModel::accept
            ).keepUntilDestroy()
    }

    fun restart() {
        // Disposing first stops the old subscription from feeding the relay alongside the new one.
        resetCompositeDisposable()
        observeHotelBanner()
    }
}
