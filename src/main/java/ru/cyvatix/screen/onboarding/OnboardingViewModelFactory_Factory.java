/*
 * Creates an OnboardingViewModelFactory around the app's build information: each get() pulls an
 * AppBuildInfo from the held provider and passes it to newInstance, so every call yields a
 * separate factory object even when the build info itself is shared.
 */
package ru.cyvatix.screen.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class OnboardingViewModelFactory_Factory implements Factory<OnboardingViewModelFactory> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public OnboardingViewModelFactory_Factory(Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OnboardingViewModelFactory get() {
    return newInstance(buildInfoProvider.get());
  }

  public static OnboardingViewModelFactory_Factory create(
      Provider<AppBuildInfo> buildInfoProvider) {
    return new OnboardingViewModelFactory_Factory(buildInfoProvider);
  }

  public static OnboardingViewModelFactory newInstance(AppBuildInfo buildInfo) {
    return new OnboardingViewModelFactory(buildInfo);
  }
}
