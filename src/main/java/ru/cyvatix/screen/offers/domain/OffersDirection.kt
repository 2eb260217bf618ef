/*
 * Parcelable route offer with its price, dates and trip class. A direction is two-way exactly when
 * returnDate is set. daysCount is null for one-way trips; otherwise it is the DateUtils day count
 * between the depart and return dates.
 */
package ru.cyvatix.screen.offers.domain

import android.os.Parcelable

import com.ixdelia.utils.kotlin.DateUtils

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class OffersDirection(
    val origin: String,
    val originName: String,
    val destination: String,
    val destinationName: String,
    val departDate: LocalDate,
    val returnDate: LocalDate? = null,
    val price: Long,
    val isDirect: Boolean,
    val tripClass: String,
) : Parcelable {
    val daysCount get() = returnDate?.let { DateUtils.daysBetween(departDate, it, true) }
    val isTwoWay: Boolean get() = returnDate != null
}
