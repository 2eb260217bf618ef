/*
 * Builds the AuthJwtProvider for the dependency graph by calling
 * AdditionalNetworkDependenciesModule.provideAuthJwtProvider with the profile preferences from a
 * provider.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory implements Factory<AuthJwtProvider> {
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory(AdditionalNetworkDependenciesModule module, Provider<ProfilePreferences> profilePreferencesProvider) {
    this.module = module;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public AuthJwtProvider get() {
    // Each call gets a new provider object; it reads authState only when jwt is called, so it
    // gives the account signed in at that moment, or null when the state is not Authorized.
    return provideAuthJwtProvider(module, profilePreferencesProvider.get());
  }

  /**
   * Stores the module and the provider only.
   */
  public static AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory create(AdditionalNetworkDependenciesModule module, Provider<ProfilePreferences> profilePreferencesProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideAuthJwtProviderFactory(module, profilePreferencesProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw NullPointerException with this message.
   */
  public static AuthJwtProvider provideAuthJwtProvider(AdditionalNetworkDependenciesModule instance, ProfilePreferences profilePreferences) {
    return Preconditions.checkNotNull(instance.provideAuthJwtProvider(profilePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
