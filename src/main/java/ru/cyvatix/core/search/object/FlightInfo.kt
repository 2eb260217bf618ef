/*
 * Answers yes/no amenity questions from a map of amenities keyed by name. Each check looks up one
 * key and returns false when the map or that entry is null.
 */
package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.Expose

class FlightInfo {

    @Expose
    var amenities: Map<String, Amenity>? = null

    /**
     * True only when entertainment exists and is not paid.
     */
    fun hasMultimedia(): Boolean {
        amenities?.let {
            val amenity = amenities?.get(ENTERTAINMENT)
            if (amenity != null && amenity.isExists() && !amenity.isPaid()) {
                return true
            }
        }
        return false
    }

    /**
     * Requires an existing power amenity whose type equals "usb".
     */
    fun hasUsb(): Boolean {
        amenities?.let {
            val amenity = amenities?.get(POWER)
            if (amenity != null && amenity.isExists() && USB == amenity.type) {
                return true
            }
        }
        return false
    }

    /**
     * Wi-Fi counts whenever it exists, paid or not.
     */
    fun hasWifi(): Boolean {
        amenities?.let {
            val amenity = amenities?.get(WIFI)
            if (amenity != null) {
                return amenity.isExists()
            }
        }
        return false
    }

    companion object {
        const val ENTERTAINMENT = "entertainment"
        const val POWER = "power"
        const val USB = "usb"
        const val WIFI = "wifi"
    }
}
