package com.calbelor.ui.view.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One month per row. The month and cell lists are shared with the picker, which refills them in
 * place and notifies this adapter.
 */
class CalendarAdapter(
    private val options: MonthViewOptions,
    private val months: List<MonthDescriptor>,
    private val cells: List<List<List<MonthCellDescriptor>>>
) : RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder =
        MonthViewHolder(MonthView.create(parent, options))

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // months and cells are indexed together, so cells must hold one entry per month at the
        // same position.
        holder.monthView.configure(months[position], cells[position])
    }

    /**
     * The count comes from months alone, so a shorter cells list throws on bind.
     */
    override fun getItemCount(): Int = months.size

    class MonthViewHolder(val monthView: MonthView) : RecyclerView.ViewHolder(monthView)
}
