/*
 * Draws the footer below the passengers. The layout's root view is an
 * AssistedBookingFirstStepPassengersFooterView. Each holder hands that view the listener's three
 * callbacks once, and each bind gives it the footer model. The model holds the save-documents
 * check and whether saving is allowed. The view reports changes to the check through
 * saveDocumentsStateChanged and taps on the agreements links through the other two callbacks.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepPassengersFooterView
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel

class AssistedPassengersFooterDelegate(private val listener: AssistedPassengersFooterListener) :
    AbsListItemAdapterDelegate<AssistedPassengersFooterViewModel, AssistedBookingFirstStepItem, AssistedPassengersFooterDelegate.ViewHolder>() {

    /**
     * The inflated root must be an AssistedBookingFirstStepPassengersFooterView, because both the
     * bind and the holder cast containerView to that type. Any other root throws a
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_first_step_passengers_footer, parent, false),
            listener
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ): Boolean = item is AssistedPassengersFooterViewModel

    /**
     * Payloads are ignored, so every bind passes the whole model to the view, which then draws the
     * check and its enabled state from it.
     */
    override fun onBindViewHolder(
        item: AssistedPassengersFooterViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder.containerView as AssistedBookingFirstStepPassengersFooterView).setData(item)
    }

    class ViewHolder(
        override val containerView: View,
        listener: AssistedPassengersFooterListener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The listener is fixed for the whole delegate, so it is handed to the view once per
         * holder rather than on each bind.
         */
        init {
            (containerView as AssistedBookingFirstStepPassengersFooterView).setListeners(
                termsOfUseClicked = listener::termsOfUseClicked,
                privacyClicked = listener::privacyClicked,
                savedStateChanged = listener::saveDocumentsStateChanged
            )
        }
    }

    /**
     * saveDocumentsStateChanged receives the new check state. termsOfUseClicked and privacyClicked
     * answer taps on the links in the agreements text.
     */
    interface AssistedPassengersFooterListener {
        fun termsOfUseClicked()
        fun privacyClicked()
        fun saveDocumentsStateChanged(saved: Boolean)
    }
}
