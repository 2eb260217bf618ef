package com.calbelor.ui.screen.searchform.nested.navigator

import com.ixdelia.maps.model.LatLng
import io.reactivex.Single

/**
 * The screens the search form opens that belong to other features.
 */
interface SearchFormFeatureExternalNavigator {
    /** Lets the user pick a point on the map; emits it, or nothing when the picker is closed. */
    fun openLocationPicker(initialLocation: LatLng): Single<LatLng>
}
