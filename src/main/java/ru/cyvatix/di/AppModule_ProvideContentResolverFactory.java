/*
 * Supplies a ContentResolver by handing the Application from its provider to
 * AppModule.provideContentResolver. get() delegates to the static method, which rejects a null
 * result.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.ContentResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContentResolverFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Fetches the Application and calls the module on every call; nothing is cached here.
   */
  @Override
  public ContentResolver get() {
    return provideContentResolver(module, applicationProvider.get());
  }

  public static AppModule_ProvideContentResolverFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContentResolverFactory(module, applicationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with this message.
   */
  public static ContentResolver provideContentResolver(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideContentResolver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
