/*
 * Builds the favorites feature's object graph from one dependencies object. The static factory
 * null-checks that object and constructs the component, whose initialize step wraps each
 * dependency accessor in a small Provider adapter. The adapters call the accessor only when get is
 * invoked. The favorites presenter is memoized once per component, and the component offers itself
 * as a Provider so the presenter can receive it. City subcomponents are created through a builder
 * that requires a City; they read the parent's provider fields directly and keep their own
 * memoized router and presenter.
 */
package com.calbelor.feature.favorites.di;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.feature.favorites.FavoritesPresenter;
import com.calbelor.feature.favorites.FavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesComponent;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesRouter;
import com.calbelor.feature.favorites.city.CityFavoritesRouter_Factory;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesFeatureComponent implements FavoritesFeatureComponent {
  /**
   * Always yields this same component instance; it is one of the inputs passed to the favorites
   * presenter factory.
   */
  public Provider<FavoritesFeatureComponent> favoritesFeatureComponentProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FavoritesPresenter> favoritesPresenterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Only the city router consumes this provider; the top-level presenter does not.
   */
  public Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Reached only through Factory.create, which has already rejected a null dependencies object.
   */
  private DaggerFavoritesFeatureComponent(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {

    initialize(favoritesFeatureDependenciesParam);

  }

  /**
   * The returned factory holds no state, so each create call on it yields an independent component
   * with its own presenter.
   */
  public static FavoritesFeatureComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
    this.favoritesFeatureComponentProvider = InstanceFactory.create(this);
    this.appRouterProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(favoritesFeatureDependenciesParam);
    this.favoritesRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(favoritesFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(favoritesFeatureDependenciesParam);
    // DoubleCheck makes the first get construct the presenter and every later get return that same
    // instance, guarded for concurrent callers.
    this.favoritesPresenterProvider = DoubleCheck.provider(FavoritesPresenter_Factory.create(favoritesFeatureComponentProvider, appRouterProvider, favoritesRepositoryProvider, rxSchedulersProvider));
    // These six providers are unused by the top-level presenter; city subcomponents reach them
    // through the outer instance. That is why their assignment can safely follow the presenter's.
    this.buildInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(favoritesFeatureDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(favoritesFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(favoritesFeatureDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(favoritesFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(favoritesFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(favoritesFeatureDependenciesParam);
  }

  @Override
  public FavoritesPresenter presenter() {
    // The first call builds the presenter, pulling the router, repository and schedulers from the
    // dependencies object; later calls reuse it.
    return favoritesPresenterProvider.get();
  }

  @Override
  public CityFavoritesComponent.Builder cityComponentBuilder() {
    // A fresh builder is returned on every call, so concurrent city screens do not share a bound
    // city.
    return new CityFavoritesComponentBuilder();
  }

  public static final class Factory implements FavoritesFeatureComponent.Factory {
    private Factory() {}

    @Override
    public FavoritesFeatureComponent create(FavoritesFeatureDependencies favoritesFeatureDependencies) {
      // A null argument throws NullPointerException here, before any provider exists. A null
      // returned by an individual accessor surfaces later, on the first get that needs it.
      Preconditions.checkNotNull(favoritesFeatureDependencies);
      return new DaggerFavoritesFeatureComponent(favoritesFeatureDependencies);
    }
  }

  public final class CityFavoritesComponentBuilder implements CityFavoritesComponent.Builder {
    /**
     * Remains null until bindCity is called; build refuses to proceed while it is null.
     */
    public City bindCity;

    private CityFavoritesComponentBuilder() {}

    @Override
    public CityFavoritesComponentBuilder bindCity(City city) {
      // A null city throws immediately. Calling bindCity twice keeps the last city, and returning
      // this allows chaining.
      this.bindCity = Preconditions.checkNotNull(city);
      return this;
    }

    @Override
    public CityFavoritesComponent build() {
      // If bindCity was never called, this throws IllegalStateException naming City rather than
      // building a subcomponent without a city.
      Preconditions.checkBuilderRequirement(bindCity, City.class);
      return new CityFavoritesComponentImpl(bindCity);
    }
  }

  /**
   * Being a non-static inner class, each instance captures the outer component and reads its
   * provider fields. Each build call creates a separate instance with its own router and
   * presenter.
   */
  public final class CityFavoritesComponentImpl implements CityFavoritesComponent {
    public Provider<City> bindCityProvider;

    public Provider<CityFavoritesRouter> cityFavoritesRouterProvider;

    public Provider<CityFavoritesPresenter> cityFavoritesPresenterProvider;

    private CityFavoritesComponentImpl(City city) {

      initialize(city);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final City city) {
      // Lets the city be injected like any other dependency; every get returns the exact City
      // given to the builder.
      this.bindCityProvider = InstanceFactory.create(city);
      // The router provider is assigned before the presenter's because the presenter factory takes
      // it as an argument. Because it is memoized, router() and the presenter share one router per
      // subcomponent.
      this.cityFavoritesRouterProvider = DoubleCheck.provider(CityFavoritesRouter_Factory.create(deviceInfoProvider, externalNavigatorProvider, appRouterProvider));
      this.cityFavoritesPresenterProvider = DoubleCheck.provider(CityFavoritesPresenter_Factory.create(buildInfoProvider, bindCityProvider, deviceInfoProvider, favoritesRepositoryProvider, cityFavoritesRouterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProvider));
    }

    @Override
    public CityFavoritesPresenter presenter() {
      // The first call constructs the presenter with the bound city and nine providers; repeated
      // calls return the same object.
      return cityFavoritesPresenterProvider.get();
    }

    @Override
    public CityFavoritesRouter router() {
      // Returns the same router instance the presenter was given, creating it first if router() is
      // called before presenter().
      return cityFavoritesRouterProvider.get();
    }
  }

  /**
   * Each adapter below follows one pattern: it keeps the dependencies reference and calls the
   * matching accessor on every get, without caching. A null result is turned into a
   * NullPointerException carrying the given message.
   */
  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public AppRouter get() {
      // This adapter is not memoized, so every get calls appRouter() again; the parent presenter
      // and the city router may therefore receive different routers if the accessor varies.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public FavoritesRepository get() {
      // Both the top-level presenter and each city presenter obtain the repository through this
      // call.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public RxSchedulers get() {
      // The schedulers are shared by the top-level and city presenters, each fetching them here at
      // construction.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public BuildInfo get() {
      // Consumed only by city presenters.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public DeviceInfo get() {
      // Read twice per city subcomponent, once for its router and once for its presenter, so the
      // accessor may be invoked more than once.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator implements Provider<FavoritesFeatureExternalNavigator> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public FavoritesFeatureExternalNavigator get() {
      // Consumed only by the city router.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public ProfilePreferences get() {
      // Consumed only by city presenters; a null return fails that presenter's construction.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public SearchRepository get() {
      // Consumed only by city presenters.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final FavoritesFeatureDependencies favoritesFeatureDependencies;

    public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(FavoritesFeatureDependencies favoritesFeatureDependenciesParam) {
      this.favoritesFeatureDependencies = favoritesFeatureDependenciesParam;
    }

    @Override
    public StringProvider get() {
      // Consumed only by city presenters; it is the last of the nine arguments to their factory.
      return Preconditions.checkNotNull(favoritesFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
