/*
 * Hotel filter for a single star count. Its state is set at construction from whether any given
 * hotel matches that count.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class StarRatingFilter(
    val numStars: Int,
    items: List<GodHotel>
) : SerializableFilterWithoutParams<GodHotel>() {

    /**
     * The tag is the bare number, for example "3", rather than a named constant like the other
     * filters use.
     */
    override val tag: String = numStars.toString()

    /**
     * numStars is a constructor property, so it is set before match runs here.
     */
    override var state: Filter.State =
        if (items.any { match(it) != 0.0 }) Filter.State.AVAILABLE
        else Filter.State.NOT_AVAILABLE

    override fun match(item: GodHotel): Double {
        val stars = item.hotel.stars
        // The top star count also takes hotels rated above it
        val matches = if (numStars == MAX_STARS) stars >= numStars else stars == numStars
        return if (matches) 1.0 else 0.0
    }

    /**
     * These are the bounds of the star scale; only MAX_STARS affects match, widening its test from
     * equality to at-least.
     */
    companion object {
        const val MIN_STARS = 1
        const val MAX_STARS = 5
    }
}
