/*
 * Supplies FirebaseInstanceIdInterface by giving the module an AppBuildInfo. The module's
 * provideFirebaseInstanceId receives that build info and returns the instance. get() reads the
 * build info from its provider on each call and routes it through the static method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceIdInterface> {
  private final AppModule module;

  private final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideFirebaseInstanceIdFactory(AppModule module, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FirebaseInstanceIdInterface get() {
    return provideFirebaseInstanceId(module, buildInfoProvider.get());
  }

  public static AppModule_ProvideFirebaseInstanceIdFactory create(AppModule module, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideFirebaseInstanceIdFactory(module, buildInfoProvider);
  }

  /**
   * Both get() and callers that hold an AppBuildInfo directly pass through here, so the non-null
   * check covers both paths; a null result throws NullPointerException.
   */
  public static FirebaseInstanceIdInterface provideFirebaseInstanceId(AppModule instance, AppBuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideFirebaseInstanceId(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
