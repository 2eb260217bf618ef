/*
 * Dagger Factory that builds BestPricesManager from four Providers. The constructor and create
 * only store the providers, and nothing is resolved until get() is called. get() asks each
 * provider for a value on every call and hands them to newInstance, which calls the @Inject
 * constructor directly. Any single-instance scoping is left to whatever holds this factory, since
 * get() itself builds a new manager each time.
 */
package ru.cyvatix.ui.appwidget;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.bestprices.BestPricesService;
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class BestPricesManager_Factory implements Factory<BestPricesManager> {
  public final Provider<Application> appProvider;

  public final Provider<PriceMapFiltersRepository> priceMapFiltersRepositoryProvider;

  public final Provider<BestPricesService> bestPricesServiceProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public BestPricesManager_Factory(Provider<Application> appProvider,
      Provider<PriceMapFiltersRepository> priceMapFiltersRepositoryProvider,
      Provider<BestPricesService> bestPricesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.appProvider = appProvider;
    this.priceMapFiltersRepositoryProvider = priceMapFiltersRepositoryProvider;
    this.bestPricesServiceProvider = bestPricesServiceProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public BestPricesManager get() {
    // Arguments follow the constructor order: application, filters repository, service, places
    // repository.
    return newInstance(appProvider.get(), priceMapFiltersRepositoryProvider.get(), bestPricesServiceProvider.get(), placesRepositoryProvider.get());
  }

  public static BestPricesManager_Factory create(Provider<Application> appProvider,
      Provider<PriceMapFiltersRepository> priceMapFiltersRepositoryProvider,
      Provider<BestPricesService> bestPricesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new BestPricesManager_Factory(appProvider, priceMapFiltersRepositoryProvider, bestPricesServiceProvider, placesRepositoryProvider);
  }

  /**
   * Lets a caller that already has the four dependencies build the manager without going through
   * providers.
   */
  public static BestPricesManager newInstance(Application app,
      PriceMapFiltersRepository priceMapFiltersRepository, BestPricesService bestPricesService,
      PlacesRepository placesRepository) {
    return new BestPricesManager(app, priceMapFiltersRepository, bestPricesService, placesRepository);
  }
}
