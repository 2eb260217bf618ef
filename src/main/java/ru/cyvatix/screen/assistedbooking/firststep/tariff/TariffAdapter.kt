package ru.cyvatix.screen.assistedbooking.firststep.tariff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import android.view.View
import ru.cyvatix.base.R

/**
 * The horizontal list of tariff cards. A tap on a card reports its tariff id through onSelected;
 * the selection itself comes back with the next models.
 */
class TariffAdapter : RecyclerView.Adapter<TariffAdapter.ViewHolder>() {

    /**
     * Setting this does not refresh the list on its own. The caller has to notify the adapter
     * after assigning it.
     */
    var models: List<TariffViewModel> = emptyList()

    var onSelected: ((id: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_assisted_tariff, parent, false) as TariffView
        )

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        holder.tariffView.setData(model)
        // A new listener is created on each bind, so it captures the model at this position. Taps
        // on a model with a null id are ignored.
        holder.tariffView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                model.id?.let { id -> onSelected?.invoke(id) }
            }
        })
    }

    class ViewHolder(val tariffView: TariffView) : RecyclerView.ViewHolder(tariffView)
}
