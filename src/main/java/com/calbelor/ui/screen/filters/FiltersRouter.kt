/*
 * Implements the filters screen's navigation by delegating each call to the app router. Pickers
 * open as overlay fragments, and the sort choice opens as a modal bottom sheet. Closing goes back
 * through the app router. The distance target and location pickers receive a FILTERS open source
 * when they are created.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.agencies.choice.AgenciesPickerFragment
import com.calbelor.ui.screen.filters.chain.choice.ChainsPickerFragment
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerFragment
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerOpenSource
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerFragment
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerOpenSource
import com.calbelor.ui.screen.filters.districts.choice.DistrictsPickerFragment
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerFragment
import com.calbelor.ui.screen.filters.widget.sortchoice.SortChoiceFragment
import com.ixdelia.utils.resources.StringProvider
import javax.inject.Inject

/**
 * Bound to the feature scope, so one router instance is shared within that scope.
 */
@FeatureScope
class FiltersRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) : FiltersContract.Router {

    override fun showHotelNamePicker() {
        appRouter.openOverlay(HotelNamePickerFragment())
    }

    override fun showDistanceTargetPicker() {
        appRouter.openOverlay(
            DistanceTargetPickerFragment.create(
                DistanceTargetPickerOpenSource.FILTERS
            )
        )
    }

    override fun showLocationPicker() {
        appRouter.openOverlay(
            LocationPickerFragment.create(
                LocationPickerOpenSource.FILTERS
            )
        )
    }

    override fun showChainsPicker() {
        appRouter.openOverlay(ChainsPickerFragment.create())
    }

    override fun showDistrictsPicker() {
        appRouter.openOverlay(DistrictsPickerFragment.create())
    }

    override fun showAgenciesPicker() {
        appRouter.openOverlay(AgenciesPickerFragment.create())
    }

    /**
     * Unlike every picker, the sort menu opens as a bottom sheet, and its title is resolved
     * through the string provider each time it opens.
     */
    override fun showSortMenu() {
        appRouter.openModalBottomSheet(
            SortChoiceFragment.create(), stringProvider.getString(
                R.string.hl_sorting
            )
        )
    }

    /**
     * The presenter calls this when the show-hotels button is clicked, after it records the
     * floating close type.
     */
    override fun close() {
        appRouter.back()
    }
}
