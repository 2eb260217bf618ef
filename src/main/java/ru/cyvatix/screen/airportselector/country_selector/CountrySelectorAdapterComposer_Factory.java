/*
 * Supplies CountrySelectorAdapterComposer objects from an Application provider and a
 * PlacesRepository provider. get resolves both and passes them to newInstance, which calls the
 * composer's constructor.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class CountrySelectorAdapterComposer_Factory implements Factory<CountrySelectorAdapterComposer> {
  public final Provider<Application> applicationProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public CountrySelectorAdapterComposer_Factory(Provider<Application> applicationProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public CountrySelectorAdapterComposer get() {
    // Both providers are read on every call, so each get yields a new composer rather than a
    // cached one.
    return newInstance(applicationProvider.get(), placesRepositoryProvider.get());
  }

  public static CountrySelectorAdapterComposer_Factory create(
      Provider<Application> applicationProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new CountrySelectorAdapterComposer_Factory(applicationProvider, placesRepositoryProvider);
  }

  /**
   * Static path used both by get and by callers that already hold the two dependencies.
   */
  public static CountrySelectorAdapterComposer newInstance(Application application,
      PlacesRepository placesRepository) {
    return new CountrySelectorAdapterComposer(application, placesRepository);
  }
}
