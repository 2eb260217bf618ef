/*
 * Carries the ticket details that BuyRepository reads to request purchase data. isBrandTicket and
 * isWebAssisted choose the endpoint, and other fields fill in its query arguments.
 */
package ru.cyvatix.repositories.buy

data class BuyInfo(
    val host: String,
    val source: String,
    val passengersCount: Int,
    val searchId: String,
    val proposalSign: String,
    val gateKey: String,
    val gateLabel: String,
    val isBrandTicket: Boolean,
    val isWebAssisted: Boolean,
    val assistedString: String,
    val termsKey: String,
    val url: Long,
    val unifiedPrice: Long,
    val price: Double,
    val currency: String,
    val assistedFallback: Boolean,
    val subscriptionTicketId: String?
)
