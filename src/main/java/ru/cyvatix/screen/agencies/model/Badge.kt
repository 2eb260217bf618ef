package ru.cyvatix.screen.agencies.model

import androidx.annotation.StringRes
import ru.cyvatix.base.R

/**
 * Features of a gate shown as small labels next to its name, in declaration order.
 */
enum class Badge(@StringRes val titleRes: Int) {
    /**
     * Reordering these constants reorders the labels on screen. Each label's text comes from
     * titleRes.
     */
    AIRLINE(R.string.agency_badge_airline),
    INSTANT_BOOKING(R.string.agency_badge_instant_booking),
    MOBILE_VERSION(R.string.agency_badge_mobile_version),
    AUTOFILL(R.string.agency_badge_autocomplete),
}
