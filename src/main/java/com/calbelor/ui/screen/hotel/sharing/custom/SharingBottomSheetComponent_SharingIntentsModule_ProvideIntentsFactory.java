/*
 * Hands the sharing sheet graph the SharingIntents held by its SharingIntentsModule. get() goes
 * through the static provideIntents(), which asks the module and throws a NullPointerException
 * with a message when the module returns null. The intents must therefore be in place when they
 * are injected.
 */
package com.calbelor.ui.screen.hotel.sharing.custom;

import com.calbelor.ui.screen.hotel.sharing.SharingIntents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory implements Factory<SharingIntents> {
  private final SharingBottomSheetComponent.SharingIntentsModule module;

  public SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory(SharingBottomSheetComponent.SharingIntentsModule module) {
    this.module = module;
  }

  @Override
  public SharingIntents get() {
    return provideIntents(module);
  }

  public static SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory create(SharingBottomSheetComponent.SharingIntentsModule module) {
    return new SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory(module);
  }

  public static SharingIntents provideIntents(SharingBottomSheetComponent.SharingIntentsModule instance) {
    return Preconditions.checkNotNull(instance.provideIntents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
