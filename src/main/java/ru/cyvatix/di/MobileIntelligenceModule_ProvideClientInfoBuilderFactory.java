/*
 * Returns a ClientInfo.Builder made by MobileIntelligenceModule.provideClientInfoBuilder from the
 * Application. The Application is its only input, resolved on each get().
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.clientinfo.ClientInfo;

public final class MobileIntelligenceModule_ProvideClientInfoBuilderFactory implements Factory<ClientInfo.Builder> {
  public final Provider<Application> appProvider;

  public MobileIntelligenceModule_ProvideClientInfoBuilderFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ClientInfo.Builder get() {
    // Because a builder is returned, each get() yields whatever object the module makes for that
    // call. This class adds no sharing or copying.
    return provideClientInfoBuilder(appProvider.get());
  }

  public static MobileIntelligenceModule_ProvideClientInfoBuilderFactory create(
      Provider<Application> appProvider) {
    return new MobileIntelligenceModule_ProvideClientInfoBuilderFactory(appProvider);
  }

  public static ClientInfo.Builder provideClientInfoBuilder(Application app) {
    // The null check turns a missing builder into a NullPointerException instead of a null
    // injection.
    return Preconditions.checkNotNull(MobileIntelligenceModule.provideClientInfoBuilder(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
