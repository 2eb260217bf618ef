/*
 * Assembles the in-app updates feature from two inputs, the initial data and a dependencies
 * object, and exposes one view delegate built from them. Factory.create checks both inputs for
 * null, then the constructor runs initialize, which only links providers together and builds no
 * feature objects yet. The first getViewDelegate call pulls the whole chain: the delegate needs
 * InAppUpdates and the presenter, and the presenter needs the initial data, navigator,
 * preferences, remote config and statistics. Providers wrapped with DoubleCheck keep one instance
 * each for the life of this component, while the dependency adapters ask the dependencies object
 * again on every get.
 */
package cyvatix.flights.inappupdates.di;

import android.content.SharedPreferences;

import cyvatix.common.inappupdates.InAppUpdates;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.inappupdates.InAppUpdatesPresenter;
import cyvatix.flights.inappupdates.InAppUpdatesPresenter_Factory;
import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate;
import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate_Factory;
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferences;
import cyvatix.flights.inappupdates.statistics.InAppUpdatesStatistics;
import cyvatix.flights.inappupdates.statistics.InAppUpdatesStatistics_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class DaggerInAppUpdatesComponent implements InAppUpdatesComponent {
  /**
   * Each field is assigned exactly once in initialize and read by later providers or by
   * getViewDelegate.
   */
  public Provider<InAppUpdates> getInAppUpdatesProvider;

  public Provider<InAppUpdatesComponent.InAppUpdatesInitialData> initialDataProvider;

  public Provider<InAppUpdatesExternalNavigator> getExternalNavigatorProvider;

  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<InAppUpdatesPreferences> provideInAppUpdatesPreferencesProvider;

  public Provider<AsRemoteConfigRepository> getRemoteConfigRepositoryProvider;

  public Provider<StatisticsTracker> getStatisticsTrackerProvider;

  public Provider<InAppUpdatesStatistics> inAppUpdatesStatisticsProvider;

  public Provider<InAppUpdatesPresenter> inAppUpdatesPresenterProvider;

  public Provider<InAppUpdatesViewDelegate> inAppUpdatesViewDelegateProvider;

  /**
   * Reachable only through Factory.create, so both arguments have already passed a null check
   * here.
   */
  private DaggerInAppUpdatesComponent(InAppUpdatesDependencies inAppUpdatesDependencies,
      InAppUpdatesInitialData initialData) {

    initialize(inAppUpdatesDependencies, initialData);
  }

  public static InAppUpdatesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final InAppUpdatesDependencies inAppUpdatesDependencies,
      final InAppUpdatesInitialData initialData) {
    // Assignment order matters: each factory below stores the provider references it is given, so
    // a provider must be assigned before a later line passes it on, or that factory would hold
    // null and fail when get is called.
    this.getInAppUpdatesProvider = new cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getInAppUpdates(inAppUpdatesDependencies);
    // Every get returns this same initialData object.
    this.initialDataProvider = InstanceFactory.create(initialData);
    this.getExternalNavigatorProvider = new cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getExternalNavigator(inAppUpdatesDependencies);
    this.getSharedPreferencesProvider = new cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getSharedPreferences(inAppUpdatesDependencies);
    // Wrapped with DoubleCheck, so the first get builds the preferences from SharedPreferences and
    // later gets reuse that instance.
    this.provideInAppUpdatesPreferencesProvider = DoubleCheck.provider(InAppUpdatesModule_ProvideInAppUpdatesPreferencesFactory.create(getSharedPreferencesProvider));
    // Not wrapped, so each get on these two adapters calls the dependencies object again.
    this.getRemoteConfigRepositoryProvider = new cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getRemoteConfigRepository(inAppUpdatesDependencies);
    this.getStatisticsTrackerProvider = new cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getStatisticsTracker(inAppUpdatesDependencies);
    this.inAppUpdatesStatisticsProvider = DoubleCheck.provider(InAppUpdatesStatistics_Factory.create(getStatisticsTrackerProvider));
    // The presenter is created once per component from five inputs, and the view delegate below
    // shares that same instance.
    this.inAppUpdatesPresenterProvider = DoubleCheck.provider(InAppUpdatesPresenter_Factory.create(initialDataProvider, getExternalNavigatorProvider, provideInAppUpdatesPreferencesProvider, getRemoteConfigRepositoryProvider, inAppUpdatesStatisticsProvider));
    // Cached like the presenter, so two getViewDelegate calls on one component yield one delegate,
    // while two components each build their own.
    this.inAppUpdatesViewDelegateProvider = DoubleCheck.provider(InAppUpdatesViewDelegate_Factory.create(getInAppUpdatesProvider, inAppUpdatesPresenterProvider));
  }

  @Override
  public InAppUpdatesViewDelegate getViewDelegate() {
    // The first call triggers construction of the delegate and everything it needs; later calls
    // return the stored delegate.
    return inAppUpdatesViewDelegateProvider.get();
  }

  /**
   * Obtained through factory(); its create takes initialData first and the dependencies second,
   * the reverse of the constructor's order.
   */
  public static final class Factory implements InAppUpdatesComponent.Factory {
    private Factory() {}

    @Override
    public InAppUpdatesComponent create(InAppUpdatesInitialData initialData,
        InAppUpdatesDependencies inAppUpdatesDependencies) {
      // A null in either argument throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(initialData);
      Preconditions.checkNotNull(inAppUpdatesDependencies);
      return new DaggerInAppUpdatesComponent(inAppUpdatesDependencies, initialData);
    }
  }

  /**
   * Adapts one getter of the dependencies object into a Provider; it caches nothing and calls the
   * getter on every get.
   */
  public static class cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getInAppUpdates implements Provider<InAppUpdates> {
    public final InAppUpdatesDependencies inAppUpdatesDependencies;

    public cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getInAppUpdates(InAppUpdatesDependencies inAppUpdatesDependencies) {
      this.inAppUpdatesDependencies = inAppUpdatesDependencies;
    }

    @Override
    public InAppUpdates get() {
      // A null from the dependencies becomes a NullPointerException carrying this message, not a
      // null passed on to the delegate.
      return Preconditions.checkNotNull(inAppUpdatesDependencies.getInAppUpdates(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, used as the presenter's navigator input.
   */
  public static class cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getExternalNavigator implements Provider<InAppUpdatesExternalNavigator> {
    public final InAppUpdatesDependencies inAppUpdatesDependencies;

    public cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getExternalNavigator(InAppUpdatesDependencies inAppUpdatesDependencies) {
      this.inAppUpdatesDependencies = inAppUpdatesDependencies;
    }

    @Override
    public InAppUpdatesExternalNavigator get() {
      return Preconditions.checkNotNull(inAppUpdatesDependencies.getExternalNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the preferences factory, which is cached, so in practice this getter is read once per
   * component.
   */
  public static class cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getSharedPreferences implements Provider<SharedPreferences> {
    public final InAppUpdatesDependencies inAppUpdatesDependencies;

    public cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getSharedPreferences(InAppUpdatesDependencies inAppUpdatesDependencies) {
      this.inAppUpdatesDependencies = inAppUpdatesDependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(inAppUpdatesDependencies.getSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get reaches the dependencies again, since nothing caches this adapter.
   */
  public static class cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final InAppUpdatesDependencies inAppUpdatesDependencies;

    public cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getRemoteConfigRepository(InAppUpdatesDependencies inAppUpdatesDependencies) {
      this.inAppUpdatesDependencies = inAppUpdatesDependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNull(inAppUpdatesDependencies.getRemoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the cached statistics factory, so the tracker is requested when statistics are first
   * built.
   */
  public static class cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getStatisticsTracker implements Provider<StatisticsTracker> {
    public final InAppUpdatesDependencies inAppUpdatesDependencies;

    public cyvatix_flights_inappupdates_di_InAppUpdatesComponent_InAppUpdatesDependencies_getStatisticsTracker(InAppUpdatesDependencies inAppUpdatesDependencies) {
      this.inAppUpdatesDependencies = inAppUpdatesDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Null from getStatisticsTracker fails here with NullPointerException.
      return Preconditions.checkNotNull(inAppUpdatesDependencies.getStatisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
