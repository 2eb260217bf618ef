/*
 * Turns raw baggage strings into display titles and tariff baggage rows, both through
 * BaggageParser. buildTitle parses a weight string into kilograms or dimensions, and
 * Tariff.baggage parses the tariff's handbag and baggage feature fields into counts and types.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import android.content.res.Resources
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.parsing.BaggageParser

object AssistedBaggageUtil {

  fun AssistedBaggageItem.buildTitle(res: Resources): String =
    buildTitle(weight, type, ResourcesStringProvider(res))

  /**
   * Starts with the baggage or handbag label; any other type adds no label, so the text then
   * begins with the comma of the size part.
   */
  fun buildTitle(weight: String, type: BaggageType, strings: StringProvider): String {
    val baggage = BaggageParser.parseBaggageValues(weight)
    return StringBuilder().apply {
      when (type) {
        BaggageType.BAGGAGE -> append(strings.getString(R.string.baggage_start))
        BaggageType.HAND_BAGGAGE -> append(strings.getString(R.string.handbag))
        else -> {
        }
      }
      // Weight wins over dimensions. Three dimensions are joined as e.g. 55x40x20, a single one is
      // shown as a sum, and any other count adds nothing after the label.
      if (baggage.kg > 0) {
        append(", " + strings.getString(R.string.baggage_weight, baggage.kg))
      } else {
        when (baggage.dimensions.size) {
          3 -> {
            append(
              ", " + strings.getString(R.string.baggage_dimensions_side, baggage.dimensions.joinToString("x"))
            )
          }
          1 -> {
            append(", " + strings.getString(R.string.baggage_dimensions_sum, baggage.dimensions.first()))
          }
        }
      }
    }.toString()
  }

  /**
   * Yields at most one hand baggage row and then one checked row. Each is added only when included
   * and with a positive count. A null parse result gives an empty list.
   */
  fun AssistedBookingInitData.Tariff.baggage(): List<AssistedBaggageItem.TariffBaggageItem> {
    val baggageData = BaggageParser.parseBaggageData(features.handbags, features.baggage, false)
    return ArrayList<AssistedBaggageItem.TariffBaggageItem>().apply {
      baggageData?.let {
        if (it.handbagsType == BaggageInfo.Type.BAGGAGE_INCLUDED && it.maxHandbags > 0) {
          add(
            AssistedBaggageItem.TariffBaggageItem(
              type = BaggageType.HAND_BAGGAGE,
              weight = it.handbagsString,
              count = it.maxHandbags
            )
          )
        }
        if (it.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED && it.maxBags > 0) {
          add(
            AssistedBaggageItem.TariffBaggageItem(
              type = BaggageType.BAGGAGE,
              weight = it.bagsString,
              count = it.maxBags
            )
          )
        }
      }
    }
  }
}
