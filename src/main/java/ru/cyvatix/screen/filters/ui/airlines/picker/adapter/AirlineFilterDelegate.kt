/*
 * Shows airline filter rows in a RecyclerView whose list mixes several FiltersListItem kinds. The
 * delegate claims only AirlineFilterItem entries, inflates the airline row layout and leaves
 * binding to its ViewHolder. Each bind drops the previous subscription, loads the airline logo,
 * sets the name and subscribes to the filter's state so the checkbox follows isEnabled on the main
 * thread. A tap toggles the filter. The click handler never touches the checkbox itself. Recycling
 * disposes the subscription and clears the held item, so a reused holder neither updates nor
 * toggles a filter it no longer shows.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import timber.log.Timber

class AirlineFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.AirlineFilterItem, FiltersListItem, AirlineFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.AirlineFilterItem
    }

    override fun onBindViewHolder(
        item: FiltersListItem.AirlineFilterItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filters_airline, parent, false)
        return ViewHolder(view)
    }

    /**
     * Runs when a row is recycled. Disposing here stops the old filter's stream from writing into
     * a checkbox that is about to be bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Starts as an already-disposed placeholder, so dispose() can run before the first bind
         * without a null check.
         */
        var disposable: Disposable = Disposables.empty()
        var item: FiltersListItem.AirlineFilterItem? = null
        val ivIcon: SimpleDraweeView = itemView.findViewById(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The item is null after recycling and before the next bind, so taps in that
                    // window are ignored.
                    val item = item ?: return
                    item.filter?.toggle()
                }
            })
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: FiltersListItem.AirlineFilterItem) {
            // Clearing first matters because holders are reused. Without it, two filters' streams
            // could both set this one checkbox.
            dispose()
            this.item = item

            // The size is in pixels for the current screen density and is passed into the image
            // URL, so the requested logo matches the row's logo height.
            val logoHeight = itemView.resources.getDimensionPixelSize(R.dimen.airline_logo_height)
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageURI(imageUri(item.filter.iata, logoHeight))
            tvTitle.text = item.filter.airline.name

            // Only emissions from this stream set the checkbox. Errors go to the log rather than
            // crashing.
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkBox.isChecked = it.isEnabled }, Timber::e)
        }

        fun imageUri(iata: String, imageSize: Int): String {
            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. Only an explicit
            // UI_MODE_NIGHT_YES counts as night, and the flag is passed to the URL builder.
            val isNightMode =
                itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

            return ImageUrlProvider.airlineLogoSquareImage(iata, null, imageSize, isNightMode)
        }
    }
}
