/*
 * Shows a list row saying a transit visa is required, with the country named in the message, and
 * passes taps on its more button to a Listener. The adapter-delegates library calls isForViewType
 * to pick this delegate for AssistedTransitVisaRequiredViewModel items. It then calls
 * onCreateViewHolder to inflate the row and wire the click once per holder, and onBindViewHolder
 * on each bind to fill the message. The delegate hands its single Listener to every ViewHolder it
 * creates.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedTransitVisaRequiredViewModel

class AssistedTransitVisaRequiredDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<AssistedTransitVisaRequiredViewModel, AssistedBookingFirstStepItem, AssistedTransitVisaRequiredDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflates with attachToRoot false so the RecyclerView, not this call, adds the row to its
        // parent.
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_transit_visa_required, parent, false),
            listener
        )
    }

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean {
        return item is AssistedTransitVisaRequiredViewModel
    }

    override fun onBindViewHolder(
        item: AssistedTransitVisaRequiredViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The click is wired once in init rather than in bind, so recycling a holder never
         * attaches it again; the handler uses no item data and only calls the shared listener.
         */
        init {
            containerView.findViewById<TextView>(R.id.moreButton).setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onTransitVisaRequiredClicked()
                    }
                }
            )
        }

        fun bind(viewModel: AssistedTransitVisaRequiredViewModel) {
            // Formats the message resource with the resolved country name as its one argument.
            containerView.findViewById<TextView>(R.id.messageView).text = itemView.getString(
                R.string.assisted_transit_visa_required_message,
                countryNameOf(viewModel.countryCode)
            )
        }

        // A few countries have their own translated names, the rest use the locale's display name
        private fun countryNameOf(countryCode: String): String {
            // The code is uppercased first, so "gb" and "GB" both select the translated resource;
            // any other code, such as "fr", becomes Locale("", "FR"), whose displayCountry is
            // given in the device's default locale.
            return when (countryCode.toUpperCase(Locale.getDefault())) {
                "AU" -> itemView.getString(R.string.visa_stop_filter_country_au)
                "CA" -> itemView.getString(R.string.visa_stop_filter_country_ca)
                "GB" -> itemView.getString(R.string.visa_stop_filter_country_gb)
                "US" -> itemView.getString(R.string.visa_stop_filter_country_us)
                else -> Locale(
                    "",
                    countryCode.toUpperCase(Locale.getDefault())
                ).displayCountry
            }
        }
    }

    interface Listener {

        fun onTransitVisaRequiredClicked()
    }
}
