/*
 * Hands Dagger the PermissionsActivityDelegate from AppModule.providePermissionsDelegate, which
 * takes no inputs. get calls the static providePermissionsDelegate with the held module on every
 * call. The result matches the delegate type the MrButler factory in this package asks for.
 */
package com.calbelor.app.di;

import com.ixdelia.permissions.PermissionsActivityDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePermissionsDelegateFactory implements Factory<PermissionsActivityDelegate> {
  public final AppModule module;

  public AppModule_ProvidePermissionsDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionsActivityDelegate get() {
    return providePermissionsDelegate(module);
  }

  public static AppModule_ProvidePermissionsDelegateFactory create(AppModule module) {
    return new AppModule_ProvidePermissionsDelegateFactory(module);
  }

  public static PermissionsActivityDelegate providePermissionsDelegate(AppModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePermissionsDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
