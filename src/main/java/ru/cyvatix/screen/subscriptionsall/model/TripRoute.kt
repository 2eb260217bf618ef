/*
 * Pairs a route's ordered trip points with an isComplex flag.
 */
package ru.cyvatix.screen.subscriptionsall.model

data class TripRoute(val tripPoints: List<TripPoint>, val isComplex: Boolean)
