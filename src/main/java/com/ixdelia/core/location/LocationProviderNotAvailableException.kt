package com.ixdelia.core.location

/**
 * The location provider can't be used on this device.
 */
class LocationProviderNotAvailableException(message: String) : Exception(message)
