/*
 * Renders the passengers header of the first booking step. On bind it picks one of two subtitle
 * strings from the model's flag and wires the select-from-documents label to the listener. The
 * listener goes into the holder through its constructor, because the holder is a nested class and
 * cannot reach the delegate's field.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_assisted_first_step_passengers_header.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersHeaderViewModel

class AssistedPassengersHeaderDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<AssistedPassengersHeaderViewModel, AssistedBookingFirstStepItem, AssistedPassengersHeaderDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Every holder created here receives the same listener instance from the delegate.
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_first_step_passengers_header, parent, false) as View,
            listener
        )
    }

    /**
     * Only header view models are claimed here, so the base class can cast the item before
     * onBindViewHolder.
     */
    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedPassengersHeaderViewModel

    override fun onBindViewHolder(
        item: AssistedPassengersHeaderViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    interface Listener {
        fun onSelectFromDocumentsClicked()
    }

    /**
     * LayoutContainer lets the synthetic tvSubtitle and tvSelectFromDocuments lookups resolve
     * against containerView.
     */
    class ViewHolder(
        override val containerView: View,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(model: AssistedPassengersHeaderViewModel) {
            // isPobedaAssisted true selects the pobeda subtitle string; false selects the general
            // one.
            tvSubtitle.setText(
                if (model.isPobedaAssisted) R.string.assisted_first_step_passenger_pobeda_subtitle
                else R.string.assisted_first_step_passenger_subtitle
            )
            // Each bind sets a new listener object, which replaces the earlier one on the view
            // instead of adding a second.
            tvSelectFromDocuments.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onSelectFromDocumentsClicked()
                    }
                }
            )
        }
    }
}
