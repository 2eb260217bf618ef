/*
 * Builds a WaitingSuggestionProvider for the dependency graph from four suggestion delegates:
 * hotels, price chart, subscriptions and app rate. The constructor or create stores one
 * javax.inject.Provider per delegate. get resolves each of these and passes the results to
 * newInstance, which calls the WaitingSuggestionProvider constructor. Nothing is cached here, so
 * each get yields a new WaitingSuggestionProvider. Whether the delegates themselves are fresh or
 * shared is decided by the providers handed in.
 */
package ru.cyvatix.screen.searching.suggestions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate;

public final class WaitingSuggestionProvider_Factory implements Factory<WaitingSuggestionProvider> {
  public final Provider<HotelsSuggestionProviderDelegate> hotelsSuggestionDelegateProvider;

  public final Provider<PriceChartSuggestionProviderDelegate> priceChartSuggestionDelegateProvider;

  public final Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionDelegateProvider;

  public final Provider<AppRateSuggestionProviderDelegate> appRateSuggestionDelegateProvider;

  /**
   * Only stores the providers, without calling or null-checking them, so a null provider shows up
   * only as a NullPointerException once get runs.
   */
  public WaitingSuggestionProvider_Factory(
      Provider<HotelsSuggestionProviderDelegate> hotelsSuggestionDelegateProvider, Provider<PriceChartSuggestionProviderDelegate> priceChartSuggestionDelegateProvider, Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionDelegateProvider, Provider<AppRateSuggestionProviderDelegate> appRateSuggestionDelegateProvider) {
    this.hotelsSuggestionDelegateProvider = hotelsSuggestionDelegateProvider;
    this.priceChartSuggestionDelegateProvider = priceChartSuggestionDelegateProvider;
    this.subscriptionSuggestionDelegateProvider = subscriptionSuggestionDelegateProvider;
    this.appRateSuggestionDelegateProvider = appRateSuggestionDelegateProvider;
  }

  @Override
  public WaitingSuggestionProvider get() {
    // Java evaluates arguments left to right, so the delegates are resolved in the order hotels,
    // price chart, subscription, app rate. A provider that throws stops the build before the later
    // ones are asked.
    return newInstance(hotelsSuggestionDelegateProvider.get(), priceChartSuggestionDelegateProvider.get(), subscriptionSuggestionDelegateProvider.get(), appRateSuggestionDelegateProvider.get());
  }

  public static WaitingSuggestionProvider_Factory create(
      Provider<HotelsSuggestionProviderDelegate> hotelsSuggestionDelegateProvider, Provider<PriceChartSuggestionProviderDelegate> priceChartSuggestionDelegateProvider, Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionDelegateProvider, Provider<AppRateSuggestionProviderDelegate> appRateSuggestionDelegateProvider) {
    return new WaitingSuggestionProvider_Factory(hotelsSuggestionDelegateProvider, priceChartSuggestionDelegateProvider, subscriptionSuggestionDelegateProvider, appRateSuggestionDelegateProvider);
  }

  /**
   * Lets code that already holds delegate instances build the provider directly, skipping every
   * Provider lookup. The arguments are passed to the constructor in the same order they are
   * received.
   */
  public static WaitingSuggestionProvider newInstance(HotelsSuggestionProviderDelegate hotelsSuggestionDelegate, PriceChartSuggestionProviderDelegate priceChartSuggestionDelegate, SubscriptionSuggestionProviderDelegate subscriptionSuggestionDelegate, AppRateSuggestionProviderDelegate appRateSuggestionDelegate) {
    return new WaitingSuggestionProvider(hotelsSuggestionDelegate, priceChartSuggestionDelegate, subscriptionSuggestionDelegate, appRateSuggestionDelegate);
  }
}
