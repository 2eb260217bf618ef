/*
 * Supplies the developer settings screen by injecting eleven fields into a DevSettingsFragment.
 * The component holds only an AppComponent, given through the nested Factory, and pulls app-wide
 * objects from it. It builds several interactors itself: LoginInteractor depends on
 * ProfileInteractor, CommonDocumentsInteractor and LoginStatsInteractor, and ProfileInteractor in
 * turn depends on WidgetSettingsRepository. Nothing is cached, so each injection builds that whole
 * chain anew. Every AppComponent result is checked for null, and a null stops injection with a
 * NullPointerException.
 */
package ru.cyvatix.screen.dev.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.dev.ui.DevSettingsFragment;
import ru.cyvatix.screen.dev.ui.DevSettingsFragment_MembersInjector;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;

public final class DaggerDevSettingsComponent implements DevSettingsComponent {
  public final AppComponent appComponent;

  private DaggerDevSettingsComponent(AppComponent appComponentParam) {
    appComponent = appComponentParam;
  }

  /**
   * The only way to obtain the component, because the constructor is private. It takes a single
   * app component in create.
   */
  public static DevSettingsComponent.Factory factory() {
    return new Factory();
  }

  public final LoginStatsInteractor getLoginStatsInteractor() {
    // Built fresh per call from two AppComponent objects; the same profile storage accessor is
    // also read by the other interactors below.
    return new LoginStatsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProfileInteractor getProfileInteractor() {
    // Needs a WidgetSettingsRepository, which this call builds anew, so each ProfileInteractor
    // gets its own repository while the five app-level objects come from the app component.
    return new ProfileInteractor(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), getWidgetSettingsRepository());
  }

  public final WidgetSettingsRepository getWidgetSettingsRepository() {
    // Two app-level objects are enough here, and neither is built locally.
    return new WidgetSettingsRepository(Preconditions.checkNotNull(appComponent.bestPricesManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CommonDocumentsInteractor getCommonDocumentsInteractor() {
    // Reads five app-level objects, including shared preferences, which the fragment also receives
    // directly during injection.
    return new CommonDocumentsInteractor(Preconditions.checkNotNull(appComponent.countryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LoginInteractor getLoginInteractor() {
    // Takes thirteen arguments in constructor order. Three are built here (a ProfileInteractor,
    // which carries its own WidgetSettingsRepository, a CommonDocumentsInteractor and a
    // LoginStatsInteractor), and the rest come from the app component. Profile storage is read
    // from the app component four times across this graph, once directly and once in each of the
    // three built interactors.
    return new LoginInteractor(Preconditions.checkNotNull(appComponent.apiPathProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileTrackingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.commonSubscriptionsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), getProfileInteractor(), Preconditions.checkNotNull(appComponent.socialNetworksLocator(), "Cannot return null from a non-@Nullable component method"), getCommonDocumentsInteractor(), getLoginStatsInteractor());
  }

  public final SubscriptionsPreferences getSubscriptionsPreferences() {
    // A new SubscriptionsPreferences is made per call around the app component's shared
    // preferences.
    return new SubscriptionsPreferences(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(DevSettingsFragment target) {
    // Delegates so the injection steps live in one method that also returns the instance.
    injectDevSettingsFragment(target);
  }

  /**
   * Sets the eleven members in a fixed order and returns the same instance it received. If an
   * accessor returns null partway through, the NullPointerException leaves the earlier fields
   * already set and the later ones untouched.
   */
  public final DevSettingsFragment injectDevSettingsFragment(DevSettingsFragment instance) {
    // Builds the whole login graph described above, which is the heaviest step of injection.
    DevSettingsFragment_MembersInjector.injectLoginInteractor(instance, getLoginInteractor());
    DevSettingsFragment_MembersInjector.injectSubscriptionsPreferences(instance, getSubscriptionsPreferences());
    // Shared preferences are read from the app component again here, apart from the reads inside
    // the login interactor graph and SubscriptionsPreferences.
    DevSettingsFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectSearchDataRepository(instance, Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectDevSettings(instance, Preconditions.checkNotNull(appComponent.devSettings(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectFiltersRepository(instance, Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsOverriddenValueStorage(instance, Preconditions.checkNotNull(appComponent.featureFlagsOverriddenValueStorage(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectFeatureFlagsDefaultValueStorage(instance, Preconditions.checkNotNull(appComponent.featureFlagsDefaultValueStorage(), "Cannot return null from a non-@Nullable component method"));
    // The local config is taken from the app component's abTestLocalConfig accessor; the remote
    // config follows from remoteConfig.
    DevSettingsFragment_MembersInjector.injectLocalConfig(instance, Preconditions.checkNotNull(appComponent.abTestLocalConfig(), "Cannot return null from a non-@Nullable component method"));
    DevSettingsFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(appComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stateless; it exists only to turn an app component into a component.
   */
  public static final class Factory implements DevSettingsComponent.Factory {
    private Factory() {
    }

    @Override
    public DevSettingsComponent create(AppComponent appComponent) {
      // Rejects a null app component with a NullPointerException, so the component is never
      // created without one.
      Preconditions.checkNotNull(appComponent);
      return new DaggerDevSettingsComponent(appComponent);
    }
  }
}
