/*
 * A plain view holder for a searching progress row that also keeps its parent ViewGroup.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ProgressBarSearchingViewHolder(
    val parent: ViewGroup,
    view: View
) : RecyclerView.ViewHolder(view)
