/*
 * Wires the browser feature's object graph. A nested Factory takes the initial data and the
 * external BrowserDependencies, and the private constructor runs initialize() to build a chain of
 * providers. Moshi, OkHttpClient and RxSchedulers come from BrowserDependencies through three
 * small adapter classes. These feed the API provider, which feeds the scripts repository; the
 * repository and the initial data feed the interactor, which with the schedulers feeds the
 * presenter. getPresenter() is the only exit, and the DoubleCheck wrappers mean the API,
 * repository, interactor and presenter are each built at most once per component.
 */
package cyvatix.common.browser.di;

import cyvatix.common.browser.BrowserApi;
import cyvatix.common.browser.BrowserInteractor;
import cyvatix.common.browser.BrowserInteractor_Factory;
import cyvatix.common.browser.BrowserPresenter;
import cyvatix.common.browser.BrowserPresenter_Factory;
import cyvatix.common.browser.BrowserScriptsRepository;
import cyvatix.common.browser.BrowserScriptsRepository_Factory;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerBrowserComponent implements BrowserComponent {
  public Provider<BrowserInitialData> initialDataProvider;

  public Provider<Moshi> getMoshiProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<RxSchedulers> getRxSchedulersProvider;

  public Provider<BrowserApi> provideBrowserScriptsServiceProvider;

  public Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider;

  public Provider<BrowserInteractor> browserInteractorProvider;

  public Provider<BrowserPresenter> browserPresenterProvider;

  /**
   * Private, so instances come only through factory().create(), which null-checks both arguments
   * first.
   */
  private DaggerBrowserComponent(BrowserDependencies browserDependenciesParam,
      BrowserInitialData initialDataParam) {

    initialize(browserDependenciesParam, initialDataParam);

  }

  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final BrowserDependencies browserDependenciesParam,
      final BrowserInitialData initialDataParam) {
    // InstanceFactory returns the same initial data object on every get().
    this.initialDataProvider = InstanceFactory.create(initialDataParam);
    this.getMoshiProvider = new cyvatix_common_browser_di_BrowserDependencies_getMoshi(browserDependenciesParam);
    this.getOkHttpClientProvider = new cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient(browserDependenciesParam);
    this.getRxSchedulersProvider = new cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers(browserDependenciesParam);
    // DoubleCheck memoizes: the first get() builds the API and later calls reuse it. The order of
    // these lines matters, because each create() captures the provider fields as they are at that
    // moment, so a later field would still be null if assigned after use.
    this.provideBrowserScriptsServiceProvider  = DoubleCheck.provider(BrowserModule_ProvideBrowserScriptsServiceFactory.create(getMoshiProvider, getOkHttpClientProvider, getRxSchedulersProvider));
    this.browserScriptsRepositoryProvider = DoubleCheck.provider(BrowserScriptsRepository_Factory.create(provideBrowserScriptsServiceProvider));
    this.browserInteractorProvider = DoubleCheck.provider(BrowserInteractor_Factory.create(initialDataProvider, browserScriptsRepositoryProvider));
    // The presenter takes the unmemoized schedulers adapter, but because the presenter itself is
    // DoubleCheck-wrapped, the schedulers are fetched only when it is first built.
    this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(browserInteractorProvider, getRxSchedulersProvider));
  }

  @Override
  public BrowserPresenter getPresenter() {
    // Returns the same presenter on every call within one component, since its provider is
    // DoubleCheck-wrapped.
    return browserPresenterProvider.get();
  }

  public static final class Factory implements BrowserComponent.Factory {
    private Factory() {
    }

    @Override
    public BrowserComponent create(BrowserInitialData browserInitialData,
        BrowserDependencies browserDependencies) {
      // Both arguments are checked here, so a null fails at creation rather than at the first
      // get().
      Preconditions.checkNotNull(browserInitialData);
      Preconditions.checkNotNull(browserDependencies);
      return new DaggerBrowserComponent(browserDependencies, browserInitialData);
    }
  }

  /**
   * Adapts BrowserDependencies.getMoshi() to a Provider, calling it on every get() and rejecting a
   * null result with a NullPointerException; the OkHttpClient and RxSchedulers adapters below
   * follow the same pattern.
   */
  public static class cyvatix_common_browser_di_BrowserDependencies_getMoshi implements Provider<Moshi> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getMoshi(BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNull(browserDependencies.getMoshi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient implements Provider<OkHttpClient> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient(BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(browserDependencies.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers implements Provider<RxSchedulers> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers(BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(browserDependencies.getRxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
