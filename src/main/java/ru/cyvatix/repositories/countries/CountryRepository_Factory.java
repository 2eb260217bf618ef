/*
 * Builds a new CountryRepository on each get() from the asset manager its provider returns. create
 * wraps the provider, and newInstance calls the constructor directly.
 */
package ru.cyvatix.repositories.countries;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<AssetManager> provideAssetsProvider;

  public CountryRepository_Factory(Provider<AssetManager> provideAssetsProvider) {
    this.provideAssetsProvider = provideAssetsProvider;
  }

  @Override
  public CountryRepository get() {
    // Each call constructs a new repository, and each instance keeps its own country cache.
    return newInstance(provideAssetsProvider.get());
  }

  public static CountryRepository_Factory create(Provider<AssetManager> provideAssetsProvider) {
    return new CountryRepository_Factory(provideAssetsProvider);
  }

  public static CountryRepository newInstance(AssetManager provideAssets) {
    return new CountryRepository(provideAssets);
  }
}
