/*
 * Builds the view model for the baggage step from the chosen tariff, optional extra features and
 * passenger counts. Tariff baggage counts are scaled to the whole group. Extra baggage offers
 * become selectable items keyed by weight, and each item starts at zero.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData

object AssistedBaggageViewModelFactory {
    fun createBaggageViewModel(
        selectedTariff: AssistedBookingInitData.Tariff,
        additionalFeatures: AssistedBookingInitData.AdditionalFeatures?,
        passengersCount: AssistedBookingInitData.PassengersCount,
    ): AssistedBaggageViewModel {
        // Only adults and children are summed, and every per-passenger count below scales by this
        // total.
        val allPassengers = passengersCount.adults + passengersCount.children
        // A tariff piece with count 1 for 2 adults and 1 child becomes count 3.
        val tariffBaggage = with(AssistedBaggageUtil) { selectedTariff.baggage() }
            .map { it.copy(count = it.count * allPassengers) }
        // Prices [10.0, 10.0, 15.0] for one weight with 2 passengers give two items: price 10 with
        // maxCount 4 and price 15 with maxCount 2.
        val extraBaggageList = additionalFeatures?.baggage ?: emptyList()
        // The currency is upper-cased once and shared by every extra item and the model.
        val currency = selectedTariff.paymentInfo.currency.toUpperCase()

        // One item per distinct price of each weight; the number of offers at that price limits the count
        val extraBaggageMap = extraBaggageList.associate { weightToPrice ->
            weightToPrice.weight to weightToPrice.price
                .groupingBy { it }
                .eachCount()
                .map { (price, count) ->
                    AssistedBaggageItem.ExtraBaggageItem(
                        weight = weightToPrice.weight,
                        count = 0,
                        maxCount = count * allPassengers,
                        price = price,
                        currency = currency
                    )
                }
        }
        return AssistedBaggageViewModel(
            tariffBaggage = tariffBaggage,
            extraBaggageByWeight = extraBaggageMap,
            currency = currency,
            passengersWithBaggageCount = allPassengers,
        )
    }
}
