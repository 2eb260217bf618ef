/*
 * Supplies MrButler, which the module builds from a PermissionsActivityDelegate. The delegate
 * arrives through a provider of the type that AppModule_ProvidePermissionsDelegateFactory
 * supplies. get() fetches the delegate and passes it to the module through the static
 * provideMrButler.
 */
package ru.cyvatix.di;

import com.ixdelia.permissions.MrButler;
import com.ixdelia.permissions.PermissionsActivityDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideMrButlerFactory implements Factory<MrButler> {
  private final AppModule module;

  private final Provider<PermissionsActivityDelegate> providePermissionsDelegateProvider;

  public AppModule_ProvideMrButlerFactory(AppModule module, Provider<PermissionsActivityDelegate> providePermissionsDelegateProvider) {
    this.module = module;
    this.providePermissionsDelegateProvider = providePermissionsDelegateProvider;
  }

  @Override
  public MrButler get() {
    // A delegate is requested on every get(), so two MrButler instances share a delegate only if
    // that provider returns the same one.
    return provideMrButler(module, providePermissionsDelegateProvider.get());
  }

  public static AppModule_ProvideMrButlerFactory create(AppModule module, Provider<PermissionsActivityDelegate> providePermissionsDelegateProvider) {
    return new AppModule_ProvideMrButlerFactory(module, providePermissionsDelegateProvider);
  }

  public static MrButler provideMrButler(AppModule instance, PermissionsActivityDelegate providePermissionsDelegate) {
    return Preconditions.checkNotNull(instance.provideMrButler(providePermissionsDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
