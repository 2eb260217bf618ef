/*
 * Holds tariff and extra baggage for the first booking step, with extra rows grouped by weight.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

class AssistedBaggageViewModel(
  var tariffBaggage: List<AssistedBaggageItem.TariffBaggageItem>,
  var extraBaggageByWeight: Map<String, List<AssistedBaggageItem.ExtraBaggageItem>>,
  val currency: String,
  val passengersWithBaggageCount: Int
) : AssistedBookingFirstStepItem {

  /**
   * Sums price times count over all groups, e.g. 1000×1 plus 500×2 gives 2000.
   */
  fun extraBaggagePrice(): Double = extraBaggageByWeight.entries
    .fold(listOf<AssistedBaggageItem.ExtraBaggageItem>()) { acc, entry -> acc + entry.value }
    .sumByDouble { it.price * it.count }
}
