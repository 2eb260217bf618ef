/*
 * Creates SupportPresenter objects for Dagger by combining a FaqInteractor and a SupportRouter
 * taken from two providers. get reads both providers and forwards them to newInstance, which calls
 * the constructor directly, while create wraps the given providers in a new factory. No presenter
 * is kept, so every get returns a new one.
 */
package ru.cyvatix.screen.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  public final Provider<FaqInteractor> faqInteractorProvider;

  public final Provider<SupportRouter> supportRouterProvider;

  public SupportPresenter_Factory(Provider<FaqInteractor> faqInteractorProvider,
      Provider<SupportRouter> supportRouterProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
    this.supportRouterProvider = supportRouterProvider;
  }

  @Override
  public SupportPresenter get() {
    return newInstance(faqInteractorProvider.get(), supportRouterProvider.get());
  }

  public static SupportPresenter_Factory create(Provider<FaqInteractor> faqInteractorProvider,
      Provider<SupportRouter> supportRouterProvider) {
    return new SupportPresenter_Factory(faqInteractorProvider, supportRouterProvider);
  }

  public static SupportPresenter newInstance(FaqInteractor faqInteractor,
      SupportRouter supportRouter) {
    return new SupportPresenter(faqInteractor, supportRouter);
  }
}
