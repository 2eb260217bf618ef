/*
 * Renders a fixed results-list row whose subtitle is a sentence with two tappable, brand-coloured
 * phrases, one for changing filters and one for changing dates. The delegate claims only
 * SoftFiltersViewModel items and inflates the row, while the view holder builds the whole subtitle
 * once in its constructor, so binding needs no item data. Each phrase owns a ClickableSpan that
 * drops rapid repeat taps and otherwise posts a parameterless event object on the shared bus,
 * leaving the reaction to whatever subscribers are registered there.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.DoubleClickPreventer
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_soft_filters.*

import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.ChangeDatesClickEvent
import ru.cyvatix.otto_events.ChangeFiltersClickEvent
import ru.cyvatix.screen.results.viewmodel.ResultItem

class SoftFiltersDelegate :
    AbsListItemAdapterDelegate<ResultItem.SoftFiltersViewModel, ResultItem, SoftFiltersDelegate.ViewHolder>() {

    /**
     * The layout is inflated with attachToRoot false because the RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_result_soft_filters, parent, false).let(::ViewHolder)

    override fun isForViewType(item: ResultItem, items: List<ResultItem>, position: Int): Boolean {
        return item is ResultItem.SoftFiltersViewModel
    }

    /**
     * Nothing changes per item, since the subtitle text and its click spans are already fixed in
     * the holder's init.
     */
    override fun onBindViewHolder(item: ResultItem.SoftFiltersViewModel, holder: ViewHolder, payloads: List<Any>) {
        // do nothing
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View = itemView

        /**
         * Both click spans below capture this one bus reference.
         */
        val eventBus = BusProvider.getInstance()

        init {
            // Without this movement method a TextView does not route touches to ClickableSpan, so
            // neither phrase would react to taps.
            subtitleView.movementMethod = LinkMovementMethod.getInstance()
            subtitleView.text = with(SpannableStringBuilder()) {
                append(itemView.getString(R.string.results_label_soft_filters_subtitle_start))

                with(
                    object : ClickableSpan() {
                        // Each span has its own preventer, so a tap on one phrase does not block a
                        // tap on the other within the 300 ms window.
                        val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

                        override fun updateDrawState(textPaint: TextPaint) {
                            textPaint.isUnderlineText = false
                        }

                        override fun onClick(view: View) {
                            // When the preventer reports a repeat tap inside its window, the tap
                            // is dropped and no event is posted.
                            if (doubleClickPreventer.preventDoubleClick()) return
                            eventBus.post(ChangeFiltersClickEvent)
                        }
                    }
                ) text@{
                    val text = itemView.getString(R.string.results_label_soft_filters_subtitle_change_filters)
                    val color = itemView.getColor(R.color.brand_primary_500)
                    // The builder's length is read before the append, so the click span starts
                    // exactly at the phrase: with a 20-character prefix and a 15-character phrase
                    // it covers 20 to 35.
                    val startSpanPosition = this@with.length
                    append(text, ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // this@text is the ClickableSpan, the receiver of the inner with, while
                    // this@with is the outer SpannableStringBuilder, because the inner lambda
                    // carries the text label instead.
                    setSpan(this@text, startSpanPosition, this@with.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                append(" " + itemView.getString(R.string.results_label_soft_filters_subtitle_or) + " ")

                with(
                    object : ClickableSpan() {
                        val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

                        override fun updateDrawState(textPaint: TextPaint) {
                            textPaint.isUnderlineText = false
                        }

                        override fun onClick(view: View) {
                            if (doubleClickPreventer.preventDoubleClick()) return
                            eventBus.post(ChangeDatesClickEvent)
                        }
                    }
                ) text@{
                    val text = itemView.getString(R.string.results_label_soft_filters_subtitle_change_dates)
                    val color = itemView.getColor(R.color.brand_primary_500)
                    val startSpanPosition = this@with.length
                    append(text, ForegroundColorSpan(color), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(this@text, startSpanPosition, this@with.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                // The last expression of the outer with becomes the TextView text, an immutable
                // copy holding both colour spans and both click spans.
                SpannedString(this)
            }
        }
    }
}
