/*
 * Assembles a favorites repository from an availability flag and a dependencies object through a
 * two-argument factory. Four adapters forward storage, synchronizer, schedulers and search
 * repository from the dependencies object on each call. The repository factory combines them, and
 * a DoubleCheck wrapper turns the result into a single repository per component. The availability
 * value is stored as given and returned directly, without any provider.
 */
package com.calbelor.core.favorites.di;

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl;
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl_Factory;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreFavoritesComponent implements CoreFavoritesComponent {
  /**
   * Held directly and returned as passed, never wrapped in a provider; create() guarantees it is
   * non-null.
   */
  public final FavoritesFeatureAvailability availability;

  public Provider<FavoritesStorage> favoritesStorageProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

  public Provider<FavoritesRepository> bindFavoritesRepositoryProvider;

  private DaggerCoreFavoritesComponent(CoreFavoritesDependencies coreFavoritesDependenciesParam,
      FavoritesFeatureAvailability availabilityParam) {
    this.availability = availabilityParam;
    initialize(coreFavoritesDependenciesParam, availabilityParam);
  }

  public static CoreFavoritesComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final CoreFavoritesDependencies coreFavoritesDependenciesParam,
      final FavoritesFeatureAvailability availabilityParam) {
    // All four adapters must exist before the repository factory is created, since that factory
    // captures these field values; reordering would hand it null providers.
    this.favoritesStorageProvider = new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(coreFavoritesDependenciesParam);
    this.favoritesSynchronizerProvider = new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(coreFavoritesDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers(coreFavoritesDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository(coreFavoritesDependenciesParam);
    // This provider is unscoped: every get() on it would build a new repository, so callers go
    // through the wrapped provider below instead.
    this.favoritesRepositoryImplProvider = FavoritesRepositoryImpl_Factory.create(favoritesStorageProvider, favoritesSynchronizerProvider, rxSchedulersProvider, searchRepositoryProvider);
    // The raw cast lets the implementation provider serve as a Provider<FavoritesRepository>.
    // DoubleCheck then caches the first instance, so each component hands out one repository.
    this.bindFavoritesRepositoryProvider = DoubleCheck.provider((Provider) favoritesRepositoryImplProvider);
  }

  @Override
  public FavoritesFeatureAvailability favoritesAvailability() {
    return availability;
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // The first call constructs the repository and pulls all four dependencies; later calls return
    // the same object.
    return bindFavoritesRepositoryProvider.get();
  }

  public static final class Factory implements CoreFavoritesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFavoritesComponent create(FavoritesFeatureAvailability availabilityParam,
        CoreFavoritesDependencies coreFavoritesDependencies) {
      // Both arguments are rejected immediately if null. Note the constructor takes them in the
      // opposite order, dependencies first and availability second.
      Preconditions.checkNotNull(availabilityParam);
      Preconditions.checkNotNull(coreFavoritesDependencies);
      return new DaggerCoreFavoritesComponent(coreFavoritesDependencies, availabilityParam);
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage implements Provider<FavoritesStorage> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesStorage get() {
      // The null check runs at get() time, that is, when the repository is first built, not when
      // create() runs.
      return Preconditions.checkNotNull(coreFavoritesDependencies.favoritesStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer implements Provider<FavoritesSynchronizer> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesSynchronizer get() {
      return Preconditions.checkNotNull(coreFavoritesDependencies.favoritesSynchronizer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers(CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(coreFavoritesDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository(CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(coreFavoritesDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
