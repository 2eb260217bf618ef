/*
 * Data the confirmation screen binds: the city names, dates, a complex flag and whether the
 * subscription is flexible.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

data class SubscriptionConfirmationViewModel(
    val originCityName: String,
    val destinationCityName: String,
    val isComplex: Boolean,
    val departDate: String,
    val returnDate: String?,
    val isFlexibleSubscription: Boolean,
)
