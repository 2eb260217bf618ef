/*
 * Holds the state behind the distance-target card and turns distance input into card models. The
 * constructor reads the current search once. If that search holds results, it picks the target,
 * the available range and the starting distance, then emits the first FullModel. Later calls reuse
 * that target and range. changeDistance writes to the distance filter, while
 * changeDistanceTracking and resetDistance only emit models. All output goes through one
 * BehaviorRelay exposed by viewModel().
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.distance.CardsDistanceTargetSelector
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.kotlin.cardTitle
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange

internal class DistanceTargetCardInteractor(
    searchRepository: SearchRepository,
    filtersRepository: FiltersRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
    private val distanceFormatter: DistanceFormatter
) : DistanceTargetCardContract.Interactor {

    /**
     * Keeps the latest model, so a subscriber that arrives after construction still receives the
     * initial one.
     */
    private val viewModelRelay = BehaviorRelay.create<DistanceTargetCardModel>()
    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the repository has
     * no filters.
     */
    private val distanceFilter = checkNotNull(filtersRepository.filters).distanceFilter
    /**
     * Both lateinit fields are set only by prepareInitialModel. If the search was not Results at
     * construction, each later change or reset call throws UninitializedPropertyAccessException.
     */
    private lateinit var distanceTarget: DistanceTarget
    private lateinit var availableDistanceRange: ClosedFloatingPointRange<Double>

    init {
        // Reads the stream's current value once instead of subscribing, so later search results do
        // not re-initialise the card.
        val searchState = searchRepository.searchStream.value
        if (searchState is Search.Results) {
            prepareInitialModel(searchState)
        }
    }

    override fun viewModel(): Observable<DistanceTargetCardModel> {
        return viewModelRelay
    }

    override fun changeDistance(distance: Double) {
        // Only this method commits a distance to the filter. The flags built afterwards compare
        // against the filter's params as they then stand.
        distanceFilter.setParams(distance, distanceTarget)
        val targetTitle = distanceTarget.cardTitle(stringProvider)
        // toInt truncates, so 1234.9 is formatted as 1234.
        val distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
            distance.toInt(),
            profilePreferences.unitSystem.get()
        )
        val isEnabled = checkEnabled(distance)
        val isDefault = checkDefaultState(distance)
        viewModelRelay.accept(DistanceTargetCardModel.FullModel(
            availableRange = availableDistanceRange,
            distance = distance,
            distanceLabel = distanceLabel,
            targetTitle = targetTitle,
            isEnabled = isEnabled,
            isDefaultState = isDefault
        ))
    }

    override fun changeDistanceTracking(distance: Double) {
        val distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
            distance.toInt(),
            profilePreferences.unitSystem.get()
        )
        val isEnabled = checkEnabled(distance)
        val isDefault = checkDefaultState(distance)
        // Emitted without calling setParams, so the filter keeps its previous distance while these
        // values flow through.
        viewModelRelay.accept(DistanceTargetCardModel.TrackingModel(
            isEnabled = isEnabled,
            isDefaultState = isDefault,
            distanceLabel = distanceLabel
        ))
    }

    override fun resetDistance() {
        // Moves the card to the top of the range, but unlike changeDistance it does not call
        // setParams, so the filter is left as it was.
        val maxDistance = availableDistanceRange.endInclusive
        val targetTitle = distanceTarget.cardTitle(stringProvider)
        val distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
            maxDistance.toInt(),
            profilePreferences.unitSystem.get()
        )
        val isEnabled = checkEnabled(maxDistance)
        val isDefault = checkDefaultState(maxDistance)
        viewModelRelay.accept(DistanceTargetCardModel.FullModel(
            availableRange = availableDistanceRange,
            distance = maxDistance,
            distanceLabel = distanceLabel,
            targetTitle = targetTitle,
            isEnabled = isEnabled,
            isDefaultState = isDefault
        ))
    }

    private fun prepareInitialModel(searchResults: Search.Results) {
        val destinationData = searchResults.initialData.searchParams.destinationData
        distanceTarget = CardsDistanceTargetSelector().select(destinationData, searchResults.seasonsInCities)
        val distance: Double
        // When the filter already targets this destination, its stored range and distance are
        // reused. Otherwise the range comes from the result hotels and the card starts at its
        // maximum. For example, a range of 0.0..5000.0 with a different filter target gives
        // distance 5000.0, isDefault true and isEnabled false.
        if (checkNotNull(distanceFilter.params).distanceTarget == distanceTarget) {
            availableDistanceRange = checkNotNull(distanceFilter.availableDistanceRange)
            distance = checkNotNull(distanceFilter.params).distance
        } else {
            availableDistanceRange = searchResults.hotels.distanceRangeTo(distanceTarget)
            distance = availableDistanceRange.endInclusive
        }
        val targetTitle = distanceTarget.cardTitle(stringProvider)
        val distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
            distance.toInt(),
            profilePreferences.unitSystem.get()
        )
        val isDefault = checkDefaultState(distance)
        val isEnabled = checkEnabled(distance)
        viewModelRelay.accept(DistanceTargetCardModel.FullModel(
            availableRange = availableDistanceRange,
            distance = distance,
            distanceLabel = distanceLabel,
            targetTitle = targetTitle,
            isEnabled = isEnabled,
            isDefaultState = isDefault
        ))
    }

    // Enabled when the distance differs from the applied filter for the same target,
    // or is below the maximum when the filter targets something else
    private fun checkEnabled(distance: Double) =
        if (checkNotNull(distanceFilter.params).distanceTarget == distanceTarget) {
            // For example, if the filter holds 3000.0 for this target, picking 2000.0 enables the
            // card and picking 3000.0 again disables it.
            distance != checkNotNull(distanceFilter.params).distance
        } else {
            distance < availableDistanceRange.endInclusive
        }

    /**
     * Uses exact Double equality with the range end, so 4999.5 against an end of 5000.0 is not the
     * default.
     */
    private fun checkDefaultState(distance: Double) = distance == availableDistanceRange.endInclusive
}
