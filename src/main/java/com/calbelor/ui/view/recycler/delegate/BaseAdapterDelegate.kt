package com.calbelor.ui.view.recycler.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A delegate for one kind of item of a mixed list, shown by an [ItemView]: subclasses say which
 * items are theirs and create the view; binding passes the item and the payloads to the view.
 */
abstract class BaseAdapterDelegate<T : Any, V> : AdapterDelegate<List<Any>>() where V : View, V : ItemView<in T> {

    abstract fun isForViewType(item: Any): Boolean

    abstract fun createView(parent: ViewGroup): V

    /**
     * The default passes the payloads on to the view. An empty payload list means a full bind.
     */
    open fun onBindViewHolder(item: T, viewHolder: SimpleViewHolder<T, V>, payloads: List<Any>) {
        viewHolder.bindTo(item, payloads)
    }

    /**
     * Decides by the item alone; the position is used only to fetch it.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean = isForViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder<T, V>(createView(parent))

    /**
     * These casts hold only if isForViewType accepts only items of type T, and if the holder was
     * made by this delegate's onCreateViewHolder for the same view type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(items[position] as T, holder as SimpleViewHolder<T, V>, payloads)
    }
}
