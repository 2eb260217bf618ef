/*
 * Shows a hotel list item's raw data as multi-line debug text, with one labelled line each for id,
 * rank, popularity2 and median min price, followed by any extra debug info.
 */
package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.calbelor.ui.view.hotel.HotelListItemViewModel

class HotelListItemDebugView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {
    fun bind(model: HotelListItemViewModel) {
        text = StringBuilder().apply {
            append("id: ${model.hotel.hotel.id}\n")
            append("rank: ${model.hotel.hotelRank}\n")
            append("orders: ${model.hotel.hotel.popularity2}\n")
            append("median_minprice: ${model.hotel.hotel.medianMinPrice}\n")
            // The extra debug info is appended as is, with no label or trailing newline, and is
            // left out when null.
            model.hotel.hotel.debugInfo?.let { append(it) }
        }.toString()
    }
}
