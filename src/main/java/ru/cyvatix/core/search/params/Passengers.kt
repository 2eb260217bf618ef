/*
 * Holds adult, child and infant counts for Gson (exposed fields only) and Java serialization, with
 * computed totals.
 */
package ru.cyvatix.core.search.params

import com.google.gson.annotations.Expose

import java.io.Serializable

data class Passengers(
        @Expose
        val adults: Int,
        @Expose
        val children: Int,
        @Expose
        val infants: Int
) : Serializable {
    val passengersCount: Int get() = adults + children + infants
    /**
     * Infants are left out, so 2 adults, 1 child and 1 infant give 3.
     */
    val paidPassengersCount: Int get() = adults + children
}
