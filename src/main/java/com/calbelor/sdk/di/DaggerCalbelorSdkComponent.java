/*
 * Wires the SDK object graph. The Builder collects a required CalbelorSdkDependencies and an
 * optional CalbelorSdkModule, and the constructor's initialize call turns them into a chain of
 * providers. External values (API, application, strings, schedulers, build info) are read through
 * adapter classes that query the dependencies object on each get(). The currency repository,
 * search preferences, search engine and search repository are wrapped in DoubleCheck, so each is
 * built once per component and then reused. The three accessors return values from those cached
 * providers, so repeated calls return the same instance.
 */
package com.calbelor.sdk.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCalbelorSdkComponent implements CalbelorSdkComponent {
  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<Application> applicationProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchPreferences> provideSearchPreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<BuildInfo> buildInfoProvider;

  /**
   * Cached engine provider; the search repository factory receives this provider rather than the
   * raw factory, so it gets the single shared engine.
   */
  public Provider<SearchEngine> provideSearchEngineProvider;

  public Provider<SearchRepository> provideSearchRepositoryProvider;

  public Provider<CurrencyRepository> provideCurrencyRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already ensured the
   * dependencies are non-null and a module is present.
   */
  private DaggerCalbelorSdkComponent(CalbelorSdkModule calbelorSdkModuleParam,
      CalbelorSdkDependencies calbelorSdkDependenciesParam) {

    initialize(calbelorSdkModuleParam, calbelorSdkDependenciesParam);
  }

  public static CalbelorSdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must be set before any factory that takes it, such as
   * the API adapter before the currency repository and engine factories, and the engine before the
   * search repository; a reversed order would pass null providers into create.
   */
  @SuppressWarnings("MethodLength")
  private void initialize(final CalbelorSdkModule calbelorSdkModuleParam,
      final CalbelorSdkDependencies calbelorSdkDependenciesParam) {
    this.calbelorApiProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(calbelorSdkDependenciesParam);
    // DoubleCheck memoizes lazily: the first get() runs the module method, and later calls return
    // that same CurrencyRepository.
    this.provideCurrencyRepositoryProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideCurrencyRepositoryFactory.create(calbelorSdkModuleParam, calbelorApiProvider));
    this.applicationProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_application(calbelorSdkDependenciesParam);
    this.stringProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(calbelorSdkDependenciesParam);
    this.provideSearchPreferencesProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchPreferencesFactory.create(calbelorSdkModuleParam, applicationProvider, stringProvider));
    this.rxSchedulersProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(calbelorSdkDependenciesParam);
    this.buildInfoProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(calbelorSdkDependenciesParam);
    // The engine receives the cached currency repository provider, so the engine and
    // currencyRepository() share one repository instance.
    this.provideSearchEngineProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchEngineFactory.create(calbelorSdkModuleParam, calbelorApiProvider, rxSchedulersProvider, provideCurrencyRepositoryProvider, buildInfoProvider));
    // Nothing is built yet; the first get() here builds the preferences and engine if they do not
    // exist, then the repository.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchRepositoryFactory.create(calbelorSdkModuleParam, provideSearchPreferencesProvider, provideSearchEngineProvider));
  }

  /**
   * The first call of any accessor triggers construction of its object; later calls return the
   * cached instance.
   */
  @Override
  public CurrencyRepository currencyRepository() {
    return provideCurrencyRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SearchPreferences searchPreferences() {
    return provideSearchPreferencesProvider.get();
  }

  /**
   * Setters reject null immediately; only the dependencies are required before build().
   */
  public static final class Builder implements CalbelorSdkComponent.Builder {
    public CalbelorSdkModule calbelorSdkModule;

    public CalbelorSdkDependencies calbelorSdkDependencies;

    private Builder() {
    }

    @Override
    public Builder calbelorSdkModule(CalbelorSdkModule calbelorSdkModule) {
      // Passing null throws here rather than falling back to the default module that build()
      // supplies.
      this.calbelorSdkModule = Preconditions.checkNotNull(calbelorSdkModule);
      return this;
    }

    @Override
    public Builder calbelorSdkDependencies(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = Preconditions.checkNotNull(calbelorSdkDependencies);
      return this;
    }

    @Override
    public CalbelorSdkComponent build() {
      // build() throws if calbelorSdkDependencies was never set.
      Preconditions.checkBuilderRequirement(calbelorSdkDependencies, CalbelorSdkDependencies.class);
      // Without an explicit module, a default CalbelorSdkModule is created.
      if (calbelorSdkModule == null) {
        this.calbelorSdkModule = new CalbelorSdkModule();
      }
      // Each build() creates a separate component with its own cached objects, but repeated builds
      // from one Builder reuse the same module object stored above.
      return new DaggerCalbelorSdkComponent(calbelorSdkModule, calbelorSdkDependencies);
    }
  }

  /**
   * Adapter that exposes one CalbelorSdkDependencies method as a Provider. It does not cache, so
   * each get() calls the dependency again.
   */
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi implements Provider<CalbelorApi> {
    /**
     * Held by reference; get() delegates to it on every call.
     */
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public CalbelorApi get() {
      // A null from the dependencies object fails here rather than reaching the module factories.
      return Preconditions.checkNotNull(calbelorSdkDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern for Application; in this component it feeds only the search
   * preferences factory.
   */
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_application implements Provider<Application> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_application(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(calbelorSdkDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for StringProvider; in this component it is used only by the search preferences
   * factory.
   */
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider implements Provider<StringProvider> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(calbelorSdkDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for RxSchedulers, consumed by the search engine factory.
   */
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(calbelorSdkDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through for BuildInfo, also consumed by the search engine factory.
   */
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo implements Provider<BuildInfo> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(calbelorSdkDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
