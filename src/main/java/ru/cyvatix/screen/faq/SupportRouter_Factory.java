/*
 * Produces SupportRouter objects for Dagger from three providers: an activity provider, the
 * app-wide AppRouter and a FeedbackEmailComposer. get draws one value from each and passes them
 * through newInstance to the SupportRouter constructor, creating a new router per call. create
 * builds the factory from supplied providers.
 */
package ru.cyvatix.screen.faq;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class SupportRouter_Factory implements Factory<SupportRouter> {
  /**
   * Supplies the BaseActivityProvider that becomes the router's first constructor argument.
   */
  public final Provider<BaseActivityProvider> providerProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public SupportRouter_Factory(Provider<BaseActivityProvider> providerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    this.providerProvider = providerProvider;
    this.appRouterProvider = appRouterProvider;
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public SupportRouter get() {
    // Values are fetched at the moment get runs, not when the factory is built.
    return newInstance(providerProvider.get(), appRouterProvider.get(), emailComposerProvider.get());
  }

  public static SupportRouter_Factory create(Provider<BaseActivityProvider> providerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    return new SupportRouter_Factory(providerProvider, appRouterProvider, emailComposerProvider);
  }

  public static SupportRouter newInstance(BaseActivityProvider provider, AppRouter appRouter,
      FeedbackEmailComposer emailComposer) {
    return new SupportRouter(provider, appRouter, emailComposer);
  }
}
