/*
 * Sealed set of StatisticsEvent subtypes: two singletons without data, and two classes that carry
 * either a reason with its screen or network error data.
 */
package ru.cyvatix.statistics.event

import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData

sealed class AssistedStatisticsEvent : StatisticsEvent() {

    object ProceedToPayment : AssistedStatisticsEvent()

    object PaymentSuccess : AssistedStatisticsEvent()

    class Left(val reason: String, val refScreen: String) : AssistedStatisticsEvent()

    class Error(val networkErrorData: NetworkErrorStatisticsData) : AssistedStatisticsEvent()
}
