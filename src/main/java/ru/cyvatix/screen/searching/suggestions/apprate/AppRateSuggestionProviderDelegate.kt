/*
 * Offers the app-rate suggestion only when all of the interactor's checks pass. Otherwise it
 * returns null, which the combining provider's mapNotNull drops.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import javax.inject.Inject
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

@MvpScope
class AppRateSuggestionProviderDelegate @Inject constructor(
	private val interactor: AppRateSuggestionInteractor
) : WaitingSuggestionProviderDelegate {

	override fun provideSuggestion(): WaitingSuggestion? {
		return WaitingSuggestion.AppRate.takeIf { interactor.shouldShowSuggestion() }
	}
}
