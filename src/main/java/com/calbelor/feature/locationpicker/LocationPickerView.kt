/*
 * Contract between the picker screen and the presenter: the starting point goes in, and a
 * cancellation or the chosen coordinates come back.
 */
package com.calbelor.feature.locationpicker

import cyvatix.common.mvp.MvpView
import com.ixdelia.maps.model.LatLng
import io.reactivex.Observable

interface LocationPickerView: MvpView {
    fun bindInitialLocation(initialLocation: LatLng)
    val viewActions: Observable<ViewAction>

    sealed class ViewAction {
        object OnCancelled: ViewAction()
        data class OnLocationChosen(val location: LatLng): ViewAction()
    }
}
