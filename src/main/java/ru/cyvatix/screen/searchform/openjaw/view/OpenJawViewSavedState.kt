/*
 * Saves one int after the base view state, and the private parcel constructor reads it back right
 * after the superclass has read its own data, so both sides must keep the same order.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved state of [OpenJawView]: the segment whose place or date picker is open.
 */
class OpenJawViewSavedState : View.BaseSavedState {

    /**
     * Stays 0, the first segment, when the state is built from a super state only.
     */
    var selectedSegment: Int = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        selectedSegment = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(selectedSegment)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenJawViewSavedState> {
            override fun createFromParcel(parcel: Parcel) = OpenJawViewSavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OpenJawViewSavedState>(size)
        }
    }
}
