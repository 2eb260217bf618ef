/*
 * Shows the currency picker list through two delegates, one for currency rows and one for the
 * divider. The currency delegate reads this adapter's current items through a lambda, so a click
 * resolves against whatever list setItems gave last.
 */
package ru.cyvatix.screen.currencies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.base.R
import ru.cyvatix.screen.currencies.CurrencyListItem

/**
 * Currency picker list; onCurrencyClick gets the code of the clicked currency.
 */
class CurrenciesListAdapter(onCurrencyClick: (String) -> Unit) : ListDelegationAdapter<List<CurrencyListItem>>() {

    init {
        // items.orEmpty() lets a click on a null list find no row instead of failing.
        delegatesManager
            .addDelegate(CurrenciesAdapterDelegate({ items.orEmpty() }, onCurrencyClick))
            .addDelegate(DividerDelegate())
        // Starting with an empty list means the item count and delegates have a list to read
        // before the first search result arrives.
        items = emptyList()
    }

    /**
     * Every new list redraws all rows; no item-level diff is made.
     */
    override fun setItems(items: List<CurrencyListItem>) {
        super.setItems(items)
        // The whole list changes with each search query.
        notifyDataSetChanged()
    }

    private class DividerDelegate : AdapterDelegate<List<CurrencyListItem>>() {

        override fun isForViewType(items: List<CurrencyListItem>, position: Int): Boolean =
            items[position] is CurrencyListItem.CurrencyDivider

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_currency_divider, parent, false)
            return CurrenciesDividerViewHolder(view, view)
        }

        /**
         * Nothing to bind: the divider's layout is static.
         */
        override fun onBindViewHolder(
            items: List<CurrencyListItem>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) = Unit
    }
}
