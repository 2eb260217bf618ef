package ru.cyvatix.screen.agencies.view.adapter.simple

/**
 * One agency row of the simple list: its first terms entry and the price for all passengers.
 */
data class AgencyItemViewModel(
    val agencyName: String,
    val gateKey: String,
    val termKey: String,
    val hasMobileVersion: Boolean,
    val price: Long,
    val passengersCount: Int
)
