/*
 * Builds a BrowserInteractor from two injected providers: the initial data and the scripts
 * repository. get() reads each provider once and passes the values in constructor order to
 * newInstance. create() is the entry point the component uses to wire the factory, and
 * newInstance() builds the interactor directly from plain values.
 */
package cyvatix.common.browser;

import cyvatix.common.browser.di.BrowserInitialData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  public final Provider<BrowserInitialData> initialDataProvider;

  public final Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider;

  public BrowserInteractor_Factory(Provider<BrowserInitialData> initialDataProvider,
      Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.browserScriptsRepositoryProvider = browserScriptsRepositoryProvider;
  }

  @Override
  public BrowserInteractor get() {
    // Both providers are asked again on every call, so whether values are shared depends on how
    // those providers are wrapped, not on this factory.
    return newInstance(initialDataProvider.get(), browserScriptsRepositoryProvider.get());
  }

  public static BrowserInteractor_Factory create(Provider<BrowserInitialData> initialDataProvider,
      Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider) {
    return new BrowserInteractor_Factory(initialDataProvider, browserScriptsRepositoryProvider);
  }

  public static BrowserInteractor newInstance(BrowserInitialData initialData,
      BrowserScriptsRepository browserScriptsRepository) {
    return new BrowserInteractor(initialData, browserScriptsRepository);
  }
}
