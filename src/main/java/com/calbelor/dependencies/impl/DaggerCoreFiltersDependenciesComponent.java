/*
 * Gathers seven dependencies from six upstream APIs into one object: the application and remote
 * config from the application API, schedulers from the utils API, and profile preferences, the
 * search and favorites repositories and developer preferences each from its own API. The nested
 * Factory is the only way to build it and refuses any null API before the private constructor
 * stores them. Accessors keep no copies of what they return: every call asks the upstream API
 * again and throws a NullPointerException with the given message if the answer is null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreFiltersDependenciesComponent implements CoreFiltersDependenciesComponent {
  /**
   * Public final fields hold the upstream APIs; they are set once in the constructor and are never
   * null when built through Factory.
   */
  public final ApplicationApi applicationApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerCoreFiltersDependenciesComponent(ApplicationApi applicationApi,
      CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi,
      CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
    this.applicationApi = applicationApi;
    this.coreDeveloperApi = coreDeveloperApi;
    this.coreFavoritesApi = coreFavoritesApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  /**
   * Returns a new, stateless Factory; call create on it to obtain a component.
   */
  public static CoreFiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // Preconditions.checkNotNull returns its argument unchanged when it is non-null, so on success
    // this is exactly what applicationApi.application() produced.
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNull(coreFavoritesApi.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNull(coreDeveloperApi.developerPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    // applicationApi serves both this accessor and application(), so it is the only upstream API
    // used twice here.
    return Preconditions.checkNotNull(applicationApi.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements CoreFiltersDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreFiltersDependenciesComponent create(ApplicationApi applicationApi,
        CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // All six checks run before construction, so a null argument throws a NullPointerException
      // from create and no partly filled component escapes.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreFiltersDependenciesComponent(applicationApi, coreDeveloperApi, coreFavoritesApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
