/*
 * Builds ProfileHeaderPresenter objects for Dagger by holding one provider for each of the
 * presenter's six dependencies and resolving all six whenever a presenter is requested. get()
 * reads every provider in a fixed order and hands the results to the static newInstance, which
 * calls the presenter constructor; create is a static shortcut for the constructor. The same
 * stored providers serve every later get() call, so each call yields a new presenter built from
 * whatever those providers return at that moment.
 */
package ru.cyvatix.screen.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.SocialNetworksLocator;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.router.ProfileRouter;

public final class ProfileHeaderPresenter_Factory implements Factory<ProfileHeaderPresenter> {
  /**
   * Providers stay unresolved until get() runs. A null provider passed in is not checked here and
   * only fails with a NullPointerException on the first get().
   */
  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<LoginStatsInteractor> statsInteractorProvider;

  public final Provider<LoginInteractor> loginInteractorProvider;

  public final Provider<ProfileInteractor> profileInteractorProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<SocialNetworksLocator> socialNetworksLocatorProvider;

  public ProfileHeaderPresenter_Factory(Provider<ProfileStorage> profileStorageProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ProfileRouter> routerProvider,
      Provider<SocialNetworksLocator> socialNetworksLocatorProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
    this.socialNetworksLocatorProvider = socialNetworksLocatorProvider;
  }

  @Override
  public ProfileHeaderPresenter get() {
    // Each call builds a separate presenter and asks every provider again. The argument order must
    // match the parameter order of newInstance, which in turn must match the presenter
    // constructor.
    return newInstance(profileStorageProvider.get(), statsInteractorProvider.get(), loginInteractorProvider.get(), profileInteractorProvider.get(), routerProvider.get(), socialNetworksLocatorProvider.get());
  }

  public static ProfileHeaderPresenter_Factory create(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider, Provider<ProfileRouter> routerProvider,
      Provider<SocialNetworksLocator> socialNetworksLocatorProvider) {
    return new ProfileHeaderPresenter_Factory(profileStorageProvider, statsInteractorProvider, loginInteractorProvider, profileInteractorProvider, routerProvider, socialNetworksLocatorProvider);
  }

  public static ProfileHeaderPresenter newInstance(ProfileStorage profileStorage,
      LoginStatsInteractor statsInteractor, LoginInteractor loginInteractor,
      ProfileInteractor profileInteractor, ProfileRouter router,
      SocialNetworksLocator socialNetworksLocator) {
    return new ProfileHeaderPresenter(profileStorage, statsInteractor, loginInteractor, profileInteractor, router, socialNetworksLocator);
  }
}
