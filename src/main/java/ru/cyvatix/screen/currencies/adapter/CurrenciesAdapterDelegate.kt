/*
 * Renders the currency rows of a delegation adapter and turns a row click into the code of that
 * currency. Each ViewHolder is bound to one CurrencyViewModel and registers a click listener built
 * around itself. A click is resolved through onItemClick with a position, which is looked up in
 * the list returned by itemsProvider at that moment rather than in the item last bound.
 */
package ru.cyvatix.screen.currencies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.screen.currencies.CurrencyListItem

/**
 * Currency rows: name, code and a mark on the currency in use. A click reports the currency code
 * of the row at that moment.
 */
class CurrenciesAdapterDelegate(
    private val itemsProvider: () -> List<CurrencyListItem>,
    private val onCurrencyClick: (String) -> Unit
) : AdapterDelegate<List<CurrencyListItem>>() {

    /**
     * Divider rows fail this test and are left to the other delegate.
     */
    override fun isForViewType(items: List<CurrencyListItem>, position: Int): Boolean =
        items[position] is CurrencyListItem.CurrencyViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_currency, parent, false), this)

    /**
     * The cast holds because isForViewType accepted only CurrencyViewModel rows. Payloads are
     * ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(
        items: List<CurrencyListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as CurrencyListItem.CurrencyViewModel)
    }

    /**
     * getOrNull covers a position of -1 or one past the current end, and the safe cast skips a
     * divider, so nothing is reported in either case.
     */
    fun onItemClick(position: Int) {
        // A click that lands while the list changes may have no row any more.
        val item = itemsProvider().getOrNull(position) as? CurrencyListItem.CurrencyViewModel ?: return
        onCurrencyClick(item.code)
    }

    class ViewHolder(itemView: View, val delegate: CurrenciesAdapterDelegate) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tvCurrencyName)
        private val codeView: TextView = itemView.findViewById(R.id.tvCurrencyCode)
        private val selectedView: View = itemView.findViewById(R.id.ivCurrencySelected)

        init {
            // Set once per holder when it is created; the holder, not an item, is handed over, so
            // the clicked row is found at click time.
            itemView.setOnClickListener(CurrenciesItemClickListener(this))
        }

        fun bind(item: CurrencyListItem.CurrencyViewModel) {
            nameView.text = item.name
            codeView.text = item.code
            // Invisible rather than gone, so the row keeps the same layout whether or not the mark
            // shows.
            selectedView.isInvisible = !item.isSelected
        }
    }
}
