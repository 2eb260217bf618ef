/*
 * Supplies ProfileHomeScreenPresenter instances through Dagger's Factory contract from eleven
 * stored providers. Among them are a home-screen interactor, three router types, and login,
 * statistics, support, FAQ and performance-tracking dependencies. get() resolves each provider
 * once per call and passes the eleven values by position to newInstance, which is the only place
 * the presenter constructor is invoked. The static create method builds the factory from the same
 * eleven providers, and newInstance can also be called directly with already built dependencies,
 * skipping the providers.
 */
package ru.cyvatix.screen.profile.presenter;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.faq.FaqInteractor;
import ru.cyvatix.screen.faq.SupportRouter;
import ru.cyvatix.screen.profile.interactor.ProfileHomeScreenInteractor;
import ru.cyvatix.screen.profile.router.ProfileHomeScreenRouter;
import ru.cyvatix.screen.profile.router.ProfileRouter;
import ru.cyvatix.screen.profile.router.ProfileScreenRouter;
import ru.cyvatix.screen.profile.support.ProfileSupportContactsInteractor;

public final class ProfileHomeScreenPresenter_Factory implements Factory<ProfileHomeScreenPresenter> {
  /**
   * Each provider field is assigned exactly once by the constructor and read only by get(). No
   * field is checked for null, so a missing provider shows up as a NullPointerException when get()
   * first calls it.
   */
  public final Provider<ProfileHomeScreenInteractor> interactorProvider;

  public final Provider<ProfileHomeScreenRouter> profileHomeScreenRouterProvider;

  public final Provider<LoginInteractor> loginInteractorProvider;

  public final Provider<ProfileRouter> profileRouterProvider;

  public final Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider;

  public final Provider<LoginStatsInteractor> statsInteractorProvider;

  public final Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider;

  public final Provider<SupportRouter> supportRouterProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<ProfileScreenRouter> profileScreenRouterProvider;

  public final Provider<FaqInteractor> faqInteractorProvider;

  /**
   * Parameter order here is the order create passes them in. Only the field assignments below tie
   * each argument to its provider, so get() can resolve them in its own order.
   */
  public ProfileHomeScreenPresenter_Factory(
      Provider<ProfileHomeScreenInteractor> interactorProvider,
      Provider<ProfileHomeScreenRouter> profileHomeScreenRouterProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider,
      Provider<SupportRouter> supportRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileScreenRouter> profileScreenRouterProvider,
      Provider<FaqInteractor> faqInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.profileHomeScreenRouterProvider = profileHomeScreenRouterProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.profileRouterProvider = profileRouterProvider;
    this.statisticsInteractorProvider = statisticsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.profileScreenRouterProvider = profileScreenRouterProvider;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public ProfileHomeScreenPresenter get() {
    // Providers are resolved from left to right in Java's argument evaluation order. If one of
    // them throws, the ones after it are not called and no presenter is built.
    // statisticsInteractorProvider, for documents statistics, and statsInteractorProvider, for
    // login stats, have similar names and sit side by side, so each must stay in its position to
    // match newInstance.
    return newInstance(interactorProvider.get(), profileHomeScreenRouterProvider.get(), loginInteractorProvider.get(), profileRouterProvider.get(), statisticsInteractorProvider.get(), statsInteractorProvider.get(), supportContactsInteractorProvider.get(), supportRouterProvider.get(), performanceTrackerProvider.get(), profileScreenRouterProvider.get(), faqInteractorProvider.get());
  }

  public static ProfileHomeScreenPresenter_Factory create(
      Provider<ProfileHomeScreenInteractor> interactorProvider,
      Provider<ProfileHomeScreenRouter> profileHomeScreenRouterProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ProfileRouter> profileRouterProvider,
      Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider,
      Provider<SupportRouter> supportRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileScreenRouter> profileScreenRouterProvider,
      Provider<FaqInteractor> faqInteractorProvider) {
    // Does no more than the public constructor. It gives callers a static entry point with an
    // identical parameter list.
    return new ProfileHomeScreenPresenter_Factory(interactorProvider, profileHomeScreenRouterProvider, loginInteractorProvider, profileRouterProvider, statisticsInteractorProvider, statsInteractorProvider, supportContactsInteractorProvider, supportRouterProvider, performanceTrackerProvider, profileScreenRouterProvider, faqInteractorProvider);
  }

  /**
   * Takes the dependencies themselves rather than providers, so it does no resolution. It forwards
   * the eleven values to the presenter constructor in the same order.
   */
  public static ProfileHomeScreenPresenter newInstance(ProfileHomeScreenInteractor interactor,
      ProfileHomeScreenRouter profileHomeScreenRouter, LoginInteractor loginInteractor,
      ProfileRouter profileRouter, DocumentsStatisticsInteractor statisticsInteractor,
      LoginStatsInteractor statsInteractor,
      ProfileSupportContactsInteractor supportContactsInteractor, SupportRouter supportRouter,
      PerformanceTracker performanceTracker, ProfileScreenRouter profileScreenRouter,
      FaqInteractor faqInteractor) {
    return new ProfileHomeScreenPresenter(interactor, profileHomeScreenRouter, loginInteractor, profileRouter, statisticsInteractor, statsInteractor, supportContactsInteractor, supportRouter, performanceTracker, profileScreenRouter, faqInteractor);
  }
}
