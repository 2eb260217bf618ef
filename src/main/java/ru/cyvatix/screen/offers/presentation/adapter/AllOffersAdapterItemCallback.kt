/*
 * Lets the async differ judge item identity and content equality by delegating both checks to the
 * OffersListItem instances, so each item subtype defines its own matching rules.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

internal class AllOffersAdapterItemCallback : DiffUtil.ItemCallback<OffersListItem>() {

  override fun areItemsTheSame(oldItem: OffersListItem, newItem: OffersListItem): Boolean {
    return oldItem.isItemTheSame(newItem)
  }

  override fun areContentsTheSame(oldItem: OffersListItem, newItem: OffersListItem): Boolean {
    return oldItem.isContentTheSame(newItem)
  }
}
