/*
 * Builds each direct-flight suggestion card: carrier logo, alias, price, dates and a horizontally
 * scrolling schedule list that nests the schedule adapter. Each holder configures its schedule
 * list once at construction and shares a recycled-view pool passed in from outside. Every bind
 * then refreshes the card's data, the nested adapter and the click target. A click space over the
 * card passes touches inside the schedule list on to the list, and the list turns single taps back
 * into clicks on the space. That lets the card scroll and still report its proposal id to the
 * listener, while the fade views track the scroll offset.
 */
package ru.cyvatix.screen.results.adapters

import android.content.Context
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_suggestion_item.*

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.utils.PriceUtil

class DirectFlightsSuggestionItemsAdapter(
    private val listener: OnSuggestionItemClickListener,
    private val items: List<ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel>,
    private val roundBottomCorners: Boolean,
    private val recycledViewPool: RecyclerView.RecycledViewPool
) : RecyclerView.Adapter<DirectFlightsSuggestionItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_result_direct_flights_suggestion_item, parent, false)
        return ViewHolder(view, listener, recycledViewPool)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the last card gets rounded bottom corners, and only when the flag is set; with
        // three items, only position 2 receives true.
        holder.bind(items[position], roundBottomCorners && holder.adapterPosition == itemCount - 1)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DIRECT_FLIGHTS_SUGGESTION_ITEM
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: OnSuggestionItemClickListener,
        private val recycledViewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * A third of the dimension is the scroll distance over which the start fade becomes fully
         * opaque; with a 60px dimension, alpha reaches 1 after 20px.
         */
        private val startGradientWidth: Float = itemView.resources
            .getDimensionPixelSize(R.dimen.direct_flights_schedule_start_gradient_width) / 3f

        private val endGradientWidth: Float = itemView.resources
            .getDimensionPixelSize(R.dimen.direct_flights_schedule_end_gradient_width) / 3f

        /**
         * Held per holder so bind can set the prefetch count on the same manager the list uses.
         */
        private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        /**
         * Runs once per holder rather than per bind, so listeners and the divider are not added
         * again when the holder is reused.
         */
        init {
            setUpScheduleRecycler()
            setUpClickableSpaces()
        }

        fun bind(
            model: ResultItem.DirectFlightsSuggestionViewModel.SuggestionItemViewModel,
            roundBottomCorners: Boolean
        ) {
            carrierLogo.setData(listOf(model.flight), true)
            carrierAlias.text = model.carrierAlias
            price.text = PriceUtil.formatPriceWithCurrency(model.price)

            // Dates show only when there is a return date; a card without one shows neither date.
            departureDate.isVisible = model.returnDate != null
            departureDate.text = formatDate(model.departureDate)
            returnDate.isGone = model.returnDate == null
            returnDate.text = model.returnDate?.let { formatDate(it) }

            // A new nested adapter is created on every bind, and its row holders come from the
            // shared pool.
            scheduleRecycler.adapter = DirectFlightsSuggestionItemScheduleAdapter(model.schedule)
            // Lets the nested list prefetch every schedule row when it comes into view.
            layoutManager.initialPrefetchItemCount = model.schedule.size
            // No scroll event fires on rebind, so the fades are recomputed here for the new
            // content.
            updateGradients()

            // Replaced on every bind so a click reports this card's proposal id, not one from an
            // earlier bind.
            clickSpace.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onDirectFlightsSuggestionItemClick(model.proposalId)
                }
            })

            setRoundBottomCorners(roundBottomCorners)
        }

        fun formatDate(date: LocalDate): String {
            // Only the first dot is removed, such as one a locale appends to an abbreviated month
            // name.
            val formattedDate = date.format(DateTimeFormatter.ofPattern("d MMM"))
            return formattedDate.replaceFirst(".", "")
        }

        // Touches on the click space that fall inside the schedule list are passed on to the list,
        // and single taps on the list are turned into clicks on the click space.
        fun setUpClickableSpaces() {
            clickSpace.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // The space consumes the event only while it lies within the list's bounds,
                    // the list accepts it, and it is not ACTION_UP; otherwise the space handles it
                    // itself.
                    return scheduleRecycler.contains(event) &&
                            scheduleRecycler.dispatchTouchEvent(event) &&
                            event.action != MotionEvent.ACTION_UP
                }
            })

            val detector = GestureDetector(
                itemView.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent?): Boolean {
                        // Setting pressed on and then off gives the background the press state of
                        // a direct tap before the click listener fires.
                        clickSpace.isPressed = true
                        clickSpace.isPressed = false
                        clickSpace.performClick()
                        return false
                    }
                }
            )
            scheduleRecycler.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Returns false so the list still scrolls on the same events the detector
                    // observes.
                    detector.onTouchEvent(event)
                    return false
                }
            })
        }

        fun View.contains(event: MotionEvent): Boolean {
            // Compares the event coordinates with the view's bounds in its parent's coordinates,
            // with both edges inclusive.
            return event.x.toInt() in left..right &&
                    event.y.toInt() in top..bottom
        }

        fun setUpScheduleRecycler() {
            with(scheduleRecycler) {
                // The shared pool lets schedule rows be reused across all cards rather than per
                // card.
                setRecycledViewPool(recycledViewPool)
                layoutManager = this@ViewHolder.layoutManager
                setHasFixedSize(true)

                // After a fling, the list snaps so that an entry's start lines up with the list's
                // start.
                GravitySnapHelper(Gravity.START).attachToRecyclerView(this)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateGradients()
                    }
                })

                // The default divider is kept if the custom drawable cannot be loaded.
                val dividerItemDecoration = DividerItemDecoration(itemView.context, RecyclerView.HORIZONTAL)
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.divider_direct_flights_schedule
                )?.let {
                    dividerItemDecoration.setDrawable(it)
                }

                addItemDecoration(dividerItemDecoration)
            }
        }

        fun updateGradients() {
            // At scroll 0 the start fade is transparent; with startGradientWidth 20, a scroll of
            // 10 gives alpha 0.5.
            val scrollX = scheduleRecycler.computeHorizontalScrollOffset().toFloat()
            startGradient.alpha = scrollX / startGradientWidth

            val rightEdge = scrollX + scheduleRecycler.width
            val horizontalScrollRange = scheduleRecycler.computeHorizontalScrollRange() + scheduleRecycler.paddingEnd
            // Uses the distance still left to scroll; with range 500, no end padding, width 300
            // and scroll 180, 20px remain, so alpha is 20 divided by endGradientWidth.
            endGradient.alpha = (horizontalScrollRange - rightEdge) / endGradientWidth
        }

        fun setRoundBottomCorners(isRoundCorners: Boolean) {
            if (isRoundCorners) {
                clickSpace.setBackgroundResource(R.drawable.bg_selectable_item_rounded_bottom_corners)
            } else {
                // Cards without rounded corners use the theme's standard selectable background,
                // resolved to its resource id.
                val typedValue = TypedValue()
                clickSpace.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                clickSpace.setBackgroundResource(typedValue.resourceId)
            }
        }
    }

    /**
     * Receives the proposal id of the tapped suggestion card.
     */
    interface OnSuggestionItemClickListener {
        fun onDirectFlightsSuggestionItemClick(proposalId: String)
    }
}
