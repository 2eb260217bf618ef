package com.ixdelia.core.location

/**
 * The device location settings don't allow the requested location updates.
 */
class LocationSettingsException : Exception("Location settings are not satisfied")
