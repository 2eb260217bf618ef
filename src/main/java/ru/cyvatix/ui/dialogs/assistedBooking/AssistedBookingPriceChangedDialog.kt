/*
 * Shows a non-cancelable alert telling the user that a booking's price changed, using
 * AsAlertDialog's shared layout. A caller gets it from create(), which stores the price change and
 * the optional click callbacks as plain properties. onViewCreated then fills in the title, message
 * and buttons from them. Each button click first runs the base handler, which dismisses the
 * dialog, and then invokes the matching callback, if one was given.
 */
package ru.cyvatix.ui.dialogs.assistedBooking

import android.os.Bundle
import android.view.View
import cyvatix.flights.booking.assisted.repository.model.BookingError
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import ru.cyvatix.utils.PriceUtil
import kotlin.math.abs

class AssistedBookingPriceChangedDialog : AsAlertDialog() {

    /**
     * Must be set before onViewCreated runs, as create() does, or reading it throws
     * UninitializedPropertyAccessException. It is kept only in memory, not in the fragment
     * arguments.
     */
    lateinit var priceChange: BookingError.PriceChangedError.PriceChange

    var positiveClick: (() -> Unit)? = null
    var negativeClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it, so the user has to pick one of the two
        // buttons.
        isCancelable = false

        setTitle(R.string.assisted_booking_price_changed_dialog_title)
        setMessage(priceChange)
        setPositiveBtnText(R.string.assisted_booking_price_changed_dialog_positive)
        setNegativeBtnText(R.string.assisted_booking_price_changed_dialog_negative)
    }

    fun setMessage(priceChange: BookingError.PriceChangedError.PriceChange) {
        val message =
            when (priceChange) {
                is BookingError.PriceChangedError.PriceChange.Delta -> {
                    // Only a negative delta picks the decreased text; zero and positive deltas use
                    // the increased one. The amount is shown without its sign: a delta of -150 is
                    // formatted as 150 in the given currency.
                    val messageRes = if (priceChange.delta < 0) {
                        R.string.assisted_booking_price_changed_dialog_decreased_message
                    } else {
                        R.string.assisted_booking_price_changed_dialog_increased_message
                    }

                    resources.getString(
                        messageRes,
                        PriceUtil.formatPriceInCurrency(abs(priceChange.delta), priceChange.currency)
                    )
                }

                is BookingError.PriceChangedError.PriceChange.NewPrice -> {
                    val price = PriceUtil.formatPriceInCurrency(priceChange.newPrice, priceChange.currency)
                    resources.getString(R.string.assisted_booking_price_changed_dialog_new_price_message, price)
                }
            }

        // Passes the built text to the base setMessage(CharSequence) overload, which hides the
        // message view when the text is empty.
        setMessage(message)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        positiveClick?.invoke()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        negativeClick?.invoke()
    }

    companion object {
        fun create(
            priceChange: BookingError.PriceChangedError.PriceChange,
            positiveClick: (() -> Unit)? = null,
            negativeClick: (() -> Unit)? = null
        ) = AssistedBookingPriceChangedDialog().also {
            it.priceChange = priceChange
            it.positiveClick = positiveClick
            it.negativeClick = negativeClick
        }
    }
}
