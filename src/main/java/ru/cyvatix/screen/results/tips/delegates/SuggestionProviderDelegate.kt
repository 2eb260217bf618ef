/*
 * Same shape as SuggestionProvider: one nullable suggestion of type T.
 */
package ru.cyvatix.screen.results.tips.delegates

import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

interface SuggestionProviderDelegate<T : ResultsSuggestion> {
    fun getSuggestion(): T?
}
