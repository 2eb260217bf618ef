/*
 * Adapter delegate for a gate row in the agencies list, showing a title, badges and a horizontal,
 * start-snapping list of terms rendered by TermsAdapter. Each holder creates its nested
 * TermsAdapter on the first bind. On later binds it reuses that adapter through setData, passing
 * the terms, the list index and the placeholder flag. Gates with exactly one terms entry are not
 * taken by this delegate.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.view.adapter.badges.BadgesAgenciesView

class GateItemDelegate : AbsListItemAdapterDelegate<AgencyListItem.GateViewModel, AgencyListItem, GateItemDelegate.ViewHolder>() {

    override fun isForViewType(
        item: AgencyListItem,
        items: MutableList<AgencyListItem>,
        position: Int
    ): Boolean {
        // Only the terms count decides the match: a gate with 0 terms entries, or with 2 or more,
        // is taken here, while one with exactly 1 is not.
        val gateInfoItem = item as AgencyListItem.GateViewModel
        return gateInfoItem.termsViewModels.size != 1
    }

    override fun onBindViewHolder(
        item: AgencyListItem.GateViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_agencies_gate,
                    parent,
                    false
                )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.variantsRecyclerView)
        val agenciesBadges: BadgesAgenciesView = itemView.findViewById(R.id.agenciesBadges)

        init {
            // Fixed size, a horizontal LinearLayoutManager and a START GravitySnapHelper are set
            // up once per holder, so recycled holders keep them across binds.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.attachToRecyclerView(recyclerView)
        }

        fun bind(gateInfoViewModel: AgencyListItem.GateViewModel) {
            // Alpha is forced back to 1 on every bind, so a recycled holder never keeps another
            // value.
            tvTitle.alpha = 1f
            tvTitle.text = gateInfoViewModel.gateName
            agenciesBadges.bindView(gateInfoViewModel.badges)

            // The first bind creates the adapter. Later binds cast the existing adapter to
            // TermsAdapter and pass it the new data instead of replacing it, so the nested list
            // keeps one adapter instance across recycling.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = createTermsAdapter(gateInfoViewModel)
            } else {
                val adapter = recyclerView.adapter as TermsAdapter
                adapter.setData(
                    gateInfoViewModel.termsViewModels,
                    gateInfoViewModel.listIndex,
                    gateInfoViewModel.showEmptyDimensionsPlaceholders
                )
            }
        }

        /**
         * Builds the TermsAdapter from the same three fields that setData receives on rebinds.
         */
        fun createTermsAdapter(gateInfoViewModel: AgencyListItem.GateViewModel): TermsAdapter {
            return TermsAdapter(
                gateInfoViewModel.termsViewModels,
                gateInfoViewModel.listIndex,
                gateInfoViewModel.showEmptyDimensionsPlaceholders
            )
        }
    }
}
