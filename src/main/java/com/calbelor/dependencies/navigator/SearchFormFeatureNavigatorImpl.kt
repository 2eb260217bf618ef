/*
 * Meets the search form's request to pick a location by handing the initial point to
 * LocationPickerScreenNavigator and returning its Single unchanged, so the emission and errors
 * come from that navigator.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.navigator.LocationPickerScreenNavigator
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SearchFormFeatureNavigatorImpl @Inject constructor(
    private val locationPickerScreenNavigator: LocationPickerScreenNavigator
) : SearchFormFeatureExternalNavigator {

    override fun openLocationPicker(initialLocation: LatLng): Single<LatLng> =
        locationPickerScreenNavigator.openLocationPicker(initialLocation)
}
