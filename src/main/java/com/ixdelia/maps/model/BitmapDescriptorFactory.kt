package com.ixdelia.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * Forwards to the Google Maps BitmapDescriptorFactory, which needs the maps SDK initialized
 * (JetMapsInitializer or a shown map) before use.
 */
object BitmapDescriptorFactory {

    fun fromResource(@DrawableRes resourceId: Int): BitmapDescriptor =
            BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resourceId))

    fun fromBitmap(image: Bitmap): BitmapDescriptor =
            BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image))

    /**
     * The standard Google Maps pin icon.
     */
    fun defaultMarker(): BitmapDescriptor =
            BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker())
}
