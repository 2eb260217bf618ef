/*
 * Custom layout for the baggage section. bind collects tariff and extra rows from the view model
 * and hides itself when there are none. Otherwise it fills the title, the extra-cost label and the
 * list. Add and remove taps reach the caller's lambdas through the adapter's listener.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

class AssistedBaggageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  @SuppressLint("SetTextI18n")
  fun bind(
    viewModel: AssistedBaggageViewModel,
    onAddBaggage: (String, Double) -> Unit,
    onRemoveBaggage: (String, Double) -> Unit
  ) {
    val baggageItems = buildBaggageItems(viewModel)
    visibility = if (baggageItems.isNotEmpty()) View.VISIBLE else View.GONE

    if (visibility == View.VISIBLE) {
      findViewById<TextView>(R.id.titleView).text = buildTitle(viewModel)

      val totalPriceChange = viewModel.extraBaggagePrice()
      // Zero extra cost leaves the label empty; otherwise it shows a plus sign and the amount,
      // e.g. +1500 formatted in the view model's currency.
      findViewById<TextView>(R.id.priceChangeView).text =
        if (totalPriceChange == 0.0) {
          ""
        } else {
          "+" + PriceUtil.formatPriceInCurrency(totalPriceChange, viewModel.currency)
        }

      findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
      // A new adapter is built on every bind, so the list reflects the current view model.
      findViewById<RecyclerView>(R.id.recyclerView).adapter = AssistedBaggageItemAdapter(
        baggageItems,
        object : ExtraBaggageAdapterDelegate.Listener {
          override fun onAddBaggage(weight: String, price: Double) {
            onAddBaggage.invoke(weight, price)
          }

          override fun onRemoveBaggage(weight: String, price: Double) {
            onRemoveBaggage.invoke(weight, price)
          }
        }
      )
    }
  }

  fun buildBaggageItems(viewModel: AssistedBaggageViewModel): List<AssistedBaggageItem> =
    ArrayList<AssistedBaggageItem>().apply {
      addAll(viewModel.tariffBaggage)
      // Within each weight group, rows are added in order, stopping after the first one below its
      // maxCount. For example, counts 2/2, 0/2, 0/2 show the first two rows: the filled one plus
      // one more that can still be added.
      viewModel.extraBaggageByWeight.values.forEach { items ->
        for (item in items) {
          add(item)
          if (item.count < item.maxCount) {
            break
          }
        }
      }
    }

  fun buildTitle(viewModel: AssistedBaggageViewModel): String = StringBuilder().apply {
    append(resources.getString(R.string.baggage_start))
    // A passenger count suffix is appended only for more than one passenger.
    if (viewModel.passengersWithBaggageCount > 1) {
      append(
        " " + resources.getString(
          R.string.assisted_baggage_for_passengers_format,
          viewModel.passengersWithBaggageCount
        )
      )
    }
  }.toString()
}
