/*
 * Builds the object graph for the price calendar screen. A Builder collects an AppComponent and a
 * PriceCalendarModule, checks that both were supplied, and then constructs the component, whose
 * initialize step wires the providers together. Two adapter providers forward repository and
 * device-data requests to the AppComponent. The module's presenter factory combines them behind a
 * DoubleCheck wrapper, so presenter() returns the same PriceCalendarPresenter for the life of one
 * component instance. Callers must go through builder(), because the constructor is private.
 */
package ru.cyvatix.screen.pricecalendar.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerPriceCalendarComponent implements PriceCalendarComponent {
  /**
   * Adapter that asks the AppComponent for the repository when get() is called; only the presenter
   * factory reads it.
   */
  public Provider<PriceCalendarRepository> priceCalendarRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<PriceCalendarPresenter> providePresenterProvider;

  private DaggerPriceCalendarComponent(PriceCalendarModule priceCalendarModuleParam,
      AppComponent appComponentParam) {

    initialize(priceCalendarModuleParam, appComponentParam);
  }

  public static PriceCalendarComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final PriceCalendarModule priceCalendarModuleParam,
      final AppComponent appComponentParam) {
    // The two adapters are assigned first because the presenter factory created below captures
    // these field values; creating the factory earlier would hand it null providers, and its get()
    // would then fail.
    this.priceCalendarRepositoryProvider = new ru_cyvatix_di_AppComponent_priceCalendarRepository(appComponentParam);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    // DoubleCheck caches the first result, so the module's providePresenter runs at most once per
    // component and later calls reuse that presenter.
    this.providePresenterProvider = DoubleCheck.provider(PriceCalendarModule_ProvidePresenterFactory.create(priceCalendarModuleParam, priceCalendarRepositoryProvider, deviceDataProvider));
  }

  @Override
  public PriceCalendarPresenter presenter() {
    // The first call triggers the repository and device-data lookups on AppComponent; later calls
    // return the cached presenter without touching them.
    return providePresenterProvider.get();
  }

  public static final class Builder implements PriceCalendarComponent.Builder {
    public AppComponent appComponent;

    public PriceCalendarModule priceCalendarModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder priceCalendarModule(PriceCalendarModule priceCalendarModule) {
      this.priceCalendarModule = Preconditions.checkNotNull(priceCalendarModule);
      return this;
    }

    @Override
    public PriceCalendarComponent build() {
      // Throws IllegalStateException if either setter was never called, so the component is never
      // constructed with a missing dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(priceCalendarModule, PriceCalendarModule.class);
      return new DaggerPriceCalendarComponent(priceCalendarModule, appComponent);
    }
  }

  public static class ru_cyvatix_di_AppComponent_priceCalendarRepository implements Provider<PriceCalendarRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCalendarRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceCalendarRepository get() {
      // A null from AppComponent throws NullPointerException with this message instead of flowing
      // into the presenter.
      return Preconditions.checkNotNull(appComponent.priceCalendarRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      // Same null rule as the repository adapter, applied to the device data provider.
      return Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
