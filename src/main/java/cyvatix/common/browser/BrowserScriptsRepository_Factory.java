/*
 * Builds a BrowserScriptsRepository around a single BrowserApi, taken from its provider on each
 * get() and passed to the constructor through newInstance.
 */
package cyvatix.common.browser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserScriptsRepository_Factory implements Factory<BrowserScriptsRepository> {
  public final Provider<BrowserApi> browserApiProvider;

  public BrowserScriptsRepository_Factory(Provider<BrowserApi> browserApiProvider) {
    this.browserApiProvider = browserApiProvider;
  }

  @Override
  public BrowserScriptsRepository get() {
    // In DaggerBrowserComponent this provider is DoubleCheck-wrapped, so repeated calls reuse one
    // API instance.
    return newInstance(browserApiProvider.get());
  }

  public static BrowserScriptsRepository_Factory create(
      Provider<BrowserApi> browserApiProvider) {
    return new BrowserScriptsRepository_Factory(browserApiProvider);
  }

  public static BrowserScriptsRepository newInstance(BrowserApi browserApi) {
    return new BrowserScriptsRepository(browserApi);
  }
}
