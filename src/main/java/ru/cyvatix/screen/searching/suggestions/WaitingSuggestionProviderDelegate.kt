/*
 * Contract for a source that may offer one waiting suggestion, or null.
 */
package ru.cyvatix.screen.searching.suggestions

interface WaitingSuggestionProviderDelegate {
	fun provideSuggestion(): WaitingSuggestion?
}
