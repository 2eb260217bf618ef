/*
 * Builds the object graph for the assisted-booking loading screen. The factory null-checks its
 * three inputs, the constructor hands them to initialize, and initialize links providers so that
 * each object takes its inputs from providers assigned before it. Nothing beyond providers is
 * built during wiring: the first getPresenter call creates the presenter, the first-step router
 * and both interactors. Objects supplied from outside come in through small adapter providers that
 * query Dependencies on every get and reject null. The memoized providers keep one instance each
 * per component, so the presenter and the interactors are shared for the component's lifetime.
 */
package ru.cyvatix.screen.assistedbooking.loading;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepRouter;
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepRouter_Factory;
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class DaggerAssistedBookingLoadingComponent implements AssistedBookingLoadingComponent {
  /**
   * Wraps the activity provider passed to the factory. Only the first-step router factory reads
   * it.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AuthRouter> getAuthRouterProvider;

  public Provider<AssistedBookingFirstStepRouter> assistedBookingFirstStepRouterProvider;

  /**
   * Read by both the loading interactor and the presenter. As an adapter it asks Dependencies
   * afresh on each get, so whether both receive the same repository object depends on
   * Dependencies.
   */
  public Provider<BuyRepository> getBuyRepositoryProvider;

  public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;

  public Provider<BrowserStatisticsInteractor> getBrowserStatisticsInteractorProvider;

  public Provider<AssistedStatistics> getAssistedStatisticsProvider;

  public Provider<BuyStatisticsPersistentData> getBuyStatsPersistentDataProvider;

  public Provider<AssistedBookingLoadingStatisticsInteractor> assistedBookingLoadingStatisticsInteractorProvider;

  /**
   * Holds the init params given to the factory. Only the loading interactor receives them.
   */
  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public Provider<AssistedBookingLoadingInteractor> assistedBookingLoadingInteractorProvider;

  /**
   * Memoized through DoubleCheck, so repeated getPresenter calls return a single presenter per
   * component.
   */
  public Provider<AssistedBookingLoadingPresenter> assistedBookingLoadingPresenterProvider;

  /**
   * The parameter order here (dependencies, init params, activity provider) differs from
   * Factory.create (init params, activity provider, dependencies). Factory.create reorders them
   * when it calls in, so keep both signatures in step when a parameter is added.
   */
  private DaggerAssistedBookingLoadingComponent(
      Dependencies dependenciesParam,
      AssistedBookingInitParams initParamsParam,
      BaseActivityProvider activityProviderParam) {
    initialize(dependenciesParam, initParamsParam, activityProviderParam);
  }

  public static AssistedBookingLoadingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignments must stay in dependency order. Each *_Factory.create call receives the provider
   * fields as they stand at that moment, so a field read before it is assigned is passed as null.
   * For example, moving the presenter block above the loading-interactor block would hand the
   * presenter factory a null interactor provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final Dependencies dependenciesParam,
      final AssistedBookingInitParams initParamsParam,
      final BaseActivityProvider activityProviderParam) {
    // The router factory below reads this field, so it has to be set before that call.
    this.activityProvider2 = InstanceFactory.create(activityProviderParam);
    this.getAppRouterProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAppRouter(
            dependenciesParam);
    this.getAuthRouterProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAuthRouter(
            dependenciesParam);
    // DoubleCheck makes the first-step router lazy and single per component. It is built from the
    // activity provider plus the app and auth routers fetched from Dependencies.
    this.assistedBookingFirstStepRouterProvider =
        DoubleCheck.provider(
            AssistedBookingFirstStepRouter_Factory.create(
                activityProvider2, getAppRouterProvider, getAuthRouterProvider));
    this.getBuyRepositoryProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyRepository(
            dependenciesParam);
    this.getAssistedBookingRepositoryProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedBookingRepository(
            dependenciesParam);
    this.getBrowserStatisticsInteractorProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBrowserStatisticsInteractor(
            dependenciesParam);
    this.getAssistedStatisticsProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedStatistics(
            dependenciesParam);
    this.getBuyStatsPersistentDataProvider =
        new ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyStatsPersistentData(
            dependenciesParam);
    // Memoized, and built from the two statistics sources assigned just above. It must be assigned
    // before the loading-interactor wiring, which consumes it.
    this.assistedBookingLoadingStatisticsInteractorProvider =
        DoubleCheck.provider(
            AssistedBookingLoadingStatisticsInteractor_Factory.create(
                getAssistedStatisticsProvider, getBuyStatsPersistentDataProvider));
    // The init params are fixed when the component is created. Every get returns the instance
    // passed to the factory.
    this.assistedBookingInitParamsProvider = InstanceFactory.create(initParamsParam);
    // Takes five inputs in the order the factory's create expects: booking repository, browser
    // statistics, loading statistics, init params, then buy repository. Memoized, so the presenter
    // shares one interactor per component.
    this.assistedBookingLoadingInteractorProvider =
        DoubleCheck.provider(
            AssistedBookingLoadingInteractor_Factory.create(
                getAssistedBookingRepositoryProvider,
                getBrowserStatisticsInteractorProvider,
                assistedBookingLoadingStatisticsInteractorProvider,
                assistedBookingInitParamsProvider,
                getBuyRepositoryProvider));
    // The presenter sits at the top of the graph. Its first get builds it and, through it, the
    // memoized router and interactors.
    this.assistedBookingLoadingPresenterProvider =
        DoubleCheck.provider(
            AssistedBookingLoadingPresenter_Factory.create(
                assistedBookingFirstStepRouterProvider,
                getBuyRepositoryProvider,
                assistedBookingLoadingInteractorProvider));
  }

  /**
   * Every call returns the same presenter. The first call performs the Dependencies lookups, so a
   * NullPointerException from any adapter surfaces here when a Dependencies method returns null.
   */
  @Override
  public AssistedBookingLoadingPresenter getPresenter() {
    return assistedBookingLoadingPresenterProvider.get();
  }

  /**
   * Exposes Dependencies.getAppRouter as a Provider. The other adapter classes below follow the
   * same pattern, each for its own Dependencies method.
   */
  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAppRouter
      implements Provider<AppRouter> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAppRouter(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Calls Dependencies on every get, with no caching. A null result throws NullPointerException
     * with the message below, so null never enters the graph.
     */
    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(
          dependencies.getAppRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAuthRouter
      implements Provider<AuthRouter> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAuthRouter(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNull(
          dependencies.getAuthRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds two consumers in the graph, so getBuyRepository may be called more than once per
   * component.
   */
  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyRepository
      implements Provider<BuyRepository> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyRepository(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyRepository get() {
      return Preconditions.checkNotNull(
          dependencies.getBuyRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedBookingRepository
      implements Provider<AssistedBookingRepository> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedBookingRepository(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingRepository get() {
      return Preconditions.checkNotNull(
          dependencies.getAssistedBookingRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBrowserStatisticsInteractor
      implements Provider<BrowserStatisticsInteractor> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBrowserStatisticsInteractor(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BrowserStatisticsInteractor get() {
      return Preconditions.checkNotNull(
          dependencies.getBrowserStatisticsInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedStatistics
      implements Provider<AssistedStatistics> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getAssistedStatistics(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedStatistics get() {
      return Preconditions.checkNotNull(
          dependencies.getAssistedStatistics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyStatsPersistentData
      implements Provider<BuyStatisticsPersistentData> {
    public final AssistedBookingLoadingComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_loading_AssistedBookingLoadingComponent_Dependencies_getBuyStatsPersistentData(
        AssistedBookingLoadingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      return Preconditions.checkNotNull(
          dependencies.getBuyStatsPersistentData(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only way to obtain the component, since its constructor is private.
   */
  public static final class Factory implements AssistedBookingLoadingComponent.Factory {
    private Factory() {}

    @Override
    public AssistedBookingLoadingComponent create(
        AssistedBookingInitParams initParams,
        BaseActivityProvider activityProvider,
        Dependencies dependencies) {
      // All three checks run before construction. A null argument throws NullPointerException, and
      // no partially wired component is created.
      Preconditions.checkNotNull(initParams);
      Preconditions.checkNotNull(activityProvider);
      Preconditions.checkNotNull(dependencies);
      return new DaggerAssistedBookingLoadingComponent(dependencies, initParams, activityProvider);
    }
  }
}
