/*
 * Holds a price as plain and currency-formatted text, with a state that marks low prices.
 */
package ru.cyvatix.screen.pricecalendar.model

data class PriceInfo(
        val price: String,
        val priceWithCurrency: String,
        val priceState: PriceInfo.PriceState
) {

    enum class PriceState {
        DEFAULT,
        LOW
    }
}
