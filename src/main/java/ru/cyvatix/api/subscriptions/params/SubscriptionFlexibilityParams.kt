/*
 * Wraps one integer flexibility value as a subscription parameter.
 */
package ru.cyvatix.api.subscriptions.params

data class SubscriptionFlexibilityParams(
    val flexibility: Int,
)
