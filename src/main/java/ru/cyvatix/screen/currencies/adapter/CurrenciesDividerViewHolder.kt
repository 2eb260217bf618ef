/*
 * Holds a currency list divider row, keeping view alongside the itemView passed to RecyclerView.
 */
package ru.cyvatix.screen.currencies.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CurrenciesDividerViewHolder(val view : View, itemView: View) : RecyclerView.ViewHolder(itemView)
