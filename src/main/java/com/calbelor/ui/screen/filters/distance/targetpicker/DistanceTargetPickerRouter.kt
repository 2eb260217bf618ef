/*
 * Performs the picker's navigation through the app router: it either opens the location picker as
 * an overlay or goes back.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerFragment
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerOpenSource
import javax.inject.Inject

@FeatureScope
class DistanceTargetPickerRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val openSource: DistanceTargetPickerOpenSource
) {

    fun openLocationPicker() {
        // Translates the picker's open source into the matching location-picker source. This tells
        // the next screen whether sorting or filters opened it, and any new enum value needs a
        // branch.
        val source = when (openSource) {
            DistanceTargetPickerOpenSource.SORT -> LocationPickerOpenSource.SORT
            DistanceTargetPickerOpenSource.FILTERS -> LocationPickerOpenSource.FILTERS
        }
        appRouter.openOverlay(LocationPickerFragment.create(source))
    }

    fun backToPreviousScreen() {
        appRouter.back()
    }

}
