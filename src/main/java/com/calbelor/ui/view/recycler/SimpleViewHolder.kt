/*
 * Wraps an item view that can bind values of type T, and when a click relay is supplied, emits the
 * most recently bound item into it from MonkeySafeClickListener's onSafeClick callback.
 */
package com.calbelor.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.jakewharton.rxrelay2.PublishRelay

class SimpleViewHolder<T : Any, V>(
    val view: V,
    clickRelay: PublishRelay<T>? = null
) : RecyclerView.ViewHolder(view) where V : View, V : ItemView<in T> {

    private lateinit var data: T

    init {
        if (clickRelay != null) {
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // data is read when the click fires, not when the listener is created, so the
                    // relay receives whatever item was bound last.
                    clickRelay.accept(data)
                }
            })
        }
    }

    fun bindTo(data: T, payloads: List<Any>? = null) {
        this.data = data
        // A null payloads list means a full rebind through the single-argument bindTo.
        if (payloads != null) {
            view.bindTo(data, payloads)
        } else {
            view.bindTo(data)
        }
    }

}
