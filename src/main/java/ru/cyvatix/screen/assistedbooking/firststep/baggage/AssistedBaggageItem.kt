/*
 * Models baggage list rows: tariff baggage with a fixed count, and purchasable extra baggage with
 * count, limit and unit price.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

sealed class AssistedBaggageItem {

  abstract val type: BaggageType
  abstract val weight: String

  data class TariffBaggageItem(
    override val type: BaggageType,
    override val weight: String,
    val count: Int
  ) : AssistedBaggageItem()

  data class ExtraBaggageItem(
    override val weight: String,
    val count: Int,
    val maxCount: Int,
    val price: Double,
    val currency: String
  ) : AssistedBaggageItem() {

    /**
     * Extra baggage is always checked baggage.
     */
    override val type = BaggageType.BAGGAGE
  }
}
