/*
 * Wires the profile feature's presenters from a single ProfileFeatureDependencies object using
 * Dagger's provider types. The Factory rejects a null dependencies object and builds the
 * component. The component's constructor runs initialize, which turns each needed dependency
 * method into a Provider adapter and wraps the ProfilePresenter and ProfileAnalytics factories in
 * DoubleCheck so each exists once per component. The about-us, account-info and currency
 * subcomponents are inner classes that read the outer dependencies and providers. The first two
 * build a fresh presenter on every call, while the currency one keeps one presenter per
 * subcomponent instance.
 */
package com.calbelor.feature.profile.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.feature.profile.aboutus.AboutUsComponent;
import com.calbelor.feature.profile.aboutus.AboutUsPresenter;
import com.calbelor.feature.profile.account.AccountInfoComponent;
import com.calbelor.feature.profile.account.AccountInfoPresenter;
import com.calbelor.feature.profile.analytics.ProfileAnalytics;
import com.calbelor.feature.profile.analytics.ProfileAnalytics_Factory;
import com.calbelor.feature.profile.currency.CurrencyComponent;
import com.calbelor.feature.profile.currency.CurrencyPresenter;
import com.calbelor.feature.profile.currency.CurrencyPresenter_Factory;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.feature.profile.main.ProfilePresenter;
import com.calbelor.feature.profile.main.ProfilePresenter_Factory;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per dependency the feature uses. Instances are made only through
 * factory().create(...), which guarantees the dependencies object is non-null before initialize
 * reads it.
 */
