/*
 * Kinds of suggestion shown during a search. The provider returns the one with the smallest order,
 * so AppRate beats Hotels.
 */
package ru.cyvatix.screen.searching.suggestions

sealed class WaitingSuggestion(val order: Int) {
    data class Hotels(val cityName: String) : WaitingSuggestion(order = 4)
    object PriceChart : WaitingSuggestion(order = 3)
    object Subscriptions : WaitingSuggestion(order = 2)
    object AppRate : WaitingSuggestion(order = 1)
}
