/*
 * Writes the adults, children and infants counts and then the trip class after the base view
 * state. The parcel constructor reads them back in exactly that order, so any new field must be
 * added at the same position on both sides.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import ru.cyvatix.core.search.params.Passengers

/**
 * Saved state of [PassTripClassView]: the passengers and trip class being edited.
 */
class PassTripClassSavedState : View.BaseSavedState {

    /**
     * Both lateinit fields must be set before writeToParcel runs, or reading them throws.
     */
    lateinit var passengers: Passengers
    lateinit var tripClass: String

    constructor(superState: Parcelable?) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        // Kotlin evaluates arguments left to right, so the three reads match the adults, children,
        // infants write order.
        passengers = Passengers(parcel.readInt(), parcel.readInt(), parcel.readInt())
        // A null string from the parcel becomes an empty trip class.
        tripClass = parcel.readString() ?: ""
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(passengers.adults)
        out.writeInt(passengers.children)
        out.writeInt(passengers.infants)
        out.writeString(tripClass)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassTripClassSavedState> {
            override fun createFromParcel(parcel: Parcel) = PassTripClassSavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PassTripClassSavedState>(size)
        }
    }
}
