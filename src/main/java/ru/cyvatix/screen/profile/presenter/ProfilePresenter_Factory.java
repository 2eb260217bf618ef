/*
 * Produces ProfilePresenter instances from five providers: router, profile interactor,
 * referring-screen repository, FAQ interactor and external-intent helper. get() resolves all five
 * in constructor order on every call and forwards them to newInstance, so each request yields a
 * new presenter. create and the public constructor both just store the providers.
 */
package ru.cyvatix.screen.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.faq.FaqInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.router.ProfileRouter;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.utils.ExternalIntentHelper;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * ProfileRouter_Factory implements Factory<ProfileRouter>, which extends
   * Provider<ProfileRouter>, so an instance of it fits this field's type.
   */
  public final Provider<ProfileRouter> routerProvider;

  public final Provider<ProfileInteractor> profileInteractorProvider;

  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public final Provider<FaqInteractor> faqInteractorProvider;

  public final Provider<ExternalIntentHelper> externalIntentHelperProvider;

  public ProfilePresenter_Factory(Provider<ProfileRouter> routerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<ExternalIntentHelper> externalIntentHelperProvider) {
    this.routerProvider = routerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
    this.faqInteractorProvider = faqInteractorProvider;
    this.externalIntentHelperProvider = externalIntentHelperProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Arguments are evaluated left to right. An exception from an earlier provider stops later
    // ones from being asked, and no presenter is returned.
    return newInstance(routerProvider.get(), profileInteractorProvider.get(), referringScreenRepositoryProvider.get(), faqInteractorProvider.get(), externalIntentHelperProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<ProfileRouter> routerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<ExternalIntentHelper> externalIntentHelperProvider) {
    return new ProfilePresenter_Factory(routerProvider, profileInteractorProvider, referringScreenRepositoryProvider, faqInteractorProvider, externalIntentHelperProvider);
  }

  /**
   * Can be called without any providers, for example to pass hand-built dependencies. It adds no
   * checks before calling the constructor.
   */
  public static ProfilePresenter newInstance(ProfileRouter router,
      ProfileInteractor profileInteractor,
      ReferringScreenRepositoryInterface referringScreenRepository, FaqInteractor faqInteractor,
      ExternalIntentHelper externalIntentHelper) {
    return new ProfilePresenter(router, profileInteractor, referringScreenRepository, faqInteractor, externalIntentHelper);
  }
}
