/*
 * Renders the seat-details entry of a flight info list inside a RecyclerView, using an adapter
 * delegate. The delegate takes list items that are FlightSeatsDetails, inflates
 * item_flight_info_seats and passes each item to ViewHolder.bind. bind shows or hides the pitch,
 * width and seat-scheme blocks depending on which seat and amenity fields are present, and counts
 * the blocks it makes visible. When exactly one block is counted, that block is resized to half of
 * the available width. The seat scheme is drawn as a row of seat icons, with a weighted spacer
 * between each pair of groups.
 */
package ru.cyvatix.screen.flightinfo.experemental.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_seats.*
import kotlinx.android.synthetic.main.item_flight_info_seats.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoViewModelExperemental
import ru.cyvatix.utils.AndroidUtils

internal class FlightSeatsDelegate :
    AbsListItemAdapterDelegate<FlightInfoViewModelExperemental.FlightSeatsDetails, FlightInfoViewModelExperemental,
        FlightSeatsDelegate.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // attachToRoot is false because the RecyclerView attaches the returned view itself; the
        // parent is passed only so the layout's own params are resolved.
        val view = layout.inflate(R.layout.item_flight_info_seats, parent, false)
        return ViewHolder(view)
    }

    public override fun isForViewType(
        item: FlightInfoViewModelExperemental,
        items: MutableList<FlightInfoViewModelExperemental>,
        position: Int
    ): Boolean {
        // Only the runtime type of the item decides; the list and the position are not consulted.
        return item is FlightInfoViewModelExperemental.FlightSeatsDetails
    }

    public override fun onBindViewHolder(
        item: FlightInfoViewModelExperemental.FlightSeatsDetails,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // payloads is ignored, so every partial update still runs the full bind.
        holder.bind(item)
    }

    /**
     * LayoutContainer lets the synthetic accessors used below (pitchContainer, tvSeatPitchSize,
     * planView and others) look views up in containerView and cache them per holder.
     */
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: FlightInfoViewModelExperemental.FlightSeatsDetails) {
            // Each visible block overwrites this, so it ends as the last visible block; with a
            // count of one it is the only visible block.
            var beginGuideline: ConstraintLayout? = null
            var numberOfSeatDetailsLayouts = 0

            item.flightInfo?.seat?.let {
                // A block counts as present when either its numeric value or its description
                // exists, so a description alone still shows the container.
                if (it.pitch == null && it.pitchDescription == null) {
                    pitchContainer.visibility = View.GONE
                } else {
                    numberOfSeatDetailsLayouts++
                    beginGuideline = pitchContainer
                    pitchContainer.visibility = View.VISIBLE
                }
                if (it.width == null && it.widthDescription == null) {
                    widthContainer.visibility = View.GONE
                } else {
                    numberOfSeatDetailsLayouts++
                    beginGuideline = widthContainer
                    widthContainer.visibility = View.VISIBLE
                }

                // Setting up pitch size (length)
                val pitch = it.pitch
                // A value of zero or less hides only the size text, while the container can stay
                // visible for the description.
                if (pitch != null && pitch > 0) {
                    // Any notation other than "cm", including null, falls back to the inch plural.
                    // That plural is chosen by the truncated value, so 31.9 is shown as 31 with
                    // the plural form for 31.
                    val notation = if (it.pitchNotation == "cm") {
                        itemView.getString(R.string.cm)
                    } else {
                        itemView.getQuantityString(R.plurals.inch, pitch.toInt())
                    }
                    tvSeatPitchSize.text = itemView.getString(R.string.seat_dimen, pitch.toInt(), notation)
                    tvSeatPitchSize.visibility = View.VISIBLE
                } else {
                    tvSeatPitchSize.visibility = View.GONE
                }
                // Setting up pitch description
                it.pitchDescription?.let { pitchDescription ->
                    setUpPitchTextViewWithType(pitchDescription, tvSeatPitchType)
                    tvSeatPitchType.visibility = View.VISIBLE
                } ?: run { tvSeatPitchType.visibility = View.GONE }
                // Setting up width size
                val width = it.width
                // Width uses the same rules as pitch: it must be positive to show a size, "cm"
                // selects centimetres and anything else selects inches.
                if (width != null && width > 0) {
                    val notation = if (it.widthNotation == "cm") {
                        itemView.getString(R.string.cm)
                    } else {
                        itemView.getQuantityString(R.plurals.inch, width.toInt())
                    }
                    tvSeatWidthSize.text = itemView.getString(R.string.seat_dimen, width.toInt(), notation)
                    tvSeatWidthSize.visibility = View.VISIBLE
                } else {
                    tvSeatWidthSize.visibility = View.GONE
                }
                // Setting up width description
                it.widthDescription?.let { widthDescription ->
                    setUpWidthTextViewWithType(widthDescription, tvSeatWidthType)
                    tvSeatWidthType.visibility = View.VISIBLE
                } ?: run { tvSeatWidthType.visibility = View.GONE }
            }

            // Creating a plan with columns and aisles according to a schema layout
            item.flightInfo?.amenities?.layout?.let { layout ->
                numberOfSeatDetailsLayouts++
                beginGuideline = seatsSchemeContainer
                createSeatsPlan(layout.rowColumnsCount())
            }

            // For example, with only the width present the count is 1 and widthContainer is
            // resized. When two or three blocks are visible, none of them is resized here.
            if (beginGuideline != null && numberOfSeatDetailsLayouts == 1) {
                setUpSingleSeatItemWidth(beginGuideline as ConstraintLayout)
            }
        }

        /**
         * Only "narrow", "standard" and "wider" are mapped, to red, orange and green text. Any
         * other value, null included, leaves the TextView's previous text and color unchanged.
         */
        fun setUpPitchTextViewWithType(pitchDescription: String?, tvSeatPitchType: TextView) {
            when (pitchDescription) {
                "narrow" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_narrow)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.red_FF4056))
                }
                "standard" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_standard)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.orange_F5A623))
                }
                "wider" -> {
                    tvSeatPitchType.setText(R.string.seat_pitch_wider)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.green_2BD083))
                }
            }
        }

        /**
         * Same mapping as for pitch, but it selects the width strings; callers pass the width
         * description and the width TextView.
         */
        fun setUpWidthTextViewWithType(pitchDescription: String?, tvSeatPitchType: TextView) {
            when (pitchDescription) {
                "narrow" -> {
                    tvSeatPitchType.setText(R.string.seat_width_narrow)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.red_FF4056))
                }
                "standard" -> {
                    tvSeatPitchType.setText(R.string.seat_width_standard)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.orange_F5A623))
                }
                "wider" -> {
                    tvSeatPitchType.setText(R.string.seat_width_wider)
                    tvSeatPitchType.setTextColor(ContextCompat.getColor(tvSeatPitchType.context, R.color.green_2BD083))
                }
            }
        }

        fun setUpSingleSeatItemWidth(view: ConstraintLayout) {
            // On a phone the base is half the display width, otherwise half of the bottom sheet
            // width dimension.
            val bottomSheetWidth = if (AndroidUtils.isPhone(itemView.context)) {
                AndroidUtils.getDisplayWidth(itemView.context) / 2
            } else {
                itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_layout_width) / 2
            }
            // 21 dp are subtracted. For example, a 1080 px display at density 2.75 gives 540 −
            // 57.75 = 482.25, which truncates to 482 px.
            val width = bottomSheetWidth - 21 * itemView.resources.displayMetrics.density
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // Fresh params keep only the height and the left and top margins. The view is
            // constrained below tvSeatInfoTitle and to the parent's left (id 0), and any other
            // constraints from the old params are dropped.
            val newLayoutParams = ConstraintLayout.LayoutParams(width.toInt(), layoutParams.height)
            newLayoutParams.topToBottom = R.id.tvSeatInfoTitle
            newLayoutParams.leftToLeft = 0
            newLayoutParams.leftMargin = layoutParams.leftMargin
            newLayoutParams.topMargin = layoutParams.topMargin

            view.layoutParams = newLayoutParams
        }

        /**
         * Every layout group after the first is preceded by an aisle spacer. For example, [3, 3]
         * adds three seat icons, one spacer and three seat icons, seven children in all. Earlier
         * children of planView are removed first, then the new views are appended.
         */
        fun createSeatsPlan(plan: List<Int>) {
            itemView.planView.removeAllViews()
            for ((index, columnsAmount) in plan.withIndex()) {
                if (index > 0) {
                    itemView.planView.addView(createPassView())
                }

                for (i in 0 until columnsAmount) {
                    itemView.planView.addView(createSeatsColumnView())
                }
            }
        }

        fun createSeatsColumnView(): ImageView {
            return ImageView(itemView.context).apply {
                setImageResource(R.drawable.ic_seats_column)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The margin is one dp on each side, truncated to whole pixels, so density 2.75
                // gives 2 px.
                layoutParams.leftMargin = resources.displayMetrics.density.toInt()
                layoutParams.rightMargin = resources.displayMetrics.density.toInt()
                this.layoutParams = layoutParams
            }
        }

        fun createPassView(): View {
            return View(itemView.context).apply {
                // A width of 0 with weight 1 means that, in a horizontal LinearLayout, all spacers
                // share the leftover width equally, so every aisle has the same width.
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                this.layoutParams = layoutParams
            }
        }
    }
}
