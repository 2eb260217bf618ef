/*
 * Combines four suggestion delegates into one. Each delegate is asked for its suggestion, and the
 * lowest order wins among those that answer. Only the hotels and price-chart delegates are kept as
 * fields, so those two suggestions can be switched off through this class.
 */
package ru.cyvatix.screen.searching.suggestions

import javax.inject.Inject
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate

class WaitingSuggestionProvider @Inject constructor(
	private val hotelsSuggestionDelegate: HotelsSuggestionProviderDelegate,
	private val priceChartSuggestionDelegate: PriceChartSuggestionProviderDelegate,
	subscriptionSuggestionDelegate: SubscriptionSuggestionProviderDelegate,
	appRateSuggestionDelegate: AppRateSuggestionProviderDelegate
) : WaitingSuggestionProviderDelegate {

	private val suggestionProviders = listOf(
		appRateSuggestionDelegate,
		hotelsSuggestionDelegate,
		subscriptionSuggestionDelegate,
		priceChartSuggestionDelegate
	)

	/**
	 * Every delegate is queried on each call. For example, if PriceChart (3) and Hotels (4) are
	 * both present, PriceChart is returned; if none is present, the result is null.
	 */
	override fun provideSuggestion(): WaitingSuggestion? {
		return suggestionProviders
			.mapNotNull { it.provideSuggestion() }
			.minByOrNull { it.order }
	}

	fun disableHotelsSuggestion() {
		hotelsSuggestionDelegate.disableHotelSuggestion()
	}

	fun disablePriceChartSuggestion() {
		priceChartSuggestionDelegate.disableSuggestion()
	}
}
