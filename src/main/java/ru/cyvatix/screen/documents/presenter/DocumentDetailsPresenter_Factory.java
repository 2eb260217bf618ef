/*
 * Builds DocumentDetailsPresenter objects from providers of the details interactor, the details
 * router and an RxSchedulers instance. get resolves the three providers and passes them to
 * newInstance, which calls the presenter constructor. create is a static wrapper around the
 * constructor and resolves nothing.
 */
package ru.cyvatix.screen.documents.presenter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;

public final class DocumentDetailsPresenter_Factory implements Factory<DocumentDetailsPresenter> {
  public final Provider<DocumentDetailsInteractor> interactorProvider;

  public final Provider<DocumentDetailsRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DocumentDetailsPresenter_Factory(Provider<DocumentDetailsInteractor> interactorProvider,
      Provider<DocumentDetailsRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DocumentDetailsPresenter get() {
    // Each call resolves all three providers and returns a separate presenter. A null provider
    // given to the constructor fails only here, with a NullPointerException.
    return newInstance(interactorProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  public static DocumentDetailsPresenter_Factory create(
      Provider<DocumentDetailsInteractor> interactorProvider,
      Provider<DocumentDetailsRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DocumentDetailsPresenter_Factory(interactorProvider, routerProvider, rxSchedulersProvider);
  }

  public static DocumentDetailsPresenter newInstance(DocumentDetailsInteractor interactor,
      DocumentDetailsRouter router, RxSchedulers rxSchedulers) {
    return new DocumentDetailsPresenter(interactor, router, rxSchedulers);
  }
}
