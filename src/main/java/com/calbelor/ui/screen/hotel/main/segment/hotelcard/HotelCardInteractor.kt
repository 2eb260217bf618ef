/*
 * Builds the hotel card model by combining four sources: hotel info, which is re-subscribed on
 * every filtered-offers emission, search badges, the unit system and the cheapest offer's
 * discount. Each result goes into a BehaviorRelay, so late subscribers still get the latest card.
 * The subscription starts in init and lives until destroy. Calling restart disposes it and
 * subscribes again, which also reads the distance target from the filters again.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.distance.UnitSystem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

class HotelCardInteractor @Inject constructor(
    private val initialData: HotelScreenInitialData,
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val profilePreferences: ProfilePreferences,
    private val infoRepository: HotelInfoRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {
    /**
     * This relay replays the latest card to each new subscriber.
     */
    val hotelCardModel = BehaviorRelay.create<HotelCardModel>()

    init {
        observeHotelCardModel()
    }

    fun restart() {
        // The old subscription is disposed first. Without this, two pipelines would both write to
        // the relay.
        resetCompositeDisposable()
        observeHotelCardModel()
    }

    private fun observeHotelCardModel() {
        // The distance target is read once per subscription, so a filter change only takes effect
        // after restart. It applies only when the screen was opened from results.
        val distanceTarget = getActiveSortOrFilterDistanceTarget(filtersRepository)
            .takeIf { initialData.source is HotelSource.Results }

        Observables.combineLatest(
            hotelOffersRepository.hotelDataWithFilteredOffers.switchMap { infoRepository.hotelInfo },
            hotelOffersRepository.hotelDataWithFilteredOffers.map { it.searchCardBadges },
            profilePreferences.unitSystem.asObservable(),
            discountObservable()
        ) { info, badges, unitSystem, discount ->
            info.hotel.toHotelCardModel(
                unitSystem = unitSystem,
                badges = badges,
                discount = discount,
                distanceTarget = distanceTarget?.takeIf { it !is DistanceTarget.SingleLocation.Hotel || it.hotel.id != info.hotel.id },
            )
        }.onErrorReturn { HotelCardModel.Error }
            .subscribe({ hotelCardModel.accept(it) }, Timber::w)
            .keepUntilDestroy()
    }

    private fun discountObservable(): Observable<Int> {
        // Starting with 0 means the first card may show no discount before the real value arrives.
        return hotelOffersRepository.hotelDataWithFilteredOffers.map { it.discount }.startWith(0)
    }

    // The discount percentage of the hotel's cheapest offer; 0 when it has no valid discount.
    private val GodHotel.discount: Int
        get() = minPriceOffer?.takeIf { it.hasValidDiscount() }?.discount?.changePercentage ?: 0

    private fun Hotel.toHotelCardModel(
        unitSystem: UnitSystem,
        badges: List<Badge>,
        discount: Int,
        distanceTarget: DistanceTarget?,
    ): HotelCardModel {
        return HotelCardModel.Content(
            photoIds = photoIds,
            initialPhotoIndex = initialData.photoPosition,
            name = name,
            stars = stars,
            propertyType = extendedPropertyType,
            baseBadgesModel = baseBadgesModel(
                unitSystem = unitSystem,
                badges = badges.takeIf { it.isNotEmpty() } ?: this.badges,
                discount = discount,
                distanceTarget = distanceTarget
            ),
            fullBadgesModel = fullBadgesModel(
                unitSystem = unitSystem,
                badges = badges.takeIf { it.isNotEmpty() } ?: this.badges,
                discount = discount,
                distanceTarget = distanceTarget
            )
        )
    }

    private fun Hotel.baseBadgesModel(
        unitSystem: UnitSystem,
        badges: List<Badge>,
        discount: Int = 0,
        distanceTarget: DistanceTarget?
    ): BadgeLayoutViewModel {
        return when {
            // Full badges are used unless the source is List or Favorites, or it is Suggestions on
            // a tablet. So Suggestions on a phone gets full badges, and Suggestions on a tablet
            // gets the reduced set.
            initialData.source !in EMPTY_BADGE_SOURCES &&
                    (initialData.source != HotelSource.Results.Suggestions || !deviceInfo.isTablet) -> {
                fullBadgesModel(
                    unitSystem = unitSystem,
                    badges = badges,
                    discount = discount,
                    distanceTarget = distanceTarget
                )
            }
            else -> BadgeLayoutViewModel(
                distanceBadge = distanceTarget?.let { target ->
                    BadgeLayoutViewModel.DistanceBadge(
                        distanceTarget = target,
                        unitSystem = unitSystem,
                        distance = target.distanceTo(this)?.toInt() ?: 0,
                        locationId = city.id
                    )
                },
                rating = rating,
                discount = discount
            )
        }
    }

    private fun Hotel.fullBadgesModel(
        unitSystem: UnitSystem,
        badges: List<Badge>,
        discount: Int,
        distanceTarget: DistanceTarget?
    ): BadgeLayoutViewModel {
        return BadgeLayoutViewModel(
            badges = badges.map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) },
            distanceBadge = distanceTarget?.let { target ->
                BadgeLayoutViewModel.DistanceBadge(
                    distanceTarget = target,
                    unitSystem = unitSystem,
                    distance = target.distanceTo(this)?.toInt() ?: 0,
                    locationId = city.id
                )
            },
            rating = rating,
            discount = discount
        )
    }

    private companion object {
        /**
         * Sources listed here get the reduced badge set.
         */
        val EMPTY_BADGE_SOURCES: Set<HotelSource> = setOf(
            HotelSource.Results.List,
            HotelSource.Favorites,
        )
    }
}
