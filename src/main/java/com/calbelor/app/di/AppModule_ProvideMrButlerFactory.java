/*
 * Hands Dagger a MrButler that AppModule builds from a PermissionsActivityDelegate. Each get
 * fetches the delegate from its provider, then passes it with the module to the static
 * provideMrButler. The delegate is the same type that AppModule_ProvidePermissionsDelegateFactory
 * yields.
 */
package com.calbelor.app.di;

import com.ixdelia.permissions.MrButler;
import com.ixdelia.permissions.PermissionsActivityDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideMrButlerFactory implements Factory<MrButler> {
  public final AppModule module;

  public final Provider<PermissionsActivityDelegate> permissionsDelegateProvider;

  public AppModule_ProvideMrButlerFactory(AppModule module, Provider<PermissionsActivityDelegate> permissionsDelegateProvider) {
    this.module = module;
    this.permissionsDelegateProvider = permissionsDelegateProvider;
  }

  @Override
  public MrButler get() {
    // The delegate is fetched on every get. Whether MrButler instances share one delegate depends
    // on that provider.
    return provideMrButler(module, permissionsDelegateProvider.get());
  }

  public static AppModule_ProvideMrButlerFactory create(AppModule module, Provider<PermissionsActivityDelegate> permissionsDelegateProvider) {
    return new AppModule_ProvideMrButlerFactory(module, permissionsDelegateProvider);
  }

  public static MrButler provideMrButler(AppModule instance, PermissionsActivityDelegate permissionsDelegate) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMrButler(permissionsDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
