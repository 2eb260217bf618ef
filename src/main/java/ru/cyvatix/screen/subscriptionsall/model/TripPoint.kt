/*
 * Holds a single route point with its code, display name and newStart flag, taken from one end of
 * a SubscriptionSegment.
 */
package ru.cyvatix.screen.subscriptionsall.model

data class TripPoint(
    val iata: String,
    val name: String,
    val newStart: Boolean = false
) {
    companion object {
        /**
         * Both factories pass newStart through unchanged, defaulting to false.
         */
        fun fromOrigin(segment: SubscriptionSegment, newStart: Boolean = false) =
            TripPoint(segment.origin, segment.originName, newStart)

        fun fromDestination(segment: SubscriptionSegment, newStart: Boolean = false) =
            TripPoint(segment.destination, segment.destinationName, newStart)
    }
}
