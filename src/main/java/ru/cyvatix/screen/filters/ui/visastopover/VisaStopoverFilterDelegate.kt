/*
 * Renders the visa-stopover filter row of the filters list as a titled switch, for any list item
 * of the visa-stopover type. Binding stores the item in the holder, builds the title from the
 * filter's country codes, and enables the row only for an available filter. It also holds one
 * subscription that keeps the switch's checked state in step with the filter. Tapping the row
 * toggles the stored filter. Recycling the view drops both the subscription and the item.
 */
package ru.cyvatix.screen.filters.ui.visastopover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.filters.base.Filter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import java.util.Locale

class VisaStopoverFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.VisaStopoverFilterItem, FiltersListItem, VisaStopoverFilterDelegate.ViewHolder>() {

    /**
     * Claims only visa-stopover items, so other rows go to other delegates.
     */
    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.VisaStopoverFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false)
        )

    override fun onBindViewHolder(
        item: FiltersListItem.VisaStopoverFilterItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind, partial or full, rebuilds the title and the
        // subscription.
        viewHolder.bind(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Disposing here keeps a filter that is no longer shown from writing into a reused view.
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View = itemView

        /**
         * At most one live subscription per holder; bind and dispose replace or clear it.
         */
        private var disposable: Disposable? = null
        private var data: FiltersListItem.VisaStopoverFilterItem? = null

        /**
         * Installed once per holder; it reads data at click time, so a click after dispose does
         * nothing.
         */
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    data?.filter?.toggle()
                }
            })
        }

        fun dispose() {
            disposable?.dispose()
            data = null
        }

        fun bind(data: FiltersListItem.VisaStopoverFilterItem) {
            // The old subscription must go first, or the previous item's filter would keep
            // flipping this switch.
            dispose()
            this.data = data
            setTitle()
            // The availability state is read once here and is not tracked by the subscription.
            setEnabled(data.filter.state == Filter.State.AVAILABLE)
            // Work starts on the computation scheduler but results are delivered on the main
            // thread, where the switch may be touched.
            disposable = data.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { filterWithParams ->
                    filterSwitch.isChecked = filterWithParams.isEnabled
                }
        }

        /**
         * If data is null the country list is empty and the title gets an empty string. For names
         * A, B and C, A gets the comma and a space, B gets a space, the "and" text and a no-break
         * space, and C gets nothing, so the list ends with the "and" text. A single name stands
         * alone.
         */
        fun setTitle() {
            val countryNames = data?.filter?.countriesWithStopoverVisa
                ?.mapNotNull { countryNameOf(it) } ?: emptyList()

            val comma = itemView.resources.getString(R.string.symbol_comma)
            val andVisa = itemView.resources.getString(R.string.visa_stop_filter_and)
            val spaceUnbreakable = itemView.resources.getString(R.string.symbol_no_break_space)

            val countries = buildString {
                countryNames.forEachIndexed { index, s ->
                    append(s)
                    when {
                        index < countryNames.size - 2 -> append("$comma ")
                        index == countryNames.size - 2 -> append(" $andVisa$spaceUnbreakable")
                    }
                }
            }

            tvTitle.text = itemView.resources.getString(R.string.filters_title_without_visa_stops, countries)
        }

        /**
         * The code is upper-cased before matching, so "us" and "US" pick the same string. Codes
         * outside the four listed use the default locale's display name for the region.
         */
        fun countryNameOf(countryCode: String) =
            when (countryCode.toUpperCase()) {
                "AU" -> itemView.resources.getString(R.string.visa_stop_filter_country_au)
                "CA" -> itemView.resources.getString(R.string.visa_stop_filter_country_ca)
                "GB" -> itemView.resources.getString(R.string.visa_stop_filter_country_gb)
                "US" -> itemView.resources.getString(R.string.visa_stop_filter_country_us)

                else -> Locale("", countryCode).displayCountry
            }

        fun setEnabled(isEnabled: Boolean) {
            // The row and the switch are set together, so the row takes no clicks while the switch
            // looks disabled.
            itemView.isEnabled = isEnabled
            filterSwitch.isEnabled = isEnabled
        }
    }
}
