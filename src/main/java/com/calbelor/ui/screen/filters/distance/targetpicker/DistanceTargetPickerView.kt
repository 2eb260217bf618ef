/*
 * Contract between the picker screen and its presenter: the view emits clicks through viewActions
 * and renders each ViewModel it receives in bindTo.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.Coordinates
import io.reactivex.Observable

interface DistanceTargetPickerView : MvpView {

    data class ViewModel(val items: List<DistanceTargetPickerItemModel>)

    sealed class ViewAction {
        class OnSearchPointClick(val item: DistanceTargetPickerItemModel.DestinationPoint) :
            ViewAction()

        class OnUserLocationClick(val location: Coordinates) : ViewAction()
        class OnPoiClick(val item: DistanceTargetPickerItemModel.Poi) : ViewAction()
    }

    /**
     * These are the two outcomes the presenter turns into router calls.
     */
    sealed class ViewActionResult {

        object OpenLocationChooser : ViewActionResult()

        object BackToPreviousScreen : ViewActionResult()

    }

    val viewActions: Observable<ViewAction>

    fun bindTo(model: ViewModel)

}
