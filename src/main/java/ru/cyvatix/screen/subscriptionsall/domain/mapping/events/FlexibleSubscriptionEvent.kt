/*
 * Models, as AllSubscriptionsEvent values, the start, success and error steps of removing or
 * updating a flexible subscription, plus its addition. Start and error cases carry only the
 * subscription id.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping.events

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

sealed class FlexibleSubscriptionEvent : AllSubscriptionsEvent {

    data class RemovingStart(
        val subscriptionId: String,
    ) : FlexibleSubscriptionEvent()

    data class RemovingSuccess(
        val subscriptionId: String,
    ) : FlexibleSubscriptionEvent()

    data class RemovingError(
        val subscriptionId: String,
    ) : FlexibleSubscriptionEvent()

    data class Added(
        val subscription: FlexibleSubscriptionDatabaseModel,
    ) : FlexibleSubscriptionEvent()

    data class UpdateStart(
        val subscriptionId: String,
    ) : FlexibleSubscriptionEvent()

    /**
     * Unlike UpdateStart and UpdateError, this carries the whole updated database model rather
     * than just the id.
     */
    data class UpdateSuccess(
        val subscriptionDb: FlexibleSubscriptionDatabaseModel,
    ) : FlexibleSubscriptionEvent()

    data class UpdateError(
        val subscriptionId: String,
    ) : FlexibleSubscriptionEvent()
}
