/*
 * Binds a ticket summary: the total price with currency, a passenger count hint, the airline logo
 * URL, and a vertical list of segment views with dividers between them. Each setData call rebuilds
 * the segment list and replaces the click listener on the container, which forwards taps to the
 * given callback.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.view_assisted_ticket_info.view.*
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

class AssistedTicketInfoView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    fun setData(
        viewModel: AssistedTicketViewModel,
        onClick: () -> Unit
    ) {
        // The total comes from totalPrice(), the tariff plus extra baggage, so both parts appear
        // in one figure.
        tvPrice.text = PriceUtil.formatPriceInCurrency(viewModel.totalPrice(), viewModel.currency)
        // passengersCount is passed twice: once to choose the plural form and once as the number
        // inside that form.
        tvPriceHint.text = resources.getString(R.string.assisted_ticket_price_hint,
                resources.getQuantityString(R.plurals.assisted_ticket_passengers,
                        viewModel.passengersCount,
                        viewModel.passengersCount))
        ivAirlineLogo.setImageURI(airlineImageUri(viewModel.airlineCode))

        setUpSegments(viewModel.segmentViewModels)
        segmentsContainer.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onClick.invoke()
            }
        })
    }

    fun airlineImageUri(iata: String): String? {
        // The requested logo size is the dimension resource converted to pixels for this device.
        val height = resources.getDimensionPixelSize(R.dimen.assisted_ticket_airline_logo_height)
        val width = resources.getDimensionPixelSize(R.dimen.assisted_ticket_airline_logo_width)
        // In Kotlin the infix and binds tighter than ==, so this masks the night bits first and
        // then compares them with UI_MODE_NIGHT_YES.
        val isDark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        return ImageUrlProvider.airlineLogoImage(iata, null, width, height, isDark)
    }

    private fun setUpSegments(segments: List<AssistedSegmentViewModel>){
        segmentsContainer.removeAllViews()
        segments.forEachIndexed { index, segmentViewModel ->
            val view: AssistedSegmentView =
                    (segmentsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.view_assisted_segment, segmentsContainer, false) as AssistedSegmentView
            segmentsContainer.addView(view)
            view.setData(segmentViewModel)
            // Dividers go only between segments: three segments give children segment, divider,
            // segment, divider, segment; one segment gets no divider.
            if(index != segments.size - 1){
                segmentsContainer.addView(
                        (segmentsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                .inflate(R.layout.view_assisted_segments_divider, segmentsContainer, false))
            }
        }
    }
}
