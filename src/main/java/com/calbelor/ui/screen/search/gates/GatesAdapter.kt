/*
 * Keeps one mixed list in which Unit stands for the title row and each GateViewModel for a gate
 * row; each delegate claims a position by testing the item there. The logo size is read from
 * dimensions once and passed into every logo URL, and each gate row switches between logo and name
 * on every bind.
 */
package com.calbelor.ui.screen.search.gates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.screen.search.gates.item.GateViewModel
import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The search progress list: a title row (the Unit item) over one row per gate, each showing the
 * gate's logo once the gate has answered, and its name until then.
 */
class GatesAdapter(
    context: Context,
    initialItems: List<Any>
) : ListDelegationAdapter<List<Any>>() {

    /**
     * Pixel sizes, read once and reused for every gate's logo URL.
     */
    private val logoWidth = context.resources.getDimensionPixelSize(R.dimen.gate_logo_width)
    private val logoHeight = context.resources.getDimensionPixelSize(R.dimen.gate_logo_height)

    init {
        delegatesManager.addDelegate(TitleDelegate())
        delegatesManager.addDelegate(GateDelegate())
        // The initial items are used as given; unlike updateData, no title row is added here.
        items = initialItems
    }

    /**
     * The title row stays first; the gates replace the rows below it.
     */
    fun updateData(gates: List<GateViewModel>) {
        // For example, three gates give four items, with the title at position 0 and the gates at
        // 1 to 3.
        items = listOf<Any>(Unit) + gates
        // Every row is re-bound because the lists are not diffed.
        notifyDataSetChanged()
    }

    private class TitleDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Unit is a single object, so equality with it picks out the title row.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] == Unit

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.hl_item_gates_title, parent, false)
            ) {}

        /**
         * The title layout carries no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) = Unit
    }

    private inner class GateDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Gate rows are recognised by type, so any number of gates share this delegate.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is GateViewModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            GateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hl_item_gate, parent, false))

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (holder as GateViewHolder).bind(items[position] as GateViewModel)
        }
    }

    private inner class GateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val logoView: SimpleDraweeView = view.findViewById(R.id.gateLogoView)
        private val nameView: TextView = view.findViewById(R.id.gateNameView)
        private val progressView: View = view.findViewById(R.id.gateProgressView)

        fun bind(model: GateViewModel) {
            val gateId = model.gateId
            // A logo needs both the flag and an id; with showLogo true but no gateId the name is
            // shown instead.
            val showLogo = model.showLogo && gateId != null
            logoView.isVisible = showLogo
            // gateId is checked again so Kotlin can treat it as non-null inside the block.
            if (showLogo && gateId != null) {
                // In right-to-left layouts the logo is anchored east, otherwise west.
                val gravity = if (model.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST
                logoView.setImageURI(ImageUrlProvider.gateLogoImage(gateId, logoWidth, logoHeight, gravity))
            }
            nameView.isVisible = !showLogo
            // A missing name is shown as empty text.
            nameView.text = model.gateName.orEmpty()
            // Progress is hidden whenever showLogo is set, even when the name stands in for a
            // missing logo; isInvisible keeps its space so the row layout does not shift.
            progressView.isInvisible = model.showLogo
        }
    }
}
