/*
 * Supplies ViewModelBuilder objects built from the assisted-booking init params and the settings
 * repository. A factory made by create keeps both providers and, on each get, draws one value from
 * each and constructs a new builder. Callers that already hold both values can call newInstance
 * directly.
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.settings.SettingsRepository;

public final class ViewModelBuilder_Factory implements Factory<ViewModelBuilder> {
  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public ViewModelBuilder_Factory(Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.initParamsProvider = initParamsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ViewModelBuilder get() {
    // Java evaluates arguments left to right, so the init params provider is queried before the
    // settings repository provider.
    return newInstance(initParamsProvider.get(), settingsRepositoryProvider.get());
  }

  public static ViewModelBuilder_Factory create(
      Provider<AssistedBookingInitParams> initParamsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ViewModelBuilder_Factory(initParamsProvider, settingsRepositoryProvider);
  }

  public static ViewModelBuilder newInstance(AssistedBookingInitParams initParams,
      SettingsRepository settingsRepository) {
    return new ViewModelBuilder(initParams, settingsRepository);
  }
}
