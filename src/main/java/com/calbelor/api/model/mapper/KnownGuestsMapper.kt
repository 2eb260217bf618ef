package com.calbelor.api.model.mapper

import com.calbelor.api.model.KnownGuests

/**
 * A message with no rooms gives an empty list.
 */
object KnownGuestsMapper {
    /** One entry per room the hotel knows the guests of. */
    fun map(knownGuests: com.calbelor.api.proto.KnownGuests): List<KnownGuests> =
        knownGuests.roomsList.map { KnownGuests(adults = it.adults, children = it.children) }
}
