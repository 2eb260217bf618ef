/*
 * Describes what the browser screen opens. A Review already holds its link, while an Offer holds
 * the gate, room and search details needed to fetch a deeplink; both use the gate name as title.
 */
package com.calbelor.ui.screen.hotel.browser

sealed class BrowserData {
    abstract val gateId: Int
    abstract val title: String

    data class Review(
        override val gateId: Int,
        val gateName: String,
        val link: String
    ) : BrowserData() {
        override val title: String =  gateName
    }

    data class Offer(
        val gateName: String,
        override val gateId: Int,
        val roomId: Int,
        val offerPrice: String,
        val nights: Int,
        val searchTimestamp: Long,
        val expirationTimeOut: Int,
        val source: BrowserSource
    ) : BrowserData() {
        override val title: String = gateName
    }
}
