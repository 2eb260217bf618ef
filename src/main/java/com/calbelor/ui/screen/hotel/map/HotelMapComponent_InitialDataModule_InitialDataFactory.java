/*
 * Exposes the InitialData held by a HotelMapComponent.InitialDataModule to injection. get
 * delegates to the static initialData, which asks the module again on each call.
 */
package com.calbelor.ui.screen.hotel.map;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelMapComponent_InitialDataModule_InitialDataFactory implements Factory<HotelMapComponent.InitialData> {
  private final HotelMapComponent.InitialDataModule module;

  public HotelMapComponent_InitialDataModule_InitialDataFactory(HotelMapComponent.InitialDataModule module) {
    this.module = module;
  }

  @Override
  public HotelMapComponent.InitialData get() {
    return initialData(module);
  }

  public static HotelMapComponent_InitialDataModule_InitialDataFactory create(HotelMapComponent.InitialDataModule module) {
    return new HotelMapComponent_InitialDataModule_InitialDataFactory(module);
  }

  public static HotelMapComponent.InitialData initialData(HotelMapComponent.InitialDataModule instance) {
    // A null from the module's initialData throws a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.initialData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
