package ru.cyvatix.screen.history.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.screen.history.view.HistoryItemView

/**
 * History rows followed by a "clear history" row. A tap on a row searches it again, a long tap
 * asks to remove it.
 *
 * @param onItemSelected gets the row's database id
 * @param onItemRemoved gets the row's database id, its server id and its position
 * @param onClearHistory called from the "clear history" row
 */
class HistoryAdapter(
    private val onItemSelected: (Long) -> Unit,
    private val onItemRemoved: (Long, Long, Int) -> Unit,
    private val onClearHistory: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<HistoryViewModelItem>()

    val isEmpty: Boolean get() = items.isEmpty()

    fun setData(historyViewModel: HistoryViewModel) {
        items.clear()
        // This does not notify the adapter. Callers other than removeItem must refresh the list
        // themselves.
        items.addAll(historyViewModel.items)
    }

    /**
     * Takes the list after the removal and animates the row at [position] away; the clear row
     * goes too when nothing is left.
     */
    fun removeItem(historyViewModel: HistoryViewModel, position: Int) {
        setData(historyViewModel)
        if (items.isEmpty()) {
            // When the last history row goes, the clear row goes too. The count drops from 2 to 0,
            // which a single notifyItemRemoved can't express.
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position)
        }
    }

    fun onClearHistorySelected() = onClearHistory()

    /**
     * For example, 3 history rows give 4 positions, and the last is the clear row. No rows give 0,
     * so the clear row shows only alongside history.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < items.size) TYPE_ITEM else TYPE_CLEAR_HISTORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) {
            HistoryItemViewHolder(inflater.inflate(R.layout.history_item_view, parent, false) as HistoryItemView)
        } else {
            ClearHistoryViewHolder(inflater.inflate(R.layout.history_clear_item_view, parent, false), this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryItemViewHolder) {
            val item = items[position]
            holder.view.setData(item)
            // Listeners are set again on every bind, so they capture the item of this bind rather
            // than one from a recycled row.
            holder.view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onItemSelected(item.databaseItemId)
                }
            })
            holder.view.setOnLongClickListener {
                // The position is read at tap time, since rows above may have been removed after
                // binding. It is NO_POSITION while the row is leaving, and then the long tap does
                // nothing.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemRemoved(item.databaseItemId, item.serverItemId, currentPosition)
                }
                // Returning true consumes the long tap, so no click is delivered after it.
                true
            }
        }
    }

    class HistoryItemViewHolder(val view: HistoryItemView) : RecyclerView.ViewHolder(view)

    class ClearHistoryViewHolder(itemView: View, val adapter: HistoryAdapter) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set only when the layout has the clearHistory view.
            itemView.findViewById<TextView>(R.id.clearHistory)?.setOnClickListener(ClearHistoryClickListener(this))
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_CLEAR_HISTORY = 1
    }
}
