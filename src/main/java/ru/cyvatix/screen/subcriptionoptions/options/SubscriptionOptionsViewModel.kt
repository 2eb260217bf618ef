/*
 * Holds whether a subscription is flexible, as one immutable flag.
 */
package ru.cyvatix.screen.subcriptionoptions.options

data class SubscriptionOptionsViewModel(
    val isFlexibleSubscription: Boolean
)
