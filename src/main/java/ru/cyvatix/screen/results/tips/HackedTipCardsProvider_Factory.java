/*
 * Creates HackedTipCardsProvider objects from five suggestion-provider delegates: cheaper dates,
 * cheaper routes, direct dates, hotel search and direct flights. Each delegate is stored as a
 * Provider and resolved only in get(). get() passes the delegates in that fixed order to
 * newInstance and on to the HackedTipCardsProvider constructor, producing a new instance per call.
 * Compared with TipCardsProvider_Factory in the same package, the only extra input is the
 * DirectFlightsSuggestionProvider in the last position.
 */
package ru.cyvatix.screen.results.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectFlightsSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;

public final class HackedTipCardsProvider_Factory implements Factory<HackedTipCardsProvider> {
  public final Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider;

  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider;

  public final Provider<DirectDatesSuggestionProvider> directDatesProvider;

  public final Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider;

  public final Provider<DirectFlightsSuggestionProvider> directFlightsProvider;

  /**
   * Keeps the providers without calling them, so constructing the factory creates no delegate.
   */
  public HackedTipCardsProvider_Factory(
      Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<DirectDatesSuggestionProvider> directDatesProvider,
      Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider,
      Provider<DirectFlightsSuggestionProvider> directFlightsProvider) {
    this.cheaperDatesProvider = cheaperDatesProvider;
    this.cheaperRoutesProvider = cheaperRoutesProvider;
    this.directDatesProvider = directDatesProvider;
    this.hotelsSuggestionProvider = hotelsSuggestionProvider;
    this.directFlightsProvider = directFlightsProvider;
  }

  @Override
  public HackedTipCardsProvider get() {
    // Resolves the five delegates left to right, once per call. If any provider throws, no
    // HackedTipCardsProvider is built.
    return newInstance(cheaperDatesProvider.get(), cheaperRoutesProvider.get(), directDatesProvider.get(), hotelsSuggestionProvider.get(), directFlightsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static HackedTipCardsProvider_Factory create(
      Provider<CheaperDatesSuggestionProvider> cheaperDatesProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<DirectDatesSuggestionProvider> directDatesProvider,
      Provider<HotelsSearchSuggestionProvider> hotelsSuggestionProvider,
      Provider<DirectFlightsSuggestionProvider> directFlightsProvider) {
    return new HackedTipCardsProvider_Factory(cheaperDatesProvider, cheaperRoutesProvider, directDatesProvider, hotelsSuggestionProvider, directFlightsProvider);
  }

  /**
   * Arguments are positional and must follow the order cheaper dates, cheaper routes, direct
   * dates, hotels, direct flights, as the HackedTipCardsProvider constructor receives them here.
   */
  public static HackedTipCardsProvider newInstance(CheaperDatesSuggestionProvider cheaperDates,
      CheaperRoutesSuggestionProvider cheaperRoutes,
      DirectDatesSuggestionProvider directDates, HotelsSearchSuggestionProvider hotelsSuggestion,
      DirectFlightsSuggestionProvider directFlights) {
    return new HackedTipCardsProvider(cheaperDates, cheaperRoutes, directDates, hotelsSuggestion, directFlights);
  }
}
