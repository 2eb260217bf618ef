/*
 * Supplies GalleryInitialData to the dependency graph from the GalleryDataModule it wraps, calling
 * the module's provideInitialData on every get.
 */
package com.calbelor.ui.screen.hotel.gallery;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryComponent_GalleryDataModule_ProvideInitialDataFactory implements Factory<GalleryInitialData> {
  private final GalleryComponent.GalleryDataModule module;

  public GalleryComponent_GalleryDataModule_ProvideInitialDataFactory(GalleryComponent.GalleryDataModule module) {
    this.module = module;
  }

  @Override
  public GalleryInitialData get() {
    return provideInitialData(module);
  }

  public static GalleryComponent_GalleryDataModule_ProvideInitialDataFactory create(GalleryComponent.GalleryDataModule module) {
    return new GalleryComponent_GalleryDataModule_ProvideInitialDataFactory(module);
  }

  public static GalleryInitialData provideInitialData(GalleryComponent.GalleryDataModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so get never
    // hands out a null initial data.
    return Preconditions.checkNotNull(instance.provideInitialData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
