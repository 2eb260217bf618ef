package ru.cyvatix.utils.extentions

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * True when some flight of the ticket is flown by another airline than the one selling it
 * (a codeshare): its operating carrier is known and differs from the marketing carrier.
 */
fun Proposal.codeshare(): Boolean =
    segments.orEmpty().any { segment ->
        segment.flights.orEmpty().any { flight ->
            val operating = flight.operatingCarrier
            // A missing carrier on either side is not treated as a codeshare. Only two known codes
            // that differ are.
            !operating.isNullOrEmpty() && !flight.marketingCarrier.isNullOrEmpty() && operating != flight.marketingCarrier
        }
    }

/**
 * The search form page these params belong to: [SearchParams.TYPE_OPEN_JAW] for a multi-city
 * search, [SearchParams.TYPE_SIMPLE] otherwise.
 */
fun SearchParams.getSearchFormPageType(): Int =
    if (type == SearchParams.TYPE_OPEN_JAW) SearchParams.TYPE_OPEN_JAW else SearchParams.TYPE_SIMPLE

/** The device screen width in pixels (see [screenWidth]). */
fun getScreenWidth(): Int = screenWidth
