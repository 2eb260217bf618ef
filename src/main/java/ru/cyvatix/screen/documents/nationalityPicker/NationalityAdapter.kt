/*
 * Shows a fixed list of countries as name-and-flag rows and reports which one was tapped. Each row
 * view gets one click listener when its holder is made, and the tapped country is looked up by the
 * holder's position at tap time. Binding only fills in the name and flag.
 */
package ru.cyvatix.screen.documents.nationalityPicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_nationality.*
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.repositories.countries.Country

class NationalityAdapter(
    private val countries: List<Country>,
    private val onItemClick: (Country) -> Unit
) : RecyclerView.Adapter<NationalityAdapter.ViewHolder>() {

    override fun getItemCount(): Int = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_nationality, parent, false)

        val holder = ViewHolder(view)
        // The listener is attached once per holder and reads the position only when tapped, so it
        // stays correct after the view is rebound to another row; NO_POSITION, reported while a
        // holder has no settled position, is ignored.
        view.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onItemClick(countries[it])
                }
            }
        })

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    class ViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Read once per holder and used for both width and height, so the flag image is always
         * requested square.
         */
        private val countryFlagSize = itemView.resources
            .getDimensionPixelSize(R.dimen.nationality_picker_flag_size)

        fun bind(country: Country) {
            countryNameView.text = country.name

            countryFlagView.setImageURI(
                ImageUrlProvider.countryFlagImage(country.code, countryFlagSize, countryFlagSize)
            )
        }
    }
}
