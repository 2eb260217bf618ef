/*
 * Adapts the module's presenter method into a Factory. get() pulls a repository and a device data
 * provider from its providers and hands them, with the module instance, to
 * PriceCalendarModule.providePresenter. create() is the entry point the component uses, and the
 * static providePresenter lets callers that hold concrete values skip the providers.
 */
package ru.cyvatix.screen.pricecalendar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class PriceCalendarModule_ProvidePresenterFactory implements Factory<PriceCalendarPresenter> {
  public final PriceCalendarModule module;

  public final Provider<PriceCalendarRepository> repositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public PriceCalendarModule_ProvidePresenterFactory(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public PriceCalendarPresenter get() {
    // Nothing is cached here: each get() resolves both providers and calls the module again, and
    // the component supplies the caching by wrapping this factory in DoubleCheck.
    return providePresenter(module, repositoryProvider.get(), deviceDataProvider.get());
  }

  public static PriceCalendarModule_ProvidePresenterFactory create(PriceCalendarModule module,
      Provider<PriceCalendarRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new PriceCalendarModule_ProvidePresenterFactory(module, repositoryProvider, deviceDataProvider);
  }

  public static PriceCalendarPresenter providePresenter(PriceCalendarModule instance,
      PriceCalendarRepository repository, DeviceDataProvider deviceDataProvider) {
    // A null from the module method throws NullPointerException with this message, so a presenter
    // is never returned as null.
    return Preconditions.checkNotNull(instance.providePresenter(repository, deviceDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
