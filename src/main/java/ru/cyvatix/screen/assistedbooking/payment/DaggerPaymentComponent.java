/*
 * Wires the payment screen's object graph. Factory.create checks the five inputs, the constructor
 * runs initialize once, and initialize turns each input into a Provider. It then composes the
 * interactor, the statistics interactor and the router into the presenter. Values passed in
 * directly are wrapped as fixed instances, while values taken from PaymentComponent.Dependencies
 * are fetched through small adapter classes each time they are asked for. The four composed
 * objects are wrapped in DoubleCheck, so each is built on first request and then reused for the
 * life of this component. No object is built and no Dependencies method runs until some provider's
 * get is called, normally through getPresenter.
 */
package ru.cyvatix.screen.assistedbooking.payment;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.model.AssistedBookingParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore;
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Fixed-instance provider for the caller's init params; the same provider object is handed to
   * the interactor factory.
   */
  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public Provider<AssistedBookingParams> assistedBookingParamsProvider;

  public Provider<AssistedBookingInitData> assistedBookingInitDataProvider;

  public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;

  public Provider<AssistedBookingDataStore> getAssistedBookingDataStoreProvider;

  public Provider<DevSettings> getDevSettingsProvider;

  /**
   * Read by both the interactor factory and the presenter factory. Because it is not wrapped in
   * DoubleCheck, each of those builds calls dependencies.getStringProvider separately.
   */
  public Provider<StringProvider> getStringProvider;

  public Provider<PaymentInteractor> paymentInteractorProvider;

  public Provider<AssistedStatistics> getAssistedStatisticsProvider;

  public Provider<PaymentStatisticsInteractor> paymentStatisticsInteractorProvider;

  /**
   * Fixed-instance provider for the activity provider given to create; only the router factory
   * consumes it.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<PaymentRouter> paymentRouterProvider;

  /**
   * Caches one presenter per component, so repeated getPresenter calls return the same object.
   */
  public Provider<PaymentPresenter> paymentPresenterProvider;

  private DaggerPaymentComponent(
      PaymentComponent.Dependencies dependenciesParam,
      AssistedBookingParams assistedBookingParams,
      AssistedBookingInitData assistedBookingInitData,
      AssistedBookingInitParams assistedBookingInitParams,
      BaseActivityProvider baseActivityProviderParam) {

    // All provider wiring happens here, once, before Factory.create hands the instance back.
    initialize(dependenciesParam, assistedBookingParams, assistedBookingInitData, assistedBookingInitParams, baseActivityProviderParam);

  }

  public static PaymentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assigns the fields in dependency order. Each factory's create captures the provider objects it
   * receives, so a provider must be assigned before any line that passes it along; otherwise the
   * factory would hold null and fail when its get runs. Nothing is instantiated here.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final PaymentComponent.Dependencies dependenciesParam,
      final AssistedBookingParams assistedBookingParams, final AssistedBookingInitData assistedBookingInitData,
      final AssistedBookingInitParams assistedBookingInitParams,
      final BaseActivityProvider baseActivityProviderParam) {
    // Wraps the three directly passed values so they can go to factories that expect Providers;
    // their get returns that same object every time.
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParams);
    this.assistedBookingParamsProvider = InstanceFactory.create(assistedBookingParams);
    this.assistedBookingInitDataProvider = InstanceFactory.create(assistedBookingInitData);
    // These adapters defer each Dependencies call until get time and throw NullPointerException if
    // that method returns null.
    this.getAssistedBookingRepositoryProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingRepository(dependenciesParam);
    this.getAssistedBookingDataStoreProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingDataStore(dependenciesParam);
    this.getDevSettingsProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getDevSettings(dependenciesParam);
    this.getStringProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getStringProvider(dependenciesParam);
    // With DoubleCheck, the first get builds the interactor by pulling all seven providers, and
    // later calls return that cached instance.
    this.paymentInteractorProvider = DoubleCheck.provider(PaymentInteractor_Factory.create(assistedBookingInitParamsProvider, assistedBookingParamsProvider, assistedBookingInitDataProvider, getAssistedBookingRepositoryProvider, getAssistedBookingDataStoreProvider, getDevSettingsProvider, getStringProvider));
    this.getAssistedStatisticsProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedStatistics(dependenciesParam);
    this.paymentStatisticsInteractorProvider = DoubleCheck.provider(PaymentStatisticsInteractor_Factory.create(getAssistedStatisticsProvider));
    this.activityProvider2 = InstanceFactory.create(baseActivityProviderParam);
    this.getAppRouterProvider = new ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAppRouter(dependenciesParam);
    this.paymentRouterProvider = DoubleCheck.provider(PaymentRouter_Factory.create(activityProvider2, getAppRouterProvider));
    // Assigned last because it needs the interactor, statistics interactor, string and router
    // providers set above. On the first getPresenter, the presenter factory's get builds and
    // caches the interactor, the statistics interactor and the router, and then the presenter
    // itself is cached.
    this.paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(paymentInteractorProvider, paymentStatisticsInteractorProvider, getStringProvider, paymentRouterProvider));
  }

  @java.lang.Override
  public PaymentPresenter getPresenter() {
    // The first call builds the whole graph; later calls return the same presenter.
    return paymentPresenterProvider.get();
  }

  public static final class Factory implements PaymentComponent.Factory {
    private Factory() {
    }

    @java.lang.Override
    public PaymentComponent create(AssistedBookingParams assistedBookingParams,
        AssistedBookingInitData assistedBookingInitData, AssistedBookingInitParams assistedBookingInitParams,
            BaseActivityProvider baseActivityProvider, PaymentComponent.Dependencies dependencies) {
      // A null for any of the five inputs fails here with NullPointerException before anything is
      // wired, so the fixed-instance providers never wrap null.
      Preconditions.checkNotNull(assistedBookingParams);
      Preconditions.checkNotNull(assistedBookingInitData);
      Preconditions.checkNotNull(assistedBookingInitParams);
      Preconditions.checkNotNull(baseActivityProvider);
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first, unlike this method's parameter order.
      return new DaggerPaymentComponent(dependencies, assistedBookingParams, assistedBookingInitData, assistedBookingInitParams, baseActivityProvider);
    }
  }

  /**
   * Reads AppRouter from Dependencies on every get without caching. It feeds only the router
   * factory, whose result is cached, so through getPresenter it is read once per component.
   */
  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAppRouter(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      // A null from Dependencies becomes a NullPointerException with this message rather than a
      // null passed into PaymentRouter.
      return Preconditions.checkNotNull(dependencies.getAppRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the interactor factory, so through getPresenter the data store is read once per
   * component.
   */
  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingDataStore implements Provider<AssistedBookingDataStore> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingDataStore(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingDataStore get() {
      return Preconditions.checkNotNull(dependencies.getAssistedBookingDataStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingRepository implements Provider<AssistedBookingRepository> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedBookingRepository(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingRepository get() {
      return Preconditions.checkNotNull(dependencies.getAssistedBookingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedStatistics implements Provider<AssistedStatistics> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getAssistedStatistics(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedStatistics get() {
      return Preconditions.checkNotNull(dependencies.getAssistedStatistics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getDevSettings implements Provider<DevSettings> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getDevSettings(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNull(dependencies.getDevSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Called twice per component through getPresenter, once for the interactor and once for the
   * presenter, since this adapter does not cache.
   */
  public static class ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
    public final PaymentComponent.Dependencies dependencies;

    public ru_cyvatix_screen_assistedbooking_payment_PaymentComponent_Dependencies_getStringProvider(PaymentComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(dependencies.getStringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
