/*
 * Supplies CyvatixSDKInterface from the no-argument provideCyvatixSDK of CyvatixSdkModule, a
 * different module from AppModule. The factory keeps only that module, and get() forwards to the
 * static method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.core.CyvatixSDKInterface;

public final class CyvatixSdkModule_ProvideCyvatixSDKFactory implements Factory<CyvatixSDKInterface> {
  private final CyvatixSdkModule module;


  public CyvatixSdkModule_ProvideCyvatixSDKFactory(CyvatixSdkModule module) {
    this.module = module;
  }

  @Override
  public CyvatixSDKInterface get() {
    return provideCyvatixSDK(module);
  }

  public static CyvatixSdkModule_ProvideCyvatixSDKFactory create(CyvatixSdkModule module) {
    return new CyvatixSdkModule_ProvideCyvatixSDKFactory(module);
  }

  /**
   * A null SDK result throws NullPointerException with the message shown.
   */
  public static CyvatixSDKInterface provideCyvatixSDK(CyvatixSdkModule instance) {
    return Preconditions.checkNotNull(instance.provideCyvatixSDK(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
