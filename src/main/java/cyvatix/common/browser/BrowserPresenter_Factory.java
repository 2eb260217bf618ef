/*
 * Builds a BrowserPresenter from an interactor provider and an RxSchedulers provider; get() reads
 * both and hands them to newInstance, which only calls the constructor.
 */
package cyvatix.common.browser;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  public final Provider<BrowserInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public BrowserPresenter_Factory(Provider<BrowserInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserPresenter get() {
    // The interactor is read before the schedulers, and a new presenter results on each call
    // unless the provider holding this factory memoizes it, as DaggerBrowserComponent does.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static BrowserPresenter_Factory create(Provider<BrowserInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static BrowserPresenter newInstance(BrowserInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new BrowserPresenter(interactor, rxSchedulers);
  }
}
