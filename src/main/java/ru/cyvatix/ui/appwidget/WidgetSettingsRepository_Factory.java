/*
 * Dagger Factory that builds WidgetSettingsRepository from a BestPricesManager provider and a
 * PlacesRepository provider. The constructor and create only store the two providers. get()
 * resolves both on every call and passes them to newInstance in constructor order, so any
 * single-instance behaviour depends on how the manager provider is scoped.
 */
package ru.cyvatix.ui.appwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class WidgetSettingsRepository_Factory implements Factory<WidgetSettingsRepository> {
  public final Provider<BestPricesManager> bestPricesManagerProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public WidgetSettingsRepository_Factory(
      Provider<BestPricesManager> bestPricesManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.bestPricesManagerProvider = bestPricesManagerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public WidgetSettingsRepository get() {
    return newInstance(bestPricesManagerProvider.get(), placesRepositoryProvider.get());
  }

  public static WidgetSettingsRepository_Factory create(
      Provider<BestPricesManager> bestPricesManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new WidgetSettingsRepository_Factory(bestPricesManagerProvider, placesRepositoryProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, without providers.
   */
  public static WidgetSettingsRepository newInstance(BestPricesManager bestPricesManager,
      PlacesRepository placesRepository) {
    return new WidgetSettingsRepository(bestPricesManager, placesRepository);
  }
}
