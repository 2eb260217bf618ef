/*
 * Renders the cheaper-dates card in the results list. The delegate accepts only
 * CheaperDatesViewModel items and inflates the card layout. Its ViewHolder sends clicks on the
 * whole card to listener.onCheaperDatesClick and sets a custom shadow outline on the calendar
 * icon. The header prefix and the accent color are read once per holder. Each bind reuses them to
 * build the title, then writes today's day of month onto the calendar icon.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_cheaper_dates.*
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.utils.PriceUtil
import timber.log.Timber

class CheaperDatesDelegate(private val listener: Listener) : AbsListItemAdapterDelegate<ResultItem.CheaperDatesViewModel, ResultItem, CheaperDatesDelegate.ViewHolder>() {

    interface Listener {
        fun onCheaperDatesClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The third argument is false because RecyclerView attaches the returned view to the
        // parent itself.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_result_cheaper_dates, parent, false)

        return ViewHolder(view, listener)
    }

    /**
     * The choice depends only on the item's type. The list and the position are ignored.
     */
    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is ResultItem.CheaperDatesViewModel

    /**
     * Payloads are ignored, so every bind, including a partial change, redraws the title and the
     * date in full.
     */
    override fun onBindViewHolder(viewModel: ResultItem.CheaperDatesViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(viewModel)
    }

    class ViewHolder(
        override val containerView: View,
        listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * These are resolved once when the holder is created, not on every bind.
         */
        private val headerPrefix: String = itemView.getString(R.string.cheaper_flights_nearest_dates)
        private val priceDiffColor: Int = itemView.getColor(R.color.result_item_tip_price_accent_positive)

        init {
            with(itemView) {
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onCheaperDatesClick()
                    }
                })

                ivCalendar.apply {
                    // Without elevation there is no shadow, so the default outline is left as it
                    // is.
                    if (ViewCompat.getElevation(this) <= 0) return@apply

                    // If setting the provider throws, the elevation is set to 0 so that no shadow
                    // is drawn, and the error is logged.
                    try {
                        outlineProvider = object : ViewOutlineProvider() {
                            override fun getOutline(outlineView: View, outline: Outline) =
                                outlineView.setElevationOutline(outline)
                        }
                    } catch (exception: Exception) {
                        elevation = 0f
                        Timber.e(exception)
                    }
                }
            }
        }

        fun bind(viewModel: ResultItem.CheaperDatesViewModel) {
            // The formatted price with currency fills the placeholder of the price-difference
            // string.
            val priceDiffString = itemView.getString(R.string.cheaper_flights_nearest_dates_price_diff,
                PriceUtil.formatPriceWithCurrency(viewModel.priceDiff))
            tvTitle.text = SpannableStringBuilder().run {
                append(headerPrefix)
                append(" ")
                // The color span covers only the appended phrase, so the prefix and the space keep
                // the default text color.
                append(priceDiffString, ForegroundColorSpan(priceDiffColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Copies the builder's contents into an immutable SpannedString before it is set
                // as the title.
                SpannedString(this)
            }
            // The day (1 to 31) is read from the system clock at bind time, so a holder bound
            // before midnight keeps showing the earlier day until it is bound again.
            tvCalendarDate.text = LocalDate.now().dayOfMonth.toString()
        }

        // Rounded outline within the padding, shifted down from the top edge
        private fun View.setElevationOutline(outline: Outline) {
            // For example, at 2 px per dp, a 48 by 48 px view with 4 px padding on every side gets
            // topInset 6 and radius 8, which gives Rect(4, 10, 44, 44).
            val topInset = dpToPx(3).toInt()
            val cornerRadius = dpToPx(4)

            outline.setRoundRect(Rect(paddingLeft, paddingTop + topInset, width - paddingRight, height - paddingBottom), cornerRadius)
        }
    }
}
