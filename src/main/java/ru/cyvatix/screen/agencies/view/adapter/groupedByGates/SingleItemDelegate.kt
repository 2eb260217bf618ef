/*
 * Shows a gate group that holds exactly one terms entry as a single row. isForViewType claims a
 * GateViewModel only when its termsViewModels list has size 1. onCreateViewHolder inflates the
 * single-item layout. ViewHolder.bind then fills the title, the badges and the TermsView, and sets
 * the view's buy callback to a TermsBuyClickListener for that entry and gate.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.view.adapter.badges.BadgesAgenciesView

class SingleItemDelegate : AbsListItemAdapterDelegate<AgencyListItem.GateViewModel, AgencyListItem, SingleItemDelegate.ViewHolder>() {

    override fun isForViewType(
        item: AgencyListItem,
        items: MutableList<AgencyListItem>,
        position: Int
    ): Boolean {
        // Every item checked here must be a GateViewModel, because the cast is unconditional; any
        // other size goes to a different delegate.
        return (item as AgencyListItem.GateViewModel).termsViewModels.size == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(ru.cyvatix.base.R.layout.item_agencies_single, parent, false)
        )
    }

    override fun onBindViewHolder(
        item: AgencyListItem.GateViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(gateInfoViewModel: AgencyListItem.GateViewModel) {
            with(itemView) {
                val titleView = findViewById<TextView>(R.id.tvTitle)
                // Alpha is set on every bind so a recycled row always shows the title fully
                // opaque, whatever alpha it had before.
                titleView.alpha = 1F
                titleView.text = gateInfoViewModel.gateName
                findViewById<BadgesAgenciesView>(R.id.agenciesBadges).bindView(gateInfoViewModel.badges)

                // Index 0 is the only entry, since isForViewType admits only size-1 lists; the
                // entry must also be a TermsViewModel.
                val termsViewModel = gateInfoViewModel.termsViewModels[0] as AgencyListItem.TermsViewModel
                findViewById<TermsView>(R.id.termInfo).apply {
                    setUpData(termsViewModel)
                    onBuyButtonClicked = TermsBuyClickListener(termsViewModel, gateInfoViewModel)
                }
            }
        }

        /**
         * Returns the selected entry's own price when isSelected, otherwise this price minus the
         * selected one: 12000 against a selected 10000 gives 2000, and a cheaper entry gives a
         * negative value.
         */
        fun getPrice(
            termsViewModel: AgencyListItem.TermsViewModel,
            selectedTermsViewModel: AgencyListItem.TermsViewModel,
            isSelected: Boolean
        ): Long = when {
            isSelected -> selectedTermsViewModel.price
            else -> termsViewModel.price - selectedTermsViewModel.price
        }
    }
}
