package ru.cyvatix.utils

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/**
 * A location listener that ignores what it hears: a single update request only warms up the
 * last known location.
 */
class EmptyLocationListener : LocationListener {
    override fun onLocationChanged(location: Location) = Unit
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
    override fun onProviderEnabled(provider: String) = Unit
    override fun onProviderDisabled(provider: String) = Unit
}
