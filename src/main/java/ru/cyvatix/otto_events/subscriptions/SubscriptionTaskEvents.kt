package ru.cyvatix.otto_events.subscriptions

import ru.cyvatix.subscriptions.SubscriptionTask

/**
 * What happened to a subscription task (subscribing or unsubscribing a direction or a ticket).
 */
abstract class BaseSubscriptionEvent(@JvmField val subscriptionTask: SubscriptionTask)

/** The task's server call succeeded. */
class SubscriptionTaskSucceedEvent(subscriptionTask: SubscriptionTask) : BaseSubscriptionEvent(subscriptionTask)

/** The task's server call failed with the throwable. */
class SubscriptionTaskFailedEvent(
    subscriptionTask: SubscriptionTask,
    @JvmField val throwable: Throwable?
) : BaseSubscriptionEvent(subscriptionTask)

/** Unsubscribing a direction started (the direction is shown as being removed). */
class SubscriptionTaskDirectionUnsubscribingStartedEvent(subscriptionTask: SubscriptionTask) :
    BaseSubscriptionEvent(subscriptionTask)

/** Unsubscribing a ticket started (the ticket is shown as being removed). */
class SubscriptionTaskTicketUnsubscribingStartedEvent(subscriptionTask: SubscriptionTask) :
    BaseSubscriptionEvent(subscriptionTask)

/** The login button of the subscriptions screen was clicked. */
class LoginButtonClickedEvent
