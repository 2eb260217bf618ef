/*
 * Builds HostsConfig by passing a forced host String to HostConfigModule.provideHostConfig on a
 * stored module instance. The String comes from a Provider<String>, so it is whatever String the
 * graph binds for this key.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.HostsConfig;

public final class HostConfigModule_ProvideHostConfigFactory implements Factory<HostsConfig> {
  public final HostConfigModule module;

  public final Provider<String> forceHostProvider;

  public HostConfigModule_ProvideHostConfigFactory(HostConfigModule module,
      Provider<String> forceHostProvider) {
    this.module = module;
    this.forceHostProvider = forceHostProvider;
  }

  @Override
  public HostsConfig get() {
    // The String is read on every get() and passed through unchanged. How an absent or empty value
    // is handled is left to the module.
    return provideHostConfig(module, forceHostProvider.get());
  }

  public static HostConfigModule_ProvideHostConfigFactory create(HostConfigModule module,
      Provider<String> forceHostProvider) {
    return new HostConfigModule_ProvideHostConfigFactory(module, forceHostProvider);
  }

  public static HostsConfig provideHostConfig(HostConfigModule instance, String forceHost) {
    // A null HostsConfig from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHostConfig(forceHost), "Cannot return null from a non-@Nullable @Provides method");
  }
}
