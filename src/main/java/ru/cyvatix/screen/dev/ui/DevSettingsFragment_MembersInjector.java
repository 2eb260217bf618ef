/*
 * Fills the dependency fields of a DevSettingsFragment through the Dagger MembersInjector
 * contract. The constructor, or create, receives eleven Provider objects and keeps them as they
 * are. injectMembers later calls get on each provider and passes the result to a matching static
 * inject method, which assigns one field on the fragment. Nothing is resolved before injectMembers
 * runs, so the providers decide at that moment which instances the fragment receives. The static
 * inject methods can also be called on their own to set a single field.
 */
package ru.cyvatix.screen.dev.ui;

import android.content.SharedPreferences;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.remoteconfig.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragments, and
 * every injectMembers call repeats every get.
 */
public final class DevSettingsFragment_MembersInjector implements MembersInjector<DevSettingsFragment> {
  /**
   * The eleven provider fields are public and final. Each is set once in the constructor and read
   * only in injectMembers.
   */
  public final Provider<LoginInteractor> loginInteractorProvider;

  public final Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<FeatureFlagsOverriddenValueStorage> featureFlagsOverriddenValueStorageProvider;

  public final Provider<FeatureFlagsDefaultValueStorage> featureFlagsDefaultValueStorageProvider;

  /**
   * The provider is named localConfigProvider to match the fragment field localConfig, although
   * its type is AbTestLocalConfig.
   */
  public final Provider<AbTestLocalConfig> localConfigProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Stores each provider without a null check and without calling get. A null provider therefore
   * fails only later, with a NullPointerException, when injectMembers reaches it.
   */
  public DevSettingsFragment_MembersInjector(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagsOverriddenValueStorage> featureFlagsOverriddenValueStorageProvider,
      Provider<FeatureFlagsDefaultValueStorage> featureFlagsDefaultValueStorageProvider,
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.subscriptionsPreferencesProvider = subscriptionsPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.featureFlagsOverriddenValueStorageProvider = featureFlagsOverriddenValueStorageProvider;
    this.featureFlagsDefaultValueStorageProvider = featureFlagsDefaultValueStorageProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and forwards the eleven arguments
   * in the same order. Every Provider has a different type argument, so swapping two arguments
   * would not compile.
   */
  public static MembersInjector<DevSettingsFragment> create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagsOverriddenValueStorage> featureFlagsOverriddenValueStorageProvider,
      Provider<FeatureFlagsDefaultValueStorage> featureFlagsDefaultValueStorageProvider,
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new DevSettingsFragment_MembersInjector(
        loginInteractorProvider,
        subscriptionsPreferencesProvider,
        sharedPreferencesProvider,
        searchDataRepositoryProvider,
        devSettingsProvider,
        filtersRepositoryProvider,
        appBuildInfoProvider,
        featureFlagsOverriddenValueStorageProvider,
        featureFlagsDefaultValueStorageProvider,
        localConfigProvider,
        remoteConfigProvider);
  }

  /**
   * Resolves and assigns the fields in declaration order, with one get per provider. If a get
   * throws, the fields already assigned keep their new values and the later ones stay as they
   * were, which leaves the fragment partly injected. A null instance fails with a
   * NullPointerException at the first assignment, after loginInteractorProvider.get has already
   * run.
   */
  @Override
  public void injectMembers(DevSettingsFragment instance) {
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectSubscriptionsPreferences(instance, subscriptionsPreferencesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSearchDataRepository(instance, searchDataRepositoryProvider.get());
    injectDevSettings(instance, devSettingsProvider.get());
    injectFiltersRepository(instance, filtersRepositoryProvider.get());
    injectAppBuildInfo(instance, appBuildInfoProvider.get());
    // The two feature flag storages are separate bindings with separate providers. They are
    // resolved one after the other into distinct fields.
    injectFeatureFlagsOverriddenValueStorage(
        instance, featureFlagsOverriddenValueStorageProvider.get());
    injectFeatureFlagsDefaultValueStorage(instance, featureFlagsDefaultValueStorageProvider.get());
    injectLocalConfig(instance, localConfigProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * only works if the fragment field is visible from this package, so that field cannot be
   * private.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.loginInteractor")
  public static void injectLoginInteractor(
      DevSettingsFragment instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  /**
   * Like every inject method here, this stores whatever value it is given, null included, with no
   * check.
   */
  @InjectedFieldSignature(
      "ru.cyvatix.screen.dev.ui.DevSettingsFragment.subscriptionsPreferences")
  public static void injectSubscriptionsPreferences(
      DevSettingsFragment instance, SubscriptionsPreferences subscriptionsPreferences) {
    instance.subscriptionsPreferences = subscriptionsPreferences;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(
      DevSettingsFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.searchDataRepository")
  public static void injectSearchDataRepository(
      DevSettingsFragment instance, SearchDataRepository searchDataRepository) {
    instance.searchDataRepository = searchDataRepository;
  }

  /**
   * Overwrites any earlier value of devSettings, so calling it after injectMembers replaces what
   * the provider supplied.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.devSettings")
  public static void injectDevSettings(DevSettingsFragment instance, DevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.filtersRepository")
  public static void injectFiltersRepository(
      DevSettingsFragment instance, FiltersRepository filtersRepository) {
    instance.filtersRepository = filtersRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.appBuildInfo")
  public static void injectAppBuildInfo(
      DevSettingsFragment instance, AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  @InjectedFieldSignature(
      "ru.cyvatix.screen.dev.ui.DevSettingsFragment.featureFlagsOverriddenValueStorage")
  public static void injectFeatureFlagsOverriddenValueStorage(
      DevSettingsFragment instance,
      FeatureFlagsOverriddenValueStorage featureFlagsOverriddenValueStorage) {
    instance.featureFlagsOverriddenValueStorage = featureFlagsOverriddenValueStorage;
  }

  @InjectedFieldSignature(
      "ru.cyvatix.screen.dev.ui.DevSettingsFragment.featureFlagsDefaultValueStorage")
  public static void injectFeatureFlagsDefaultValueStorage(
      DevSettingsFragment instance,
      FeatureFlagsDefaultValueStorage featureFlagsDefaultValueStorage) {
    instance.featureFlagsDefaultValueStorage = featureFlagsDefaultValueStorage;
  }

  /**
   * Assigns the AbTestLocalConfig value to the field named localConfig, not a field named after
   * the type.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.localConfig")
  public static void injectLocalConfig(
      DevSettingsFragment instance, AbTestLocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  /**
   * Last in the injectMembers order, so remoteConfig is set only if every earlier get returned
   * without throwing.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.dev.ui.DevSettingsFragment.remoteConfig")
  public static void injectRemoteConfig(
      DevSettingsFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
