/*
 * Groups price calendar items into a PriceMap keyed by departure date, then by return date,
 * passing the round-trip flag through unchanged.
 */
package ru.cyvatix.repositories.pricecalendar.mapper

import javax.inject.Inject

import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.repositories.pricecalendar.model.PriceMap

class PriceMapMapper @Inject constructor() {

    /**
     * For repeated departure and return dates the last item's price wins; items lacking a return
     * date share one key.
     */
    fun map(responseList: List<PriceCalendarItem>, isRoundtrip: Boolean): PriceMap {
        return PriceMap(
            responseList
                .groupBy { it.departDate }
                .mapValues { (_, list) ->
                    list.associateBy(
                        keySelector = { it.returnDate.orEmpty() },
                        valueTransform = { it.value.toFloat() }
                    )
                },
            isRoundtrip
        )
    }

}
