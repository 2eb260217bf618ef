/*
 * Keeps the distance filter card in step with the shared distance filter and turns slider input
 * into filter changes. Full card models are rebuilt on each emission of the filter's observe
 * stream. Drag labels and bound adjustments go through a behavior relay, and viewModel merges the
 * two. changeDistance applies a radius unless no filtered hotel would fall inside it; in that case
 * it moves the filter to the start of the hotels' distance range, capped at the available maximum.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

class DistanceFilterCardInteractor(
    private val filtersRepository: FiltersRepository,
    private val distanceFormatter: DistanceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider
) : DistanceFilterCardContract.Interactor {

    /**
     * Read once at construction; requireNotNull throws if the repository's filters are not yet
     * loaded.
     */
    private val distanceFilter: DistanceFilter = requireNotNull(filtersRepository.filters).distanceFilter
    private val viewModelRelay = BehaviorRelay.create<DistanceFilterCardModel>()

    override fun viewModel(): Observable<DistanceFilterCardModel> {
        val initialViewModelStream = distanceFilter.observe()
            .map { toFullViewModel(distanceFilter) }
        // A BehaviorRelay replays its cached value to each new subscriber. skip(1) keeps an old
        // tracking or adjustment model from landing on top of the fresh full model. hasValue is
        // checked when viewModel is called.
        val currentViewModelStream = if (viewModelRelay.hasValue()) viewModelRelay.skip(1) else viewModelRelay
        return initialViewModelStream
            .mergeWith(currentViewModelStream)
    }

    override fun changeDistance(distance: Double) {
        val distanceTarget = requireNotNull(distanceFilter.params).distanceTarget
        val filteredHotels = requireNotNull(filtersRepository.filteredAndSortedHotelsStream.value)
        // With no filtered hotels there is nothing to compare against, so the requested distance
        // is applied as is.
        val noMatchesContainedForRadius = if (filteredHotels.isEmpty()) {
            false
        } else {
            // A hotel whose distance cannot be computed counts as outside the radius. Example:
            // hotels at 1200 and 3000 with a request of 500 leave none inside, so the bounds are
            // adjusted.
            filteredHotels.none { hotel ->
                distanceTarget.distanceTo(hotel.hotel)?.toDouble()?.let { it <= distance } ?: false
            }
        }
        if (noMatchesContainedForRadius) {
            adjustFilterBounds(filteredHotels)
        } else {
            distanceFilter.setParams(distance)
        }
    }

    /**
     * Emits only a label model; the filter itself is unchanged until changeDistance.
     */
    override fun changeDistanceTracking(distance: Double) {
        viewModelRelay.accept(toTrackingModel(distance))
    }

    override fun resetDistanceFilter() {
        distanceFilter.reset()
    }

    private fun adjustFilterBounds(filteredHotels: List<GodHotel>) {
        val distanceTarget = requireNotNull(distanceFilter.params).distanceTarget
        val minFilteredDistance = filteredHotels.distanceRangeTo(distanceTarget)
        // Example: an available range ending at 10000 with hotels starting at 12000 gives 10000;
        // hotels starting at 1500 give 1500.
        val adjustedDistance = minOf(
            requireNotNull(distanceFilter.availableDistanceRange).endInclusive,
            minFilteredDistance.start
        )
        viewModelRelay.accept(
            DistanceFilterCardModel.Adjustment(
                distanceFormatter.formatShortWithFirstKmScaledToMeters(
                    adjustedDistance.toInt(),
                    profilePreferences.unitSystem.get()
                )
            )
        )
        // When the adjusted distance equals the current one, the full model is pushed right after
        // the Adjustment, so the relay again holds the full card.
        if (adjustedDistance == requireNotNull(distanceFilter.params).distance) {
            viewModelRelay.accept(toFullViewModel(distanceFilter))
        }
        distanceFilter.setParams(adjustedDistance)
    }

    /**
     * Every field is read from the filter, and requireNotNull throws if the range or params are
     * unset. The label formats the distance truncated to Int in the user's unit system.
     */
    private fun toFullViewModel(filter: DistanceFilter): DistanceFilterCardModel {
        return DistanceFilterCardModel.FullModel(
            requireNotNull(filter.availableDistanceRange),
            requireNotNull(filter.params).distance,
            requireNotNull(filter.params)
                .distanceTarget
                .cardTitle(stringProvider),
            filter.isEnabled,
            distanceFormatter.formatShortWithFirstKmScaledToMeters(
                requireNotNull(filter.params).distance.toInt(),
                profilePreferences.unitSystem.get()
            )
        )
    }

    private fun toTrackingModel(distance: Double): DistanceFilterCardModel {
        return DistanceFilterCardModel.TrackingModel(
            distanceFormatter.formatShortWithFirstKmScaledToMeters(
                distance.toInt(),
                profilePreferences.unitSystem.get()
            )
        )
    }
}
