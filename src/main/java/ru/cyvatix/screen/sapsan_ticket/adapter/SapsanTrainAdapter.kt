/*
 * Shows a mixed list of flight segment rows and Sapsan variant rows by routing each RecyclerView
 * callback to an AdapterDelegatesManager holding one delegate per row type. The same listener is
 * handed to both delegates. Callers replace the whole list through setData, which diffs against
 * the current contents before swapping them in.
 */
package ru.cyvatix.screen.sapsan_ticket.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.cyvatix.screen.ticketdetails.TicketDetailsDiffUtilCallback
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentFlightDelegateOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

class SapsanTrainAdapter(
    listener: SapsanDetailsListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager: AdapterDelegatesManager<List<TicketDetailsItem>> =
        AdapterDelegatesManager()
    private val items: MutableList<TicketDetailsItem> = mutableListOf()

    init {
        delegatesManager
            .addDelegate(TicketDetailsSegmentFlightDelegateOld(listener))
            .addDelegate(SapsanTicketVariantDelegate(listener))
    }

    /**
     * The diff is computed while items still holds the old rows. The list is replaced next, and
     * updates are dispatched only afterwards, so RecyclerView sees counts that match the new data.
     */
    fun setData(items: List<TicketDetailsItem>) {
        val diffCallback = TicketDetailsDiffUtilCallback(this.items, items)
        // Passing false turns off move detection, so reordered rows are reported as removals and
        // insertions.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        this.items.run {
            clear()
            addAll(items)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }
}
