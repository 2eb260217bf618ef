/*
 * Implements AppRateComponent as a graph of Providers built once in the constructor: small adapter
 * classes expose each AppRateDependencies method as a Provider, and these feed the router,
 * statistics, support contacts and presenter factories. Instances come only through
 * factory().create(), which rejects null arguments. appRatePresenter() goes through a DoubleCheck,
 * so one component hands out a single presenter, while appName() reads straight from the
 * dependencies on each call. No dependency method is invoked during wiring; they run the first
 * time the presenter is requested.
 */
package ru.cyvatix.screen.information.rate;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor;
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor_Factory;
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider_Factory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;

public final class DaggerAppRateComponent implements AppRateComponent {

  /**
   * Kept for appName(); each adapter provider holds its own reference to the same object.
   */
  public final AppRateDependencies appRateDependencies;

  /**
   * Set by initialize(). All of these except appRatePresenterProvider are unscoped, so each of
   * their get() calls builds or fetches a value afresh.
   */
  public Provider<BaseActivityProvider> provideMainActivityProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AppRateRouter> appRateRouterProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public Provider<StatsPrefsRepository> statsPrefRepositoryProvider;

  public Provider<AppRateStatistics> appRateStatisticsProvider;

  public Provider<SupportSocialNetworksRepository> supportRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<SupportContactsInteractor> supportContactsInteractorProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PresentationSupportContactsProvider> presentationSupportContactsProvider;

  public Provider<AppRatePresenter> appRatePresenterProvider;

  /**
   * Private, so construction goes through Factory, which has already null-checked both arguments;
   * the dependencies field is set before initialize runs.
   */
  private DaggerAppRateComponent(
      FragmentModule fragmentModuleParam,
      AppRateDependencies appRateDependenciesParam) {
    this.appRateDependencies = appRateDependenciesParam;
    initialize(fragmentModuleParam, appRateDependenciesParam);
  }

  public static AppRateComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: each create() call captures the provider fields assigned above it,
   * so moving a line below its consumer would hand that factory a null provider. For example,
   * appRateRouterProvider needs provideMainActivityProvider and appRouterProvider, both set in the
   * two preceding lines.
   */
  public final void initialize(
      final FragmentModule fragmentModuleParam,
      final AppRateDependencies appRateDependenciesParam) {
    // The activity provider comes from the fragment module rather than the dependencies, and it is
    // the only provider here that uses FragmentModule.
    this.provideMainActivityProvider = FragmentModule_ProvideMainActivityProviderFactory.create(fragmentModuleParam);
    this.appRouterProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_appRouter(appRateDependenciesParam);
    this.appRateRouterProvider = AppRateRouter_Factory.create(provideMainActivityProvider, appRouterProvider);
    this.statisticsTrackerProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_statisticsTracker(appRateDependenciesParam);
    this.referringScreenRepositoryProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_referringScreenRepository(appRateDependenciesParam);
    this.statsPrefRepositoryProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_statsPrefRepository(appRateDependenciesParam);
    // The three statistics adapters feed AppRateStatistics_Factory in its constructor order:
    // tracker, referring screen repository, stats preferences repository.
    this.appRateStatisticsProvider =
        AppRateStatistics_Factory.create(statisticsTrackerProvider, referringScreenRepositoryProvider, statsPrefRepositoryProvider);
    this.supportRepositoryProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_supportRepository(appRateDependenciesParam);
    this.deviceDataProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_deviceDataProvider(appRateDependenciesParam);
    // Combines the support repository and device data adapters into a SupportContactsInteractor
    // provider, which in turn feeds the presentation contacts provider below.
    this.supportContactsInteractorProvider =
        SupportContactsInteractor_Factory.create(supportRepositoryProvider, deviceDataProvider);
    this.feedbackEmailComposerProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_feedbackEmailComposer(appRateDependenciesParam);
    this.stringProvider = new ru_cyvatix_screen_information_rate_AppRateDependencies_stringProvider(appRateDependenciesParam);
    this.presentationSupportContactsProvider =
        PresentationSupportContactsProvider_Factory.create(supportContactsInteractorProvider, feedbackEmailComposerProvider, stringProvider);
    // DoubleCheck memoizes the first presenter, so the whole chain beneath it (router, statistics,
    // contacts) is resolved once per component. Without the wrapper, each appRatePresenter() call
    // would build a new presenter and new collaborators.
    this.appRatePresenterProvider =
        DoubleCheck.provider(AppRatePresenter_Factory.create(appRateRouterProvider, appRateStatisticsProvider, presentationSupportContactsProvider));
  }

  @Override
  public AppRatePresenter appRatePresenter() {
    return appRatePresenterProvider.get();
  }

  @Override
  public String appName() {
    // Not cached: every call asks the dependencies again and throws NullPointerException with this
    // message if they return null.
    return Preconditions.checkNotNull(appRateDependencies.appName(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The only way to build the component, since its constructor is private and factory() returns
   * this class.
   */
  public static final class Factory implements AppRateComponent.Factory {
    private Factory() {
    }

    @Override
    public AppRateComponent create(FragmentModule fragmentModule,
        AppRateDependencies appRateDependencies) {
      // Both checks fail fast with NullPointerException before any wiring happens, rather than
      // later inside some provider's get().
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(appRateDependencies);
      return new DaggerAppRateComponent(fragmentModule, appRateDependencies);
    }
  }

  /**
   * Adapts AppRateDependencies.appRouter() to a Provider. The call is deferred until get() and
   * repeated on each get(), and a null result becomes a NullPointerException. The seven classes
   * below follow the same pattern for their own dependency method.
   */
  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_appRouter implements Provider<AppRouter> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_appRouter(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(appRateDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_statisticsTracker(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Queried only when AppRateStatistics_Factory.get() runs, which happens at the first
      // presenter request.
      return Preconditions.checkNotNull(appRateDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_referringScreenRepository implements Provider<ReferringScreenRepositoryInterface> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_referringScreenRepository(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public ReferringScreenRepositoryInterface get() {
      return Preconditions.checkNotNull(appRateDependencies.referringScreenRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_statsPrefRepository implements Provider<StatsPrefsRepository> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_statsPrefRepository(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public StatsPrefsRepository get() {
      return Preconditions.checkNotNull(appRateDependencies.statsPrefRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_supportRepository implements Provider<SupportSocialNetworksRepository> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_supportRepository(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public SupportSocialNetworksRepository get() {
      // Feeds SupportContactsInteractor_Factory together with the device data adapter below.
      return Preconditions.checkNotNull(appRateDependencies.supportRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_deviceDataProvider(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNull(appRateDependencies.deviceDataProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_feedbackEmailComposer(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      // Passed with the string adapter to PresentationSupportContactsProvider_Factory.
      return Preconditions.checkNotNull(appRateDependencies.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_information_rate_AppRateDependencies_stringProvider implements Provider<StringProvider> {
    public final AppRateDependencies appRateDependencies;

    public ru_cyvatix_screen_information_rate_AppRateDependencies_stringProvider(AppRateDependencies appRateDependencies) {
      this.appRateDependencies = appRateDependencies;
    }

    @Override
    public StringProvider get() {
      // The last adapter wired in initialize(); like the others, it holds the dependencies object
      // for as long as the component lives.
      return Preconditions.checkNotNull(appRateDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
