/*
 * Parcelable pair of a ticket id and a direct-schedule flag, passable between Android components.
 */
package ru.cyvatix.screen.ticketdetails.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TicketDetailsParams(val ticketId: String, val withDirectSchedule: Boolean) : Parcelable
