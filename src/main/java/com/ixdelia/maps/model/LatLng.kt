/*
 * Wraps a Google Maps LatLng and compares, hashes, prints and parcels through the wrapped value;
 * latitude and longitude are copied from it once. Parcelling writes the wrapped object as a nested
 * Parcelable.
 */
package com.ixdelia.maps.model

import android.os.Parcel
import android.os.Parcelable

class LatLng internal constructor(
        internal val original: com.google.android.gms.maps.model.LatLng
): Parcelable {

    constructor(latitude: Double, longitude: Double):
            this(com.google.android.gms.maps.model.LatLng(latitude, longitude))

    val latitude = original.latitude
    val longitude = original.longitude

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLng) return false
        return original == other.original
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }

    override fun toString(): String {
        return original.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(original, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = object : Parcelable.Creator<LatLng> {
            override fun createFromParcel(source: Parcel): LatLng {
                // Reads the nested object with the Google LatLng class loader, casts it back and
                // wraps it; the cast expects a parcel written by writeToParcel.
                return LatLng(source.readParcelable<Parcelable>(com.google.android.gms.maps.model.LatLng::class.java.classLoader)
                        as com.google.android.gms.maps.model.LatLng)
            }
            override fun newArray(size: Int): Array<LatLng?> {
                return arrayOfNulls(size)
            }
        }
    }
}
