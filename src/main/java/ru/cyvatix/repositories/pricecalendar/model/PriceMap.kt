package ru.cyvatix.repositories.pricecalendar.model

/**
 * @param map: Map<DepartDate, Map<ReturnDate, Price>>.
 */
class PriceMap(
    val map: Map<String, Map<String, Float>>,
    val isRoundtrip: Boolean,
) {

    /**
     *  Returns true if the map is empty and we can't show any price.
     */
    val isEmpty: Boolean = map.isEmpty()

    /**
     * Returns Map<DepartDate, Price> that we can use to update the date picker.
     */
    fun getDepartPriceMap(): Map<String, Float> = map.mapValues {
        if (isRoundtrip) {
            // For a roundtrip, half the cheapest roundtrip price is shown as the outbound share,
            // e.g. cheapest 300f gives 150f. An empty inner map gives 0f.
            getMinPrice(it.value) / 2
        } else {
            // Lowest price among all return dates for this depart date
            it.value.map { price -> price.value }.minOrNull() ?: 0f
        }
    }

    /**
     * Returns Map<ReturnDate, Price> for the roundtrip and empty Map for oneway trip.
     */
    fun returnPriceMap(departDate: String): Map<String, Float> = if (isRoundtrip) {
        // Each return price has the same half of the cheapest roundtrip subtracted, e.g. 300f and
        // 400f become 150f and 250f. An unknown depart date yields an empty map.
        val departPrice = getMinPrice(map[departDate]) / 2
        // Update prices of return tickets
        map[departDate]?.mapValues { price ->
            price.value - departPrice
        } ?: emptyMap()
    } else {
        emptyMap()
    }

    /**
     * Null or empty input gives 0f rather than failing.
     */
    fun getMinPrice(prices: Map<String, Float>?) = prices?.map { it.value }?.minOrNull() ?: 0f
}
