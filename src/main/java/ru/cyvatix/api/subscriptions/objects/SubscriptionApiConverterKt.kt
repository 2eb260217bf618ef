/*
 * Maps segment lists both ways between Segment and ServerSubscriptionSegmentModel, keeping order
 * and size; an empty list maps to an empty list.
 */
@file:JvmName("SubscriptionApiConverterKt")

package ru.cyvatix.api.subscriptions.objects

import ru.cyvatix.core.search.params.Segment

fun List<Segment>.convertToSubscriptionSegments(): List<ServerSubscriptionSegmentModel> {
    return map { ServerSubscriptionSegmentModel(it) }
}

fun List<ServerSubscriptionSegmentModel>.convertToSearchParamsSegments(): List<Segment> {
    return map { it.convertToSearchParamsSegment() }
}
