/*
 * Describes a layover in the ticket details list: its transfer duration, city name and the set of
 * hints shown for it.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class TicketDetailsSegmentLayoverItem(
    val transferDuration: Int,
    val hints: Set<Hint>,
    val cityName: String
) : TicketDetailsItem {

    /**
     * Hints are not data classes, so the Set compares them by identity; HighlightHint adds colour
     * resources and an optional description.
     */
    sealed class Hint(
        @StringRes val textRes: Int
    ) {
        class SimpleHint(
            @StringRes textRes: Int
        ) : Hint(textRes)

        class HighlightHint(
            @StringRes textRes: Int,
            @StringRes val descriptionRes: Int? = null,
            @ColorRes val backgroundColorRes: Int,
            @ColorRes val textColorRes: Int,
        ) : Hint(textRes)
    }
}
