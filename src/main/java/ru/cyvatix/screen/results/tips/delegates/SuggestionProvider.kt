/*
 * Produces one suggestion of type T, or null when none applies.
 */
package ru.cyvatix.screen.results.tips.delegates

import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

interface SuggestionProvider<T : ResultsSuggestion> {
    fun getSuggestion(): T?
}
