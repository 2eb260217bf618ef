package com.calbelor.sdk.model.params

/**
 * Guests of one room: the number of adults and the ages of the kids.
 */
data class GuestsData(
    val adults: Int,
    val kids: List<Int>
) {
    /** Kids of INFANT_MAX_AGE years and older. */
    val childrenCount: Int get() = kids.count { it > INFANT_MAX_AGE }

    /** Kids younger than two years. */
    val infantCount: Int get() = kids.count { it <= INFANT_MAX_AGE }

    companion object {
        /**
         * Ages 0 and 1 count as infants; from 2 up a kid counts as a child.
         */
        const val INFANT_MAX_AGE = 1
        const val DEFAULT_ADULTS = 2
    }
}
