/*
 * Creates TipCardsProvider objects from four suggestion-provider delegates: cheaper dates, cheaper
 * routes, direct dates and hotel search. The delegates are held as Providers and resolved only
 * when get() runs, each once per call. get() passes them in that order through newInstance to the
 * TipCardsProvider constructor, so each call returns a new instance. The factory takes the same
 * first four inputs as HackedTipCardsProvider_Factory but no direct flights delegate.
 */
package ru.cyvatix.screen.results.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;

public final class TipCardsProvider_Factory implements Factory<TipCardsProvider> {
  public final Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider;

  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider;

  public final Provider<DirectDatesSuggestionProvider> directDatesProvider;

  public final Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider;

  /**
   * Stores the four providers unresolved, so building the factory creates no delegate.
   */
  public TipCardsProvider_Factory(Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<DirectDatesSuggestionProvider> directDatesProvider,
      Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider) {
    this.cheaperDatesProvider = cheaperDatesProvider;
    this.cheaperRoutesProvider = cheaperRoutesProvider;
    this.directDatesProvider = directDatesProvider;
    this.hotelsSuggestionProvider = hotelsSuggestionProvider;
  }

  @Override
  public TipCardsProvider get() {
    // Evaluated left to right, cheaper dates first and hotels last. A throwing provider stops
    // construction before any TipCardsProvider exists.
    return newInstance(cheaperDatesProvider.get(), cheaperRoutesProvider.get(), directDatesProvider.get(), hotelsSuggestionProvider.get());
  }

  public static TipCardsProvider_Factory create(
      Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<DirectDatesSuggestionProvider> directDatesProvider,
      Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider) {
    return new TipCardsProvider_Factory(cheaperDatesProvider, cheaperRoutesProvider, directDatesProvider, hotelsSuggestionProvider);
  }

  /**
   * Builds directly from already resolved delegates, with no Provider involved, in the same
   * positional order as the constructor.
   */
  public static TipCardsProvider newInstance(CheaperDatesSuggestionProvider cheaperDates,
      CheaperRoutesSuggestionProvider cheaperRoutes,
      DirectDatesSuggestionProvider directDates, HotelsSearchSuggestionProvider hotelsSuggestion) {
    return new TipCardsProvider(cheaperDates, cheaperRoutes, directDates, hotelsSuggestion);
  }
}
