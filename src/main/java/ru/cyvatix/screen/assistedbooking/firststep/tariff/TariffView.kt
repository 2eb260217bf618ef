/*
 * Fills a tariff card from a TariffViewModel, copying the name, formatted price and each feature
 * status into child text views and mirroring the model's selection onto the view's own selected
 * state. Baggage text is chosen from the bag type and bag count. The selection label switches
 * between a check-mark icon and plain text. Every TariffFeatureStatus becomes text through the
 * asString extension. Each child is looked up by id with findViewById, so the layout's children
 * must already exist inside this view before setData runs.
 */
package ru.cyvatix.screen.assistedbooking.firststep.tariff

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Allowed
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Free
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.NotAllowed
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Paid
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Restrict
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Unknown

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.utils.PriceUtil

class TariffView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    fun setData(viewModel: TariffViewModel) {
        with(viewModel) {
            findViewById<TextView>(R.id.tvName).text = name
            // Hides the name view when the name is null, empty or whitespace, so a blank tariff
            // name leaves no empty gap.
            findViewById<TextView>(R.id.tvName).isVisible = !name.isNullOrBlank()
            findViewById<TextView>(R.id.tvPrice).text = PriceUtil.formatPriceInCurrency(price, currency)
            // The this@TariffView qualifier is required because inside with(viewModel) a bare
            // isSelected would resolve to the model's property rather than the view's selected
            // state.
            this@TariffView.isSelected = viewModel.isSelected
            setUpSelectionText(viewModel.isSelected)
            setUpBaggage(baggageInfo)
            findViewById<TextView>(R.id.tvMiles).text = miles.asString()
            findViewById<TextView>(R.id.tvRefund).text = refund.asString()
            findViewById<TextView>(R.id.tvChanging).text = changing.asString()
            findViewById<TextView>(R.id.tvUpgradeForMiles).text = upgrade.asString()
            findViewById<TextView>(R.id.tvSeatSelection).text = canChooseSeats.asString()
        }
    }

    private fun setUpBaggage(baggageInfo: BaggageInfo) {
        // Only the included-baggage type with one to three bags gets a count-specific string; for
        // example maxBags 2 gives tariff_baggage_2_included, while 0 or 4 falls back to the
        // no-info text, as does any type other than the two handled here.
        val textResId = when (baggageInfo.bagsType) {
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                when (baggageInfo.maxBags) {
                    1 -> R.string.tariff_baggage_1_included
                    2 -> R.string.tariff_baggage_2_included
                    3 -> R.string.tariff_baggage_3_included
                    else -> R.string.tariff_view_baggage_no_info
                }
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> R.string.tariff_view_baggage_not_included
            else -> R.string.tariff_view_baggage_no_info
        }
        findViewById<TextView>(R.id.tvBaggage).setText(textResId)
    }

    /**
     * The unselected branch clears both the icon and its padding, so a view first set selected and
     * then unselected shows no leftover check mark or gap.
     */
    private fun setUpSelectionText(isSelected: Boolean) {
        if (isSelected) {
            findViewById<TextView>(R.id.tvTariffSelection).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    VectorDrawableCompat.create(resources, R.drawable.ic_check_mark, context?.theme),
                    null,
                    null,
                    null
                )
                compoundDrawablePadding =
                    resources.getDimensionPixelSize(R.dimen.tariff_check_mark_padding)

                setText(R.string.selected_tariff)
            }
        } else {
            findViewById<TextView>(R.id.tvTariffSelection).apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                compoundDrawablePadding = 0

                setText(R.string.select_tariff)
            }
        }
    }

    /**
     * Allowed may carry its own text in value, which is shown as is; the generic allowed string
     * appears only when value is null. The other statuses are matched by equality, each to one
     * fixed string.
     */
    fun TariffFeatureStatus.asString(): String =
        when (this) {
            is Allowed -> value ?: resources.getString(R.string.assisted_tariff_feature_allowed)
            NotAllowed -> resources.getString(R.string.assisted_tariff_feature_not_allowed)
            Free -> resources.getString(R.string.assisted_tariff_feature_free)
            Paid -> resources.getString(R.string.assisted_tariff_feature_paid)
            Restrict -> resources.getString(R.string.assisted_tariff_feature_restrict)
            Unknown -> resources.getString(R.string.assisted_tariff_feature_unknown)
        }
}
