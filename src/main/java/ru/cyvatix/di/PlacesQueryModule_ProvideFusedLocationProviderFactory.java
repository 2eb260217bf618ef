/*
 * Gives Dagger the module's FusedLocationProviderApi. get() and the static
 * provideFusedLocationProvider both call the module method on the held module and reject a null
 * result.
 */
package ru.cyvatix.di;

import com.google.android.gms.location.FusedLocationProviderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesQueryModule_ProvideFusedLocationProviderFactory implements Factory<FusedLocationProviderApi> {
  public final PlacesQueryModule module;

  public PlacesQueryModule_ProvideFusedLocationProviderFactory(PlacesQueryModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderApi get() {
    return provideFusedLocationProvider(module);
  }

  public static PlacesQueryModule_ProvideFusedLocationProviderFactory create(PlacesQueryModule module) {
    return new PlacesQueryModule_ProvideFusedLocationProviderFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null,
   * so a null never reaches an injection site.
   */
  public static FusedLocationProviderApi provideFusedLocationProvider(PlacesQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideFusedLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
