package com.calbelor.utils.kotlin

import android.content.Context
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchInfo
import com.calbelor.core.R
import com.ixdelia.utils.resources.StringProvider

/**
 * The room name; an offer for several rooms gets the count in front: "2 rooms: Double room".
 */
fun Proposal.nameWithNumRooms(stringProvider: StringProvider): String =
    nameWithNumRooms { stringProvider.getQuantityString(R.plurals.hl_offer_num_rooms, numRooms) }

/**
 * Same text as the StringProvider overload, with the plural word taken from the context's
 * resources.
 */
fun Proposal.nameWithNumRooms(context: Context): String =
    nameWithNumRooms { context.resources.getQuantityString(R.plurals.hl_offer_num_rooms, numRooms) }

/**
 * Inline, so roomsWord is evaluated only for more than one room. For example, 3 rooms named
 * "Double room" give "3 rooms: Double room".
 */
private inline fun Proposal.nameWithNumRooms(roomsWord: () -> String): String =
    if (numRooms > 1) "$numRooms ${roomsWord()}: $name" else name

/**
 * Whether the search results this offer came from are older than its gate's time to live (or
 * the search-wide one when the gate has none). Both are in milliseconds; an elapsed time equal to
 * the TTL still counts as fresh.
 */
fun Proposal.isOutdated(searchInfo: SearchInfo): Boolean {
    val ttl = searchInfo.resultsTtlByGate[gate.id] ?: searchInfo.resultsTtl
    // Example: a search at 1_000_000 ms with a TTL of 600_000 becomes outdated from 1_600_001 ms
    // on.
    return System.currentTimeMillis() - searchInfo.searchTimestamp > ttl
}
