/*
 * Shows the checked baggage and handbag allowance from a BaggageDescription. bindData runs
 * bindBaggage, then bindHandbags. Each picks an icon and text color by type, fills the text and
 * dimensions, and shows or hides its block. Views are found by id on every call, so the layout
 * must contain all those ids. showDimensionsFixedSize toggles placeholder stubs apart from
 * binding.
 */
package ru.cyvatix.screen.ticketdetails.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.ticketdetails.BaggageDescription

/**
 * Only the two-argument inflation constructor exists, so code that creates it directly must pass
 * attrs itself.
 */
class TicketBaggageView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindData(baggageDescription: BaggageDescription) {
        bindBaggage(baggageDescription)
        bindHandbags(baggageDescription)
    }

    /**
     * Both stubs are always toggled together, to the same value.
     */
    fun showDimensionsFixedSize(showEmptyDimensionsPlaceholders: Boolean) {
        findViewById<View>(R.id.emptyStubBaggageView).isVisible = showEmptyDimensionsPlaceholders
        findViewById<View>(R.id.emptyStubHandbaggageView).isVisible = showEmptyDimensionsPlaceholders
    }

    fun bindBaggage(baggageDescription: BaggageDescription) {
        // The type sets only the icon, content description and text color; the label text comes
        // from baggageInfo below.
        when (baggageDescription.baggageType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                val ivBaggage = findViewById<ImageView>(R.id.ivBaggage)
                ivBaggage.setImageResource(R.drawable.ic_baggage_unknown)
                ivBaggage.contentDescription = "baggage_unknown"
                findViewById<TextView>(R.id.tvBaggage).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_neutral))
            }
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                val ivBaggage = findViewById<ImageView>(R.id.ivBaggage)
                ivBaggage.setImageResource(R.drawable.ic_baggage_included)
                ivBaggage.contentDescription = "baggage_included"
                findViewById<TextView>(R.id.tvBaggage).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_positive))
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                val ivBaggage = findViewById<ImageView>(R.id.ivBaggage)
                ivBaggage.setImageResource(R.drawable.ic_baggage_not_included)
                ivBaggage.contentDescription = "baggage_false"
                findViewById<TextView>(R.id.tvBaggage).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_negative))
            }
        }
        // A null baggageInfo hides the whole baggage block whatever the type; a null
        // baggageDimensions hides only the dimensions line.
        baggageDescription.baggageInfo?.let {
            findViewById<TextView>(R.id.tvBaggage).text = baggageDescription.baggageInfo
            baggageDescription.baggageDimensions?.let {
                findViewById<TextView>(R.id.tvBaggageDimensions).text = baggageDescription.baggageDimensions
            } ?: run {
                findViewById<TextView>(R.id.tvBaggageDimensions).isVisible = false
            }
            findViewById<View>(R.id.clBaggage).isVisible = true
        } ?: run {
            findViewById<View>(R.id.clBaggage).isVisible = false
        }

        // Runs after the block above, so it overrides it: an unknown type with hideUnknownBaggage
        // set is hidden even when info text exists.
        if (baggageDescription.hideUnknownBaggage && baggageDescription.baggageType == BaggageInfo.Type.NO_BAGGAGE_INFO) {
            findViewById<View>(R.id.clBaggage).isVisible = false
        }
    }

    fun bindHandbags(baggageDescription: BaggageDescription) {
        // Unlike baggage, the handbag icon gets no content description.
        when (baggageDescription.handbagsType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_unknown)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_neutral))
            }
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_included)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_positive))
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_not_included)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_negative))
            }
        }
        baggageDescription.handbagsInfo?.let {
            findViewById<TextView>(R.id.tvHandbags).text = baggageDescription.handbagsInfo
            baggageDescription.handbagsDimensions?.let {
                findViewById<TextView>(R.id.tvHandbagsDimensions).text = baggageDescription.handbagsDimensions
            } ?: run {
                findViewById<TextView>(R.id.tvHandbagsDimensions).isVisible = false
            }
            findViewById<View>(R.id.clHandbags).isVisible = true
        } ?: run {
            findViewById<View>(R.id.clHandbags).isVisible = false
        }

        // && binds tighter than ||, so isRelative alone hides the handbag block whatever its type
        // or the hide flag.
        if (baggageDescription.hideUnknownBaggage && baggageDescription.handbagsType == BaggageInfo.Type.NO_BAGGAGE_INFO ||
            baggageDescription.isRelative
        ) {
            findViewById<View>(R.id.clHandbags).isVisible = false
        }
    }
}
