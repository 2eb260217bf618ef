/*
 * Fills the four injected fields of an OnboardingActivity after the activity already exists. The
 * injector keeps one provider per field, and injectMembers asks each provider for a value and
 * hands it to a static setter that writes the field directly. The static setters are public, so
 * code that resolves dependencies another way can call them without an injector instance.
 */
package ru.cyvatix.screen.onboarding;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.api.AppAccessRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.ui.SnackbarDelegate;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<AppPreferences> prefsProvider;

  public final Provider<AppAccessRepository> appAccessRepositoryProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<SnackbarDelegate> snackbarDelegateProvider;

  public OnboardingActivity_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider) {
    this.prefsProvider = prefsProvider;
    this.appAccessRepositoryProvider = appAccessRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.snackbarDelegateProvider = snackbarDelegateProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<AppPreferences> prefsProvider,
      Provider<AppAccessRepository> appAccessRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SnackbarDelegate> snackbarDelegateProvider) {
    return new OnboardingActivity_MembersInjector(prefsProvider, appAccessRepositoryProvider, featureFlagsRepositoryProvider, snackbarDelegateProvider);
  }

  /**
   * Fields are assigned in a fixed order: preferences, access repository, feature flags, snackbar
   * delegate. Each provider is asked once per call, so injecting the same activity twice fetches
   * new values from any unscoped provider and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAppAccessRepository(instance, appAccessRepositoryProvider.get());
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
    injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
  }

  /**
   * The annotation names the exact field written below. The direct assignment requires that field
   * to be visible from this package, and a null argument is stored as given because nothing is
   * checked here.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingActivity.prefs")
  public static void injectPrefs(OnboardingActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingActivity.appAccessRepository")
  public static void injectAppAccessRepository(OnboardingActivity instance,
      AppAccessRepository appAccessRepository) {
    instance.appAccessRepository = appAccessRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingActivity.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(OnboardingActivity instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.onboarding.OnboardingActivity.snackbarDelegate")
  public static void injectSnackbarDelegate(OnboardingActivity instance,
      SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }
}
