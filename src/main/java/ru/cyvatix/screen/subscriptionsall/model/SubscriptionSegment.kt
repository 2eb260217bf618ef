/*
 * Describes a route segment by its origin and destination, each given as a value, a type and a
 * name.
 */
package ru.cyvatix.screen.subscriptionsall.model

data class SubscriptionSegment(
    val origin: String,
    val originType: String,
    val originName: String,
    val destination: String,
    val destinationType: String,
    val destinationName: String
)
