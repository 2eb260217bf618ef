package ru.cyvatix.repositories.subscriptions

/**
 * A change of the user's subscriptions (directions, tickets, flexible ones) that the
 * subscriptions list reacts to.
 */
interface AllSubscriptionsEvent
