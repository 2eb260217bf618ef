package com.calbelor.ui.view.recycler.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A delegate for the items of one class in a mixed list of [I]: [createView] makes a row's view and
 * [bind] shows an item in it.
 */
open class ItemClassAdapterDelegate<I : Any, T : I>(
    private val itemClass: Class<T>,
    private val createView: (ViewGroup) -> View,
    private val bind: (View, T) -> Unit
) : AdapterDelegate<List<I>>() {

    /**
     * isInstance matches subclasses as well, and never matches a null item.
     */
    override fun isForViewType(items: List<I>, position: Int): Boolean = itemClass.isInstance(items[position])

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(createView(parent)) {}

    override fun onBindViewHolder(
        items: List<I>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind shows the whole item. The cast cannot fail after
        // isForViewType, and the !! only gives Kotlin a non-null type.
        bind(holder.itemView, itemClass.cast(items[position])!!)
    }
}
