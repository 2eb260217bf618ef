/*
 * Renders a list of upsale options as checkable rows separated by dividers, and publishes a row's
 * model whenever its checked state changes. bindTo rebuilds every child from
 * UpsaleViewModel.items. Each row takes its enabled state, checked state and alpha from its model,
 * and its text is a two-colour span of title and "+price". Meal-type titles can append guest and
 * night counts.
 */
package com.calbelor.ui.screen.hotel.offers.view.upsale

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel.BedTypeUpsaleModel
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleModel.MealTypeUpsaleModel
import com.calbelor.ui.screen.hotel.upsaleTitle
import com.calbelor.ui.view.CheckableTextView
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class UpsaleView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * PublishRelay does not replay, so any toggle made before a subscriber attaches is lost for
     * that subscriber.
     */
    private val checkedChangesStream: PublishRelay<UpsaleModel> = PublishRelay.create()

    fun observeCheckedChanges(): Observable<UpsaleModel> = checkedChangesStream

    /**
     * Call this again whenever the items change: each call drops all previous rows together with
     * their listeners.
     */
    fun bindTo(model: UpsaleViewModel) {
        removeAllViews()
        model.items.forEachIndexed { index, item ->
            addView(createUpsaleView(item))
            // Puts a divider after every item except the last, so three items give five children.
            if (model.items.size - 1 - index > 0) { // separator if not last
                addView(inflateUpsaleDividerView())
            }
        }
        // An empty item list hides the whole view.
        visibility = if (childCount == 0) View.GONE else View.VISIBLE
    }

    private fun createUpsaleView(model: UpsaleModel): CheckableTextView {
        val upsaleView = inflateUpsaleView()
        upsaleView.isEnabled = model.isEnabled
        upsaleView.isChecked = model.isChecked
        val alpha = if (model.isEnabled) context.getFloatDimension(R.dimen.hl_enabled_alpha)
        else context.getFloatDimension(R.dimen.hl_disabled_alpha)
        upsaleView.alpha = alpha
        upsaleView.setText(buildUpsaleTitle(model))
        // Emits the model captured at bind time, which still holds the old isChecked, so a
        // receiver must work out the new state itself.
        upsaleView.onCheckedChange {
            checkedChangesStream.accept(model)
        }
        return upsaleView
    }

    private fun buildUpsaleTitle(model: UpsaleModel): SpannableStringBuilder {
        return when (model) {
            is MealTypeUpsaleModel ->
                buildTitleSpannable(
                    title = buildMealTypeUpsaleTitle(model), price = model.price
                )
            is BedTypeUpsaleModel ->
                buildTitleSpannable(
                    title = getString(upsaleTitle(model.bedType)), price = model.price
                )
        }
    }

    private fun buildMealTypeUpsaleTitle(model: MealTypeUpsaleModel): String {
        val upsaleDescription = buildString {
            // The guest count shows only for two or more adults with no kids. With adults=2,
            // kids=0 and nights=3, both plural strings appear, joined by ", ".
            if (model.adults > 1 && model.kids == 0) {
                append(getQuantityString(R.plurals.hl_guests_count, model.adults, model.adults))
            }
            if (model.nights > 1) {
                if (this.isNotEmpty()) append(", ")
                append(getQuantityString(R.plurals.hl_nights, model.nights, model.nights))
            }
        }
        // The description fills a format argument of the title resource. An empty description
        // passes "", so no parentheses appear.
        return getString(
            upsaleTitle(model.mealType, model.refundable),
            if (upsaleDescription.isEmpty())
                ""
            else
                " ($upsaleDescription)"
        )
    }

    /**
     * The title and its ": " separator are coloured with the secondary colour. The price is
     * coloured with the accent colour and gets a "+" prefix.
     */
    private fun buildTitleSpannable(title: String, price: String): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            val titleSpan = ForegroundColorSpan(getColor(R.color.hl_text_secondary))
            val titleStart = length
            append("$title: ")
            setSpan(titleSpan, titleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val priceSpan = ForegroundColorSpan(getColor(R.color.hl_accent))
            val priceStart = length
            append("+$price")
            setSpan(priceSpan, priceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

    private companion object {

        /**
         * Inflated with attachToRoot false so that bindTo adds the view itself, while layout
         * params still come from this parent.
         */
        @SuppressLint("InflateParams")
        fun ViewGroup.inflateUpsaleView(): CheckableTextView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_upsale_checkable_text, this, false)
                as CheckableTextView

        @SuppressLint("InflateParams")
        fun ViewGroup.inflateUpsaleDividerView(): View {
            return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_upsale_divider, this, false)
        }
    }
}
