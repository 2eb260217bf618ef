/*
 * Extension properties on FlightMeta that choose a placeholder drawable and a default color
 * resource for the carrier from its vehicle type.
 */
package ru.cyvatix.ui.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.FlightMeta

@get:DrawableRes
val FlightMeta.carrierPlaceholderRes: Int
    get() = when (vehicleType) {
        FlightMeta.VehicleType.BUS -> R.drawable.img_carrier_placeholder_bus
        FlightMeta.VehicleType.TRAIN -> R.drawable.img_carrier_placeholder_train
        FlightMeta.VehicleType.HELICOPTER -> R.drawable.img_carrier_placeholder_helicopter
        FlightMeta.VehicleType.PLANE -> R.drawable.img_carrier_placeholder_plane
    }

@get:ColorRes
val FlightMeta.carrierDefaultColorRes: Int
    get() = when (vehicleType) {
        FlightMeta.VehicleType.BUS -> R.color.blue_800
        FlightMeta.VehicleType.TRAIN -> R.color.red_800
        FlightMeta.VehicleType.HELICOPTER -> R.color.green_800
        FlightMeta.VehicleType.PLANE -> R.color.text_secondary
    }
