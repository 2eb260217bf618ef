/*
 * Folds origin, destination, month list, one-way flag and optional duration range into one Int,
 * using the repeated multiply-by-31 hash pattern. A null range contributes 0. Equal inputs give
 * equal results, and month order matters because List.hashCode depends on element order.
 */
package ru.cyvatix.subscriptions

import ru.cyvatix.api.subscriptions.flexible.`object`.DurationRange

object FlexibleSubscriptionFingerprintBuilder {

    fun withParams(origin: String, destination: String, months: List<String>, oneWay: Boolean, range: DurationRange?): Int {
        var result: Int = origin.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + months.hashCode()
        result = 31 * result + oneWay.hashCode()
        result = 31 * result + (range?.hashCode() ?: 0)
        return result
    }

}
