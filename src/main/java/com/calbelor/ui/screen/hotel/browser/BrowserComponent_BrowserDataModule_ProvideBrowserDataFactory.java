/*
 * Supplies BrowserData by asking BrowserComponent.BrowserDataModule for it. The module is the only
 * input, and every path through get() or the static helper ends in the module's
 * provideBrowserData.
 */
package com.calbelor.ui.screen.hotel.browser;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory implements Factory<BrowserData> {
  private final BrowserComponent.BrowserDataModule module;

  public BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory(BrowserComponent.BrowserDataModule module) {
    this.module = module;
  }

  @Override
  public BrowserData get() {
    return provideBrowserData(module);
  }

  public static BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory create(BrowserComponent.BrowserDataModule module) {
    return new BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory(module);
  }

  public static BrowserData provideBrowserData(BrowserComponent.BrowserDataModule instance) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideBrowserData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
