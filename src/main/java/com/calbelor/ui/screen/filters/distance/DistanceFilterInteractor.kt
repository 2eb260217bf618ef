/*
 * Produces view models for the distance filter row and applies slider input to the shared
 * DistanceFilter taken from Filters. A full model is rebuilt whenever the filter or the search
 * stream emits. Label-only models are pushed through a relay while the slider is being dragged.
 * Both kinds reach the presenter through one merged stream from viewModel(). Resetting and
 * committing a distance both end in setParams on the filter, whose next emission produces a fresh
 * full model.
 */
package com.calbelor.ui.screen.filters.distance

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.core.R as CoreR
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@ScreenScope
class DistanceFilterInteractor @Inject constructor(
    filters: Filters,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
    private val profilePreferences: ProfilePreferences,
    private val distanceFormatter: DistanceFormatter
) : DistanceFilterContract.Interactor {

    /**
     * A PublishRelay keeps no value, so a label emitted while nobody is subscribed to viewModel()
     * is dropped.
     */
    private val viewModelStream: PublishRelay<DistanceFilterViewModel> = PublishRelay.create()

    private val distanceFilter: DistanceFilter = filters.distanceFilter

    /**
     * combineLatest emits only after both sources have produced at least once. After that, each
     * emission from either one rebuilds the model from the filter's current fields. The search
     * value is ignored and serves only as a trigger.
     */
    override fun viewModel(): Observable<DistanceFilterViewModel> {
        return viewModelStream.mergeWith(
            Observables.combineLatest(
                distanceFilter.observe(),
                searchRepository.searchStream
            ) { distanceFilter, _ ->
                if (distanceFilter.state == Filter.State.AVAILABLE) {
                    createInitializedViewModel()
                } else {
                    createNotInitializedViewModel()
                }
            }
        )
    }

    override fun changeDistance(distance: Double) {
        distanceFilter.setParams(distance)
    }

    override fun changeDistanceTracking(distance: Double) {
        // For example, dragging to 1500.7 passes 1500 meters to the formatter in the user's unit
        // system. The filter itself is untouched, so the next full model replaces this label.
        val distanceLabel = DistanceFilterViewModel.DistanceLabel(
            distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                meters = distance.toInt(),
                unitSystem = profilePreferences.unitSystem.get()
            )
        )
        viewModelStream.accept(distanceLabel)
    }

    override fun resetDistance() {
        // Reset means the widest distance, the upper end of the range; does nothing if the range is
        // not known yet.
        val availableDistanceRange = distanceFilter.availableDistanceRange ?: return
        changeDistance(availableDistanceRange.endInclusive)
    }

    private fun createInitializedViewModel(): DistanceFilterViewModel {
        // Throws IllegalStateException if an available filter lacks params or a range. This error
        // ends the merged stream, and the presenter logs it.
        val params = checkNotNull(distanceFilter.params)
        val availableDistanceRange = checkNotNull(distanceFilter.availableDistanceRange)
        return DistanceFilterViewModel.Initialized(
            isEnabled = distanceFilter.isEnabled,
            distanceLabel = distanceFormatter.formatShortWithFirstKmScaledToMeters(
                meters = params.distance.toInt(),
                unitSystem = profilePreferences.unitSystem.get()
            ),
            sliderValue = params.distance,
            sliderRange = availableDistanceRange,
            targetTitle = params.distanceTarget.title(stringProvider)
        )
    }

    // Placeholder labels shown until the filter becomes available.
    private fun createNotInitializedViewModel(): DistanceFilterViewModel {
        return DistanceFilterViewModel.NotInitialized(
            distanceLabel = when (profilePreferences.unitSystem.get()) {
                // The when has no else branch and covers both UnitSystem values. The literal X
                // stands before the unit symbol until a real distance exists.
                UnitSystem.METRIC -> "X ${stringProvider.getString(CoreR.string.hl_kilometers_symbol)}"
                UnitSystem.NON_METRIC -> "X ${stringProvider.getString(CoreR.string.hl_miles_symbol)}"
            },
            targetTitle = stringProvider.getString(CoreR.string.hl_poi_city_center)
        )
    }
}
