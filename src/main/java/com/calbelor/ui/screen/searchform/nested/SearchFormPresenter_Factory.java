/*
 * Builds SearchFormPresenter objects for Dagger, holding one Provider per dependency and resolving
 * them only when a presenter is asked for. The constructor or create stores the ten providers. get
 * pulls one value from each and hands them to newInstance, which calls the presenter constructor.
 * Nothing changes after construction, so one factory can serve any number of get calls, and each
 * call returns a new presenter.
 */
package com.calbelor.ui.screen.searchform.nested;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormPresenter_Factory implements Factory<SearchFormPresenter> {
  /**
   * Each provider field is assigned once in the constructor and read on every get, and the field
   * order matches the argument order used by get and newInstance.
   */
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<SearchFormDataInteractor> dataInteractorProvider;

  public final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

  /**
   * Despite its name, this field wraps a LastKnownLocationProvider, so locationProvider.get()
   * yields that provider object itself, not a location.
   */
  public final Provider<LastKnownLocationProvider> locationProvider;

  public final Provider<MrButler> mrButlerProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Whether this router is the same object other presenters receive depends on how its binding is
   * scoped, not on this factory.
   */
  public final Provider<SearchFormRouter> routerProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  /**
   * Storing the providers instead of their values means building the factory creates none of the
   * dependencies; they come into being only inside get.
   */
  public SearchFormPresenter_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<LastKnownLocationProvider> locationProvider, Provider<MrButler> mrButlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchFormRouter> routerProvider,
      Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.dataInteractorProvider = dataInteractorProvider;
    this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
    this.locationProvider = locationProvider;
    this.mrButlerProvider = mrButlerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
  }

  @Override
  public SearchFormPresenter get() {
    // Every provider is resolved again on each call, left to right, and newInstance always uses
    // new, so two calls give two presenters; if any provider's get throws, the exception leaves
    // this method and no presenter is built.
    return newInstance(buildInfoProvider.get(), dataInteractorProvider.get(), destinationHistoryStorageProvider.get(),
        locationProvider.get(), mrButlerProvider.get(), profilePreferencesProvider.get(), routerProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get(), appAnalyticsInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static SearchFormPresenter_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<LastKnownLocationProvider> locationProvider, Provider<MrButler> mrButlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchFormRouter> routerProvider,
      Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    return new SearchFormPresenter_Factory(buildInfoProvider, dataInteractorProvider, destinationHistoryStorageProvider,
        locationProvider, mrButlerProvider, profilePreferencesProvider, routerProvider, searchPreferencesProvider, searchRepositoryProvider, appAnalyticsInteractorProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers; get
   * delegates here, and callers that hold the dependencies can call it directly.
   */
  public static SearchFormPresenter newInstance(BuildInfo buildInfo, SearchFormDataInteractor dataInteractor,
      DestinationHistoryStorage destinationHistoryStorage, LastKnownLocationProvider locationProvider,
      MrButler mrButler, ProfilePreferences profilePreferences, SearchFormRouter router,
      SearchPreferences searchPreferences, SearchRepository searchRepository,
      AppAnalyticsInteractor appAnalyticsInteractor) {
    return new SearchFormPresenter(buildInfo, dataInteractor, destinationHistoryStorage, locationProvider, mrButler, profilePreferences, router, searchPreferences, searchRepository, appAnalyticsInteractor);
  }
}
