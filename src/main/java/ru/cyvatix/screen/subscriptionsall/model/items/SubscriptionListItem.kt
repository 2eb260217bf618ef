/*
 * Combines the actuality, segment, creation date, flight date, route and status interfaces into
 * one subscription row contract.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

interface SubscriptionListItem : HasActualityListItem,
    HasSegmentsListItem,
    HasCreatedDate,
    AllSubscriptionsListItem,
    HasFlightDates,
    HasTripRoute,
    HasStatus
