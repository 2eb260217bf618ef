/*
 * Builds the favorites feature's dependencies by forwarding to eight upstream API objects passed
 * to a factory. Objects are created only through factory() and then Factory.create. That method
 * rejects null arguments before the private constructor stores the API references. No accessor
 * caches anything: each call asks its upstream API again and throws NullPointerException if that
 * API returns null. The external navigator is built from two screen navigators taken from the
 * screen navigator API.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.dependencies.navigator.FavoritesFeatureNavigatorImpl;
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerFavoritesFeatureDependenciesComponent implements FavoritesFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final ScreenNavigatorApi screenNavigatorApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The constructor is private, so instances come only from Factory.create. The constructor checks
   * nothing itself and relies on create having already null-checked every argument.
   */
  private DaggerFavoritesFeatureDependenciesComponent(
      AppAnalyticsApi appAnalyticsApi,
      ApplicationApi applicationApiParam,
      CoreFavoritesApi coreFavoritesApiParam,
      CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam,
      FavoritesAnalyticsApi favoritesAnalyticsApi,
      CalbelorSdkApi calbelorSdkApiParam,
      ScreenNavigatorApi screenNavigatorApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.screenNavigatorApi = screenNavigatorApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static FavoritesFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public StringProvider stringProvider() {
    // Every accessor below follows this pattern. The call is forwarded on each use, and
    // checkNotNull turns a null result into a NullPointerException with this message, so null
    // never reaches the feature.
    return checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    // Both buildInfo and appRouter come from applicationApi, so replacing that one object changes
    // both results.
    return checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return checkNotNull(coreFavoritesApi.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Creates a new FavoritesFeatureNavigatorImpl on every call, passing the hotel navigator first
   * and the search-form navigator second, in that constructor order. If either navigator is null,
   * construction stops with NullPointerException.
   */
  private FavoritesFeatureNavigatorImpl getFavoritesFeatureNavigatorImpl() {
    return new FavoritesFeatureNavigatorImpl(checkNotNull(screenNavigatorApi.hotelScreenNavigator(), "Cannot return null from a non-@Nullable component method"), checkNotNull(screenNavigatorApi.searchFormScreenNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public FavoritesFeatureExternalNavigator externalNavigator() {
    // Each call returns a new navigator instance, so any state held in one navigator is not shared
    // with one obtained later.
    return getFavoritesFeatureNavigatorImpl();
  }

  /**
   * The private constructor means a Factory can only be obtained through factory(), which makes a
   * new one each time.
   */
  public static final class Factory implements FavoritesFeatureDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public FavoritesFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, CoreFavoritesApi coreFavoritesApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FavoritesAnalyticsApi favoritesAnalyticsApi, CalbelorSdkApi calbelorSdkApi,
        ScreenNavigatorApi screenNavigatorApi) {
      // Arguments are checked in parameter order, so the first null one throws
      // NullPointerException and no component is built.
      checkNotNull(appAnalyticsApi);
      checkNotNull(applicationApi);
      checkNotNull(coreFavoritesApi);
      checkNotNull(coreProfileApi);
      checkNotNull(coreUtilsApi);
      checkNotNull(favoritesAnalyticsApi);
      checkNotNull(calbelorSdkApi);
      checkNotNull(screenNavigatorApi);
      // Arguments are passed by position and match the private constructor's parameter order,
      // which is the same as create's.
      return new DaggerFavoritesFeatureDependenciesComponent(appAnalyticsApi, applicationApi, coreFavoritesApi, coreProfileApi, coreUtilsApi, favoritesAnalyticsApi, calbelorSdkApi, screenNavigatorApi);
    }
  }
}
