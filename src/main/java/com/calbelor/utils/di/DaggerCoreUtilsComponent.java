/*
 * Builds a dependency graph that hands out distance formatting, Rx schedulers, device info,
 * color/string/value resource lookups and foreground-state tracking from an Application and
 * Resources supplied by a CoreUtilsDependencies instance. The static factory() returns a Factory
 * whose create checks the dependencies, pairs them with a new CoreUtilsModule and constructs the
 * component, which wires every provider once in initialize. Each accessor delegates to its
 * provider, and every provider except the two dependency adapters is wrapped in DoubleCheck, so it
 * builds its object on the first request and returns that same instance afterwards.
 */
package com.calbelor.utils.di;

import android.app.Application;
import android.content.res.Resources;

import com.calbelor.utils.AppForegroundStateProvider;
import com.calbelor.utils.AppForegroundStateProvider_Factory;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreUtilsComponent implements CoreUtilsComponent {
  public Provider<Application> applicationProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<DistanceFormatter> provideDistanceFormatterProvider;

  public Provider<RxSchedulers> provideRxSchedulersProvider;

  public Provider<DeviceInfo> provideDeviceInfoProvider;

  public Provider<ColorProvider> provideColorProvider;

  public Provider<StringProvider> provideStringProvider;

  public Provider<ValueProvider> provideValueProvider;

  public Provider<AppForegroundStateProvider> appForegroundStateProvider;

  private DaggerCoreUtilsComponent(CoreUtilsModule coreUtilsModuleParam,
      CoreUtilsDependencies coreUtilsDependenciesParam) {
    initialize(coreUtilsModuleParam, coreUtilsDependenciesParam);
  }

  public static CoreUtilsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreUtilsModule coreUtilsModuleParam,
      final CoreUtilsDependencies coreUtilsDependenciesParam) {
    // The two adapter providers are assigned first because the later factories take them as
    // arguments; moving them below would hand those factories null.
    this.applicationProvider = new com_calbelor_utils_di_CoreUtilsDependencies_application(coreUtilsDependenciesParam);
    this.resourcesProvider = new com_calbelor_utils_di_CoreUtilsDependencies_resources(coreUtilsDependenciesParam);
    // DoubleCheck.provider memoizes, so the first get() runs the module factory and later calls
    // return the cached DistanceFormatter.
    this.provideDistanceFormatterProvider = DoubleCheck.provider(CoreUtilsModule_ProvideDistanceFormatterFactory.create(coreUtilsModuleParam, resourcesProvider));
    // Needs only the module, with no Application or Resources input.
    this.provideRxSchedulersProvider = DoubleCheck.provider(CoreUtilsModule_ProvideRxSchedulersFactory.create(coreUtilsModuleParam));
    this.provideDeviceInfoProvider = DoubleCheck.provider(CoreUtilsModule_ProvideDeviceInfoFactory.create(coreUtilsModuleParam, applicationProvider));
    this.provideColorProvider = DoubleCheck.provider(CoreUtilsModule_ProvideColorProviderFactory.create(coreUtilsModuleParam, resourcesProvider));
    this.provideStringProvider = DoubleCheck.provider(CoreUtilsModule_ProvideStringProviderFactory.create(coreUtilsModuleParam, resourcesProvider));
    this.provideValueProvider = DoubleCheck.provider(CoreUtilsModule_ProvideValueProviderFactory.create(coreUtilsModuleParam, resourcesProvider));
    // Built from AppForegroundStateProvider's own factory rather than the module, using the
    // Application adapter.
    this.appForegroundStateProvider = DoubleCheck.provider(AppForegroundStateProvider_Factory.create(applicationProvider));
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return provideDistanceFormatterProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return provideRxSchedulersProvider.get();
  }

  @Override
  public DeviceInfo deviceInfo() {
    return provideDeviceInfoProvider.get();
  }

  @Override
  public ColorProvider colorProvider() {
    return provideColorProvider.get();
  }

  @Override
  public StringProvider stringProvider() {
    return provideStringProvider.get();
  }

  @Override
  public ValueProvider valueProvider() {
    return provideValueProvider.get();
  }

  @Override
  public AppForegroundStateProvider appForegroundStateProvider() {
    // The field and this method share a name, so the bare name here refers to the field.
    return appForegroundStateProvider.get();
  }

  public static final class Factory implements CoreUtilsComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreUtilsComponent create(CoreUtilsDependencies dependencies) {
      // Fails at creation on null dependencies instead of at the first Application or Resources
      // lookup.
      Preconditions.checkNotNull(dependencies);
      // Each create call makes a new module and component, so the cached instances are held per
      // component, not shared between components.
      return new DaggerCoreUtilsComponent(new CoreUtilsModule(), dependencies);
    }
  }

  /**
   * Adapts dependencies.application() to a Provider without caching, so each get() calls through
   * again.
   */
  public static class com_calbelor_utils_di_CoreUtilsDependencies_application implements Provider<Application> {
    public final CoreUtilsDependencies coreUtilsDependencies;

    public com_calbelor_utils_di_CoreUtilsDependencies_application(CoreUtilsDependencies coreUtilsDependencies) {
      this.coreUtilsDependencies = coreUtilsDependencies;
    }

    @Override
    public Application get() {
      // Throws NullPointerException with this message if the dependencies return null.
      return Preconditions.checkNotNull(coreUtilsDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as the Application one, for Resources, likewise re-read on every get().
   */
  public static class com_calbelor_utils_di_CoreUtilsDependencies_resources implements Provider<Resources> {
    public final CoreUtilsDependencies coreUtilsDependencies;

    public com_calbelor_utils_di_CoreUtilsDependencies_resources(CoreUtilsDependencies coreUtilsDependencies) {
      this.coreUtilsDependencies = coreUtilsDependencies;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(coreUtilsDependencies.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
