/*
 * Parcelable bundle of app name, airline name and phone number for the help screen.
 */
package ru.cyvatix.screen.assistedbooking.firststep.help

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class AssistedBookingHelpViewModel(
    val appName: String,
    val airlineName: String,
    val phone: String
) : Parcelable
