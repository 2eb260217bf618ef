/*
 * Holds a filters section divider row, keeping view alongside the itemView passed to RecyclerView.
 */
package ru.cyvatix.screen.filters.ui.common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FiltersSectionDividerViewHolder(val view : View, itemView: View) : RecyclerView.ViewHolder(itemView)
