/*
 * Renders tariff group items by handing the whole view model to the tariffGroup view with three
 * callbacks. Selection and info clicks go straight to the listener through method references. The
 * saved state that the view reports is stored back on the view model.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.synthetic.main.view_tariff_group.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel

class AssistedTariffDelegate(
    private val listener: AssistedTariffListener
) : AbsListItemAdapterDelegate<TariffGroupViewModel, AssistedBookingFirstStepItem, AssistedTariffDelegate.ViewHolder>() {
    /**
     * Both callbacks only forward the string that the tariffGroup view passes, unchanged.
     */
    interface AssistedTariffListener {
        fun onTariffSelected(id: String)
        fun onTariffInfoClicked(tariffLink: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_tariff_group, parent, false) as View
        )

    override fun isForViewType(
        item: AssistedBookingFirstStepItem,
        items: MutableList<AssistedBookingFirstStepItem>,
        position: Int
    ) = item is TariffGroupViewModel

    /**
     * Payloads are ignored, so every update rebinds the full tariff group.
     */
    override fun onBindViewHolder(item: TariffGroupViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Inner so that bind can reach the delegate's listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(viewModel: TariffGroupViewModel) {
            // State reported through onSaveState is kept on the model, which outlives this holder
            // when the row is recycled.
            itemView.tariffGroup.setData(
                viewModel,
                onTariffSelected = listener::onTariffSelected,
                onHelpLinkClicked = listener::onTariffInfoClicked,
                onSaveState = { viewModel.recyclerSavedState = it }
            )
        }
    }
}
