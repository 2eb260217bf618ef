/*
 * Builds AgencyFiltersPickerInteractor objects for Dagger from three providers held in fields.
 * Each get call asks every provider for a value at that moment. It passes the values to the static
 * newInstance, which is the only place here that calls the interactor constructor. The order is
 * always booking-type provider, dev settings, then filters repository. The static create method
 * just wraps the three providers into a new factory, and nothing else is stored between calls.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.filters.FiltersRepository;

/**
 * Whether repeated get calls share dependency instances is decided by the providers passed in,
 * since the factory itself caches nothing.
 */
public final class AgencyFiltersPickerInteractor_Factory implements Factory<AgencyFiltersPickerInteractor> {
  public final Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public AgencyFiltersPickerInteractor_Factory(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.assistedBookingTypeProvider = assistedBookingTypeProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public AgencyFiltersPickerInteractor get() {
    // Argument order must follow newInstance's parameters; the three types differ, so a swapped
    // order fails to compile rather than misbinding.
    return newInstance(assistedBookingTypeProvider.get(), devSettingsProvider.get(), filtersRepositoryProvider.get());
  }

  public static AgencyFiltersPickerInteractor_Factory create(
      Provider<AssistedBookingTypeProvider> assistedBookingTypeProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new AgencyFiltersPickerInteractor_Factory(assistedBookingTypeProvider, devSettingsProvider, filtersRepositoryProvider);
  }

  public static AgencyFiltersPickerInteractor newInstance(AssistedBookingTypeProvider assistedBookingTypeProvider,
      DevSettings devSettings, FiltersRepository filtersRepository) {
    return new AgencyFiltersPickerInteractor(assistedBookingTypeProvider, devSettings, filtersRepository);
  }
}
