/*
 * Exposes the StopoverComposer returned by a CyvatixSdkModule instance. Unlike the static-module
 * factories, it keeps the module object and calls its instance method stopoverComposer() on each
 * get().
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.core.search.StopoverComposer;

public final class CyvatixSdkModule_StopoverComposerFactory implements Factory<StopoverComposer> {
  public final CyvatixSdkModule module;

  public CyvatixSdkModule_StopoverComposerFactory(CyvatixSdkModule module) {
    this.module = module;
  }

  @Override
  public StopoverComposer get() {
    // There are no dependencies to resolve; the result comes wholly from the stored module.
    return stopoverComposer(module);
  }

  public static CyvatixSdkModule_StopoverComposerFactory create(CyvatixSdkModule module) {
    return new CyvatixSdkModule_StopoverComposerFactory(module);
  }

  public static StopoverComposer stopoverComposer(CyvatixSdkModule instance) {
    // A null module causes a NullPointerException on the call itself. A null result causes one
    // from checkNotNull.
    return Preconditions.checkNotNull(instance.stopoverComposer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
