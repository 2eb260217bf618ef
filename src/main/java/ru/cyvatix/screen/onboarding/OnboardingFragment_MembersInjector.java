/*
 * Performs field injection for OnboardingFragment: four providers are held, and injectMembers
 * pulls one value from each and writes it into the fragment through static per-field setters. The
 * injected parts are a view-model factory, app preferences, profile storage and an onboarding
 * statistics object. DaggerOnboardingComponent calls these static setters directly with values it
 * builds itself, without creating an instance of this injector.
 */
package ru.cyvatix.screen.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  public final Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider;

  public final Provider<AppPreferences> prefsProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<OnboardingStatistics> statisticsProvider;

  public OnboardingFragment_MembersInjector(
      Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<OnboardingStatistics> statisticsProvider) {
    this.onboardingViewModelFactoryProvider = onboardingViewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.statisticsProvider = statisticsProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider,
      Provider<AppPreferences> prefsProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<OnboardingStatistics> statisticsProvider) {
    return new OnboardingFragment_MembersInjector(onboardingViewModelFactoryProvider, prefsProvider, profileStorageProvider, statisticsProvider);
  }

  /**
   * Each provider's get() runs just before its own field is set, so if one provider throws, the
   * fields before it are already filled and the later ones stay untouched.
   */
  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectOnboardingViewModelFactory(instance, onboardingViewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectProfileStorage(instance, profileStorageProvider.get());
    injectStatistics(instance, statisticsProvider.get());
  }

  /**
   * Public and static so a component can set this field with a factory it constructed itself; the
   * argument is stored without a null check.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingFragment.onboardingViewModelFactory")
  public static void injectOnboardingViewModelFactory(OnboardingFragment instance,
      OnboardingViewModelFactory onboardingViewModelFactory) {
    instance.onboardingViewModelFactory = onboardingViewModelFactory;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingFragment.prefs")
  public static void injectPrefs(OnboardingFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingFragment.profileStorage")
  public static void injectProfileStorage(OnboardingFragment instance,
      ProfileStorage profileStorage) {
    instance.profileStorage = profileStorage;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingFragment.statistics")
  public static void injectStatistics(OnboardingFragment instance, OnboardingStatistics statistics) {
    instance.statistics = statistics;
  }
}