public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  /**
   * Kept alongside the providers because the about-us and account-info subcomponents call its
   * methods directly, including accountApi() and application(), which have no provider field here.
   */
  public final ProfileFeatureDependencies profileFeatureDependencies;

  public Provider<String> appVersionProvider;

  public Provider<Integer> appVersionCodeProvider;

  /**
   * Provider of this component itself, handed to the profile presenter factory together with the
   * other providers.
   */
  public Provider<ProfileFeatureComponent> profileFeatureComponentProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AuthFeatureAvailability> authAvailabilityProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Memoized by DoubleCheck in initialize, so every profilePresenter() call on one component
   * returns the same presenter.
   */
  public Provider<ProfilePresenter> profilePresenterProvider;

  /**
   * Read only by CurrencyComponentImpl, and assigned last because nothing in the outer initialize
   * consumes it.
   */
  public Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Private so the only way in is Factory.create, which has already rejected a null dependencies
   * object.
   */
  private DaggerProfileFeatureComponent(ProfileFeatureDependencies profileFeatureDependenciesParam
      ) {
    this.profileFeatureDependencies = profileFeatureDependenciesParam;
    // Must run here, before any accessor, because every accessor and subcomponent reads the
    // provider fields that initialize assigns, and those fields stay null until then.
    initialize(profileFeatureDependenciesParam);
  }

  /**
   * Each call returns a new stateless Factory. Calling create twice yields two independent
   * components with separate presenter and analytics instances.
   */
  public static ProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileFeatureDependencies profileFeatureDependenciesParam) {
    // The adapters keep a reference to the dependencies object and call the matching method on
    // each get(), so a value is fetched when it is asked for, not now.
    this.appVersionProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(profileFeatureDependenciesParam);
    this.appVersionCodeProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(profileFeatureDependenciesParam);
    // Wraps this component as a provider that always returns the same instance; the component is
    // only handed out later, when the presenter is first built.
    this.profileFeatureComponentProvider = InstanceFactory.<ProfileFeatureComponent>create(this);
    this.analyticsPreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(profileFeatureDependenciesParam);
    this.authAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(profileFeatureDependenciesParam);
    this.authProcessorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(profileFeatureDependenciesParam);
    this.buildInfoProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(profileFeatureDependenciesParam);
    this.developerFeatureAvailabilityProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(profileFeatureDependenciesParam);
    this.feedbackEmailComposerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(profileFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(profileFeatureDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(profileFeatureDependenciesParam);
    this.rateUsConditionsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(profileFeatureDependenciesParam);
    this.remoteConfigRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(profileFeatureDependenciesParam);
    this.appRouterProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(profileFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(profileFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(profileFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(profileFeatureDependenciesParam);
    // DoubleCheck caches the first presenter the factory builds, so all callers of
    // profilePresenter() share it. The external navigator provider is passed twice, for two
    // adjacent parameters of the factory, so both are backed by the same dependency method.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(appVersionProvider, appVersionCodeProvider, profileFeatureComponentProvider, analyticsPreferencesProvider, authAvailabilityProvider, authProcessorProvider, buildInfoProvider, developerFeatureAvailabilityProvider, feedbackEmailComposerProvider, externalNavigatorProvider, externalNavigatorProvider, profilePreferencesProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, appRouterProvider, searchRepositoryProvider, rxSchedulersProvider, stringProvider));
    // Assigned after the presenter provider because only the analytics factory below consumes it.
    this.statisticsTrackerProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(profileFeatureDependenciesParam);
    // Cached per component, so the account-info presenters built by every AccountInfoComponentImpl
    // of this component share one ProfileAnalytics.
    this.profileAnalyticsProvider = DoubleCheck.provider(ProfileAnalytics_Factory.create(statisticsTrackerProvider));
    this.currencyRepositoryProvider = new com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(profileFeatureDependenciesParam);
  }

  @Override
  public ProfilePresenter profilePresenter() {
    // The first call builds the presenter and pulls each dependency through its adapter. A null
    // from any checked dependency method surfaces here as a NullPointerException rather than at
    // construction.
    return profilePresenterProvider.get();
  }

  @Override
  public AboutUsComponent aboutUsComponent() {
    // A new subcomponent per call. It holds no state of its own and only exposes presenter().
    return new AboutUsComponentImpl();
  }

  @Override
  public AccountInfoComponent accountInfoComponent() {
    return new AccountInfoComponentImpl();
  }

  @Override
  public CurrencyComponent currencyComponent() {
    // A new subcomponent per call, and each one caches its own CurrencyPresenter. Two calls
    // therefore give two different presenters, while repeated presenter() calls on one
    // subcomponent give the same one.
    return new CurrencyComponentImpl();
  }

  /**
   * Non-static so presenter() can reach the outer dependencies object without going through
   * providers.
   */
  public final class AboutUsComponentImpl implements AboutUsComponent {
    private AboutUsComponentImpl() {


    }

    @Override
    public AboutUsPresenter presenter() {
      // Builds a new AboutUsPresenter on every call, reading appRouter() directly rather than
      // through appRouterProvider. A null router throws a NullPointerException with the given
      // message.
      return new AboutUsPresenter(Preconditions.checkNotNull(profileFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method"));
    }
  }

  public final class AccountInfoComponentImpl implements AccountInfoComponent {
    private AccountInfoComponentImpl() {


    }

    @Override
    public AccountInfoPresenter presenter() {
      // Constructs a fresh presenter on every call from eleven arguments. Ten are dependency
      // methods read directly and null-checked in argument order, so the first one that returns
      // null throws. The eleventh is the component-wide ProfileAnalytics, which is the same
      // instance across calls because its provider is cached.
      return new AccountInfoPresenter(Preconditions.checkNotNull(profileFeatureDependencies.accountApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.authProcessor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(profileFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"), profileAnalyticsProvider.get());
    }
  }

  public final class CurrencyComponentImpl implements CurrencyComponent {
    /**
     * Assigned in this subcomponent's own initialize, so its cache belongs to this instance rather
     * than to the outer component.
     */
    public Provider<CurrencyPresenter> currencyPresenterProvider;

    private CurrencyComponentImpl() {


      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reuses the outer component's adapters for the router, currency repository, preferences and
      // schedulers. DoubleCheck means the presenter is built on the first presenter() call and the
      // same object is returned after that.
      this.currencyPresenterProvider = DoubleCheck.provider(CurrencyPresenter_Factory.create(appRouterProvider, currencyRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider));
    }

    @Override
    public CurrencyPresenter presenter() {
      return currencyPresenterProvider.get();
    }
  }

  /**
   * The only way to build the component, since the component's constructor is private; callers
   * reach it through factory().
   */
  public static final class Factory implements ProfileFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public ProfileFeatureComponent create(ProfileFeatureDependencies profileFeatureDependencies) {
      // Fails fast with a NullPointerException on a null dependencies object, before the
      // constructor stores it and initialize wraps it in adapters.
      Preconditions.checkNotNull(profileFeatureDependencies);
      return new DaggerProfileFeatureComponent(profileFeatureDependencies);
    }
  }

  /**
   * Each adapter class like this one turns one dependency method into a Provider. get() calls the
   * method anew every time and throws a NullPointerException with a fixed message if it returns
   * null. Callers that need a single instance rely on the DoubleCheck wrappers above, not on the
   * adapter.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_analyticsPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the other adapters, get() returns appVersionCode() without a null check, so whatever
   * the dependency yields is handed straight to the presenter factory.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode implements Provider<Integer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersionCode(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Integer get() {
      return profileFeatureDependencies.appVersionCode();
    }
  }

  /**
   * Supplies the version string to the profile presenter factory; a null version string throws
   * when this get() is called.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion implements Provider<String> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appVersion(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.appVersion(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability implements Provider<AuthFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthFeatureAvailability get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.authAvailability(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the profile presenter's processor; the account-info presenter reads authProcessor()
   * directly instead.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_authProcessor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.authProcessor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the profile presenter factory only; the account-info presenter reads buildInfo()
   * directly.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_buildInfo(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability implements Provider<DeveloperFeatureAvailability> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_developerFeatureAvailability(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DeveloperFeatureAvailability get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.developerFeatureAvailability(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_feedbackEmailComposer(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs both navigator parameters of the profile presenter factory, while the account-info
   * presenter calls externalNavigator() directly.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator implements Provider<ProfileFeatureExternalNavigator> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_externalNavigator(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileFeatureExternalNavigator get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the profile and currency presenter factories, while the account-info presenter reads
   * profilePreferences() directly.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_profilePreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rateUsConditionsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_remoteConfigRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the profile presenter and every currency presenter. The about-us and account-info
   * presenters bypass it and call appRouter() directly.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_appRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_searchRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the profile and currency presenter factories, so both receive schedulers from
   * the same dependency method.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_rxSchedulers(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_stringProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the ProfileAnalytics factory, whose result is cached per component.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_statisticsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed only to the currency presenter factory inside CurrencyComponentImpl; no other provider
   * in this class refers to it.
   */
  public static class com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository implements Provider<CurrencyRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public com_calbelor_feature_profile_di_ProfileFeatureDependencies_currencyRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CurrencyRepository get() {
      return Preconditions.checkNotNull(profileFeatureDependencies.currencyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
