/*
 * Keeps the lowest positive best price among recorded proposals and returns 0 until a positive one
 * arrives.
 */
package ru.cyvatix.repositories.searching.metrics

import kotlin.math.min

import ru.cyvatix.core.search.`object`.Proposal

class CheapestTicketPrice : Metrics<Proposal, Long> {
    private var minPrice: Long = 0L

    override fun record(data: Proposal) {
        if (data.bestPrice <= 0)
            return

        // Zero means nothing has been recorded yet, so the first positive price is taken as it is.
        minPrice = if (minPrice <= 0)
            data.bestPrice
        else
            min(minPrice, data.bestPrice)
    }

    override fun get(): Long = minPrice
}
