/*
 * Carries a proposal id, its duration change in minutes and its price change as a preformatted
 * string.
 */
package ru.cyvatix.repositories.saleup

data class SaleUpItem(
    val proposalId: String,
    val durationDeltaInMin: Int,
    val formattedPriceDelta: String
)
