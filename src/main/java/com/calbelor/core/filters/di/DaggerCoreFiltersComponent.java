/*
 * Builds the filters objects from a CoreFiltersDependencies value. Each accessor of that value is
 * wrapped in a small Provider that rejects null. Two cached providers are layered on top: a
 * FiltersPreferencesImpl made from the Application, and a FiltersRepositoryImpl made from that
 * same preferences object plus six values pulled from the dependencies. A component is obtained
 * only through factory().create(...), which null-checks the argument before the constructor runs
 * initialize. On one component, each exposed method returns the same instance on every call, while
 * separate components hold separate instances.
 */
package com.calbelor.core.filters.di;

import android.app.Application;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersPreferences;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.impl.FiltersPreferencesImpl;
import com.calbelor.core.filters.impl.FiltersPreferencesImpl_Factory;
import com.calbelor.core.filters.impl.FiltersRepositoryImpl;
import com.calbelor.core.filters.impl.FiltersRepositoryImpl_Factory;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreFiltersComponent implements CoreFiltersComponent {
  /**
   * Every provider field is assigned exactly once, in initialize. The dependency-backed ones call
   * through to CoreFiltersDependencies on each get() and keep nothing.
   */
  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so at most one FiltersPreferencesImpl exists per component. It is
   * shared by filtersPreferences() and by the repository.
   */
  public Provider<FiltersPreferencesImpl> filtersPreferencesImplProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Also wrapped in DoubleCheck: the repository, and everything it pulls in, is built on the first
   * get() and reused afterwards.
   */
  public Provider<FiltersRepositoryImpl> filtersRepositoryImplProvider;

  /**
   * Private, so Factory.create is the only way in, and the dependencies argument has already been
   * null-checked by then.
   */
  private DaggerCoreFiltersComponent(CoreFiltersDependencies coreFiltersDependenciesParam) {
    initialize(coreFiltersDependenciesParam);
  }

  /**
   * The returned Factory holds no state; each create call on it yields an independent component
   * with its own cached instances.
   */
  public static CoreFiltersComponent.Factory factory() {
    return new DaggerCoreFiltersComponent.Factory();
  }

  /**
   * Needed for the raw Provider cast in the last assignment of initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreFiltersDependencies coreFiltersDependenciesParam) {
    this.developerPreferencesProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences(coreFiltersDependenciesParam);
    this.favoritesRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository(coreFiltersDependenciesParam);
    this.applicationProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_application(coreFiltersDependenciesParam);
    // Must come after applicationProvider is assigned, because the factory stores that provider
    // reference here. Swapping the order would store null and fail on first use. The Application
    // itself is fetched only when the preferences are first requested.
    this.filtersPreferencesImplProvider = DoubleCheck.provider(FiltersPreferencesImpl_Factory.create(applicationProvider));
    this.profilePreferencesProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences(coreFiltersDependenciesParam);
    this.remoteConfigRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository(coreFiltersDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers(coreFiltersDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(coreFiltersDependenciesParam);
    // The raw cast lets a Provider<FiltersPreferencesImpl> fill the Provider<FiltersPreferences>
    // parameter, so the repository receives the same cached preferences object that
    // filtersPreferences() returns. No dependency is read here; all seven are read on the first
    // filtersRepository() call.
    this.filtersRepositoryImplProvider = DoubleCheck.provider(FiltersRepositoryImpl_Factory.create(developerPreferencesProvider, favoritesRepositoryProvider, (Provider) filtersPreferencesImplProvider, profilePreferencesProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider));
  }

  @Override
  public FiltersRepository filtersRepository() {
    // The first call builds the repository, and the preferences too if they are not built yet.
    // Later calls return the cached object.
    return filtersRepositoryImplProvider.get();
  }

  @Override
  public FiltersPreferences filtersPreferences() {
    // Callable before or after filtersRepository(); either order yields the one preferences
    // instance the repository also holds.
    return filtersPreferencesImplProvider.get();
  }

  public static final class Factory implements CoreFiltersComponent.Factory {
    private Factory() {}

    @Override
    public CoreFiltersComponent create(CoreFiltersDependencies coreFiltersDependencies) {
      // Fails fast with a NullPointerException at creation, rather than later at the first get()
      // on some provider.
      Preconditions.checkNotNull(coreFiltersDependencies);
      return new DaggerCoreFiltersComponent(coreFiltersDependencies);
    }
  }

  /**
   * Each adapter class below forwards get() to one accessor of the dependencies. It asks again on
   * every call, and only the DoubleCheck wrappers above cache results.
   */
  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      // A null from the accessor becomes a NullPointerException carrying this message, so a
      // constructor never receives null.
      return Preconditions.checkNotNull(coreFiltersDependencies.developerPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(coreFiltersDependencies.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the preferences factory, so this accessor is called at most once per
   * component, when the preferences are first built.
   */
  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_application implements Provider<Application> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_application(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(coreFiltersDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(coreFiltersDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      // Read only while the repository is being built, which DoubleCheck limits to once per
      // component.
      return Preconditions.checkNotNull(coreFiltersDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(coreFiltersDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public SearchRepository get() {
      // Last of the seven values the repository factory reads. If any earlier accessor throws,
      // this one is never called.
      return Preconditions.checkNotNull(coreFiltersDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
