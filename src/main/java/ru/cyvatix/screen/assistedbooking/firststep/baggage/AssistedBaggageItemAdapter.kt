/*
 * Shows a fixed list of baggage rows, each kind drawn by its own delegate.
 */
package ru.cyvatix.screen.assistedbooking.firststep.baggage

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class AssistedBaggageItemAdapter(
  items: List<AssistedBaggageItem>,
  listener: ExtraBaggageAdapterDelegate.Listener
) : ListDelegationAdapter<List<AssistedBaggageItem>>() {

  init {
    // Only the extra-baggage delegate receives the listener; the tariff delegate takes none.
    delegatesManager.addDelegate(ExtraBaggageAdapterDelegate(listener))
      .addDelegate(TariffBaggageAdapterDelegate())

    setItems(items)
  }
}
