/*
 * Carries a departure and optional return date with type and group numbers, and implements
 * Parcelable by hand.
 */
package ru.cyvatix.repositories.pricemap

import android.os.Parcel
import android.os.Parcelable

data class PriceMapDateInterval(
    val type: Int,
    val departDate: String?,
    val returnDate: String?,
    val group: Int
) : Parcelable {

    /**
     * Not in the constructor, so it is left out of equals, hashCode and parceling; a rebuilt copy
     * starts unselected.
     */
    var selected: Boolean = false

    /**
     * Must read fields in exactly the order writeToParcel writes them.
     */
    constructor(p: Parcel) : this(p.readInt(), p.readString(), p.readString(), p.readInt())

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(type)
        p.writeString(departDate)
        p.writeString(returnDate)
        p.writeInt(group)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PriceMapDateInterval> =
            object : Parcelable.Creator<PriceMapDateInterval> {

                override fun createFromParcel(p: Parcel): PriceMapDateInterval =
                    PriceMapDateInterval(p)

                override fun newArray(size: Int): Array<PriceMapDateInterval?> =
                    arrayOfNulls(size)

            }
    }
}
