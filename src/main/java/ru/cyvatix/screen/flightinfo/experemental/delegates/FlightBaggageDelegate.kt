/*
 * Renders the baggage-allowance row of a flight info list as one adapter delegate in a
 * RecyclerView built with AdapterDelegates. The delegate claims only FlightBaggageDetails items,
 * inflates the row layout and passes each item to its ViewHolder. The ViewHolder picks one show
 * method for the handbag half and one for the checked-baggage half from the two BaggageInfo types.
 * Each show method sets texts, icon, tint and visibilities itself, so the outcome of a bind does
 * not depend on what a recycled holder showed before. The baggage call runs after the handbag
 * call, so the checked-baggage state has the final say on the shared warning.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_baggage_details.*

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental.FlightBaggageDetails

/**
 * Generic arguments are the handled item type, the list's common item type and the holder type.
 */
class FlightBaggageDelegate : AbsListItemAdapterDelegate<FlightBaggageDetails, FlightInfoViewModelExperemental, FlightBaggageDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing the parent gives the row correct layout params, and attachToRoot is false
        // because the RecyclerView adds the view itself.
        val view = (parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_flight_info_baggage_details, parent, false)
        return ViewHolder(view)
    }

    /**
     * A pure type check, so position and the rest of the list play no part in the choice.
     */
    override fun isForViewType(item: FlightInfoViewModelExperemental, items: MutableList<FlightInfoViewModelExperemental>, position: Int): Boolean {
        return item is FlightBaggageDetails
    }

    /**
     * Payloads are ignored, so every change, partial or not, triggers a full rebind.
     */
    override fun onBindViewHolder(item: FlightBaggageDetails, holder: ViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    /**
     * As a LayoutContainer, the synthetic view properties used below are looked up inside
     * containerView.
     */
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * These are color resource ids, not color values, and are resolved into ColorStateLists
         * when icon backgrounds are tinted.
         */
        @ColorRes private val baggageIncludedColor: Int = R.color.green_500
        @ColorRes private val baggageNoIncludedColor: Int = R.color.silver_200

        fun bind(item: FlightBaggageDetails) {
            // Only when both halves are unknown is the whole group replaced by the warning; one
            // known half still shows the group.
            if (item.baggageInfo.handbagsType == BaggageInfo.Type.NO_BAGGAGE_INFO
                && item.baggageInfo.bagsType == BaggageInfo.Type.NO_BAGGAGE_INFO
            ) {
                showEmptyState()
                return
            }

            // Any type other than included or not included, NO_BAGGAGE_INFO among them, falls to
            // the unknown case.
            when (item.baggageInfo.handbagsType) {
                BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                    showHandbags(item.baggageInfo)
                }
                BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                    showNoHandbags()
                }
                else -> {
                    showHandbagsUnknown()
                }
            }

            // The returns skip the fallthrough below, so showBaggageUnknown runs for every other
            // type, including NO_BAGGAGE_INFO.
            when (item.baggageInfo.bagsType) {
                BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                    showBaggage(item.baggageInfo)
                    return
                }
                BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                    showNoBaggage()
                    return
                }
            }

            showBaggageUnknown()
        }

        private fun showHandbags(baggageInfo: BaggageInfo) {
            // a zero count is shown as one place
            val handbags = baggageInfo.maxHandbags.let { if (it == 0) 1 else it }
            // The count is passed twice, once to pick the plural form and once as its format
            // argument, so 2 gives the two-handbags wording.
            handbagsPlacesText.text = itemView.getQuantityString(R.plurals.handbags_count, handbags, handbags)

            // The subtitle is the weight text with a leading space, followed directly by the
            // dimensions text. For example, 10 kg with [55, 40, 20] gives " " plus
            // handbag_weight(10) plus the side format filled with "55x40x20".
            handbagsSubtitle.text = buildString {
                if (baggageInfo.maxHandbagsKg > 0) {
                    append(" ")
                    append(
                        itemView.getString(R.string.handbag_weight, baggageInfo.maxHandbagsKg)
                    )
                }

                if (baggageInfo.handbagsDimensions.isNotEmpty()) {
                    append(
                        getBagsDimensions(baggageInfo.handbagsDimensions)
                    )
                }
            }

            handbagsPlacesText.setTextColor(itemView.getColor(R.color.text_primary))
            handbagsIcon.setImageResource(R.drawable.ic_handbag_fill_included)
            handbagsIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageIncludedColor))

            baggageInfoGroup.visibility = View.VISIBLE
            // With no weight above zero and no dimensions the text is empty, so the line is hidden
            // rather than left as a blank gap.
            handbagsSubtitle.visibility = if (handbagsSubtitle.text.isBlank()) View.GONE else View.VISIBLE
            baggageWarning.visibility = View.GONE
        }

        private fun showNoHandbags() {
            handbagsPlacesText.text = itemView.getString(R.string.flight_info_handbags_no_included)
            handbagsPlacesText.setTextColor(itemView.getColor(R.color.text_secondary))
            handbagsIcon.setImageResource(R.drawable.ic_handbag_fill_no_included)
            handbagsIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageNoIncludedColor))

            // The group is set visible again here because an earlier empty-state bind of this
            // recycled holder may have hidden it.
            baggageInfoGroup.visibility = View.VISIBLE
            handbagsSubtitle.visibility = View.GONE
            baggageWarning.visibility = View.GONE
        }

        private fun showHandbagsUnknown() {
            // Unknown handbags are shown like one included handbag, with the primary text color
            // and the included tint.
            handbagsPlacesText.text = itemView.getQuantityString(R.plurals.handbags_count, 1, 1)
            handbagsPlacesText.setTextColor(itemView.getColor(R.color.text_primary))
            handbagsIcon.setImageResource(R.drawable.ic_handbag_fill_included)
            handbagsIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageIncludedColor))

            baggageInfoGroup.visibility = View.VISIBLE
            handbagsSubtitle.visibility = View.GONE
            baggageWarning.visibility = View.GONE
        }

        private fun showBaggage(baggageInfo: BaggageInfo) {
            // Unlike handbags, a zero maxBags is passed unchanged to the plural lookup.
            baggagePlacesText.text = itemView.getQuantityString(R.plurals.baggage_count, baggageInfo.maxBags, baggageInfo.maxBags)
            baggageSubtitle.text =
                buildString {
                    if (baggageInfo.maxBagsKg > 0) {
                        append(" ")
                        append(
                            itemView.getString(R.string.baggage_weight, baggageInfo.maxBagsKg)
                        )
                    }

                    // Dimensions come directly after the weight text, exactly as in the handbag
                    // subtitle.
                    if (baggageInfo.bagsDimensions.isNotEmpty()) {
                        append(
                            getBagsDimensions(baggageInfo.bagsDimensions)
                        )
                    }
                }

            baggageIcon.setImageResource(R.drawable.ic_baggage_fill_included)
            baggageIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageIncludedColor))

            baggageInfoGroup.visibility = View.VISIBLE
            baggageSubtitle.visibility = if (baggageSubtitle.text.isBlank()) View.GONE else View.VISIBLE
            baggageWarning.visibility = View.GONE
        }

        private fun showNoBaggage() {
            baggagePlacesText.text = itemView.getString(R.string.flight_info_baggage_no_included)
            baggagePlacesText.setTextColor(itemView.getColor(R.color.text_secondary))
            baggageIcon.setImageResource(R.drawable.ic_baggage_fill_no_included)
            baggageIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageNoIncludedColor))

            baggageInfoGroup.visibility = View.VISIBLE
            baggageSubtitle.visibility = View.GONE
            baggageWarning.visibility = View.GONE
        }

        private fun showBaggageUnknown() {
            baggagePlacesText.text = itemView.resources.getString(R.string.flight_info_baggage_unknown)
            baggagePlacesText.setTextColor(itemView.getColor(R.color.text_secondary))
            baggageIcon.setImageResource(R.drawable.ic_baggage_fill_unknown)
            baggageIcon.setBackgroundTintList(ContextCompat.getColorStateList(itemView.context, baggageNoIncludedColor))

            baggageInfoGroup.visibility = View.VISIBLE
            baggageSubtitle.visibility = View.GONE
            // This is the only show method that turns the warning on while the group stays
            // visible.
            baggageWarning.visibility = View.VISIBLE
        }

        private fun showEmptyState() {
            // Texts and icons are left untouched here, because the whole group is hidden.
            baggageInfoGroup.visibility = View.GONE
            baggageWarning.visibility = View.VISIBLE
        }

        /**
         * A single value is formatted as the sum of the sides, and three values are joined with
         * "x" and formatted as separate sides. For example, [115] fills the sum format with 115,
         * and [55, 40, 20] fills the side format with "55x40x20". Any other size, including an
         * empty array, returns null.
         */
        private fun getBagsDimensions(bagsDimensions: IntArray): String? {
            return when (bagsDimensions.size) {
                1 -> {
                    itemView.resources.getString(R.string.baggage_dimensions_sum, bagsDimensions.first())
                }
                3 -> itemView.resources.getString(R.string.baggage_dimensions_side, bagsDimensions.joinTo(StringBuilder(), "x"))
                else -> null
            }
        }
    }
}
