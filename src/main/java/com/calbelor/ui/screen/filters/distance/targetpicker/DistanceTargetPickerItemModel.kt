/*
 * Models each row of the distance-target picker list as a closed set of cases, so rendering and
 * click handling can match on every kind.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.core.filters.DistanceTarget

sealed class DistanceTargetPickerItemModel {

    data class GroupTitle(
        val title: String
    ) : DistanceTargetPickerItemModel()

    /**
     * Both subclasses only narrow the constructor argument; callers read the target as a general
     * SingleLocation.
     */
    sealed class DestinationPoint(
        val target: DistanceTarget.SingleLocation
    ) : DistanceTargetPickerItemModel() {

        class SearchPoint (target: DistanceTarget.SingleLocation.SearchPoint) :
            DestinationPoint(target)

        class MapPoint(target: DistanceTarget.SingleLocation.MapPoint) : DestinationPoint(target)
    }

    object UserLocation : DistanceTargetPickerItemModel()

    data class Poi(
        val target: DistanceTarget,
        val locationId: Int = 0
    ) : DistanceTargetPickerItemModel()

}
