/*
 * Dagger component that injects InitialFragment using objects taken from an AppComponent. The
 * nested Factory is the only way to build it and rejects a null AppComponent. inject() fills the
 * fragment's fields through InitialFragment_MembersInjector. Most values come straight from
 * AppComponent accessors. AutofillRepository and TokenRelationsInteractor are instead constructed
 * here on each injection from AppComponent values. Each AppComponent accessor result passes
 * through Preconditions.checkNotNull. A null value therefore stops injection with a
 * NullPointerException carrying the shown message.
 */
package ru.cyvatix.screen.initial.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.screen.initial.InitialFragment;
import ru.cyvatix.screen.initial.InitialFragment_MembersInjector;
import ru.cyvatix.screen.initial.TokenRelationsInteractor;

public final class DaggerInitialComponent implements InitialComponent {
  /**
   * The only source of dependencies. It is set once at construction, and every accessor below
   * reads from it on demand.
   */
  public final AppComponent appComponent;

  private DaggerInitialComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static InitialComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Creates a new repository on every call, from the shared preferences and mobile info service.
   * This component holds no cached instance of it.
   */
  public final AutofillRepository getAutofillRepository() {
    return new AutofillRepository(Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the interactor directly, with the same argument order as
   * TokenRelationsInteractor_Factory.newInstance. sharedPreferences() is called again here,
   * separately from the autofill repository. Whether both get the same object depends on
   * AppComponent.
   */
  public final TokenRelationsInteractor getTokenRelationsInteractor() {
    return new TokenRelationsInteractor(Preconditions.checkNotNull(appComponent.apiPathProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileTrackingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(InitialFragment fragment) {
    injectInitialFragment(fragment);
  }

  /**
   * Sets the fragment's members one at a time, in this fixed order, and returns the same fragment.
   * If any null check throws partway, the members set before it stay assigned and the rest stay
   * unset.
   */
  public final InitialFragment injectInitialFragment(InitialFragment instance) {
    InitialFragment_MembersInjector.injectAirlinesInfoRepository(instance, Preconditions.checkNotNull(appComponent.airlinesInfoRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectAmplitudeTracker(instance, Preconditions.checkNotNull(appComponent.amplitudeTracker(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Uses the local builder rather than an AppComponent accessor, so each injected fragment
    // receives its own AutofillRepository.
    InitialFragment_MembersInjector.injectAutofillRepository(instance, getAutofillRepository());
    InitialFragment_MembersInjector.injectCurrencyRatesRepository(instance, Preconditions.checkNotNull(appComponent.currencyRatesRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectGateScriptsRepository(instance, Preconditions.checkNotNull(appComponent.gateScriptsRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectGtmManager(instance, Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectMobileInfoService(instance, Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPartnersInfoRepository(instance, Preconditions.checkNotNull(appComponent.partnersInfoRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPersistentCacheInvalidator(instance, Preconditions.checkNotNull(appComponent.persistentCacheInvalidator(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPlacesRepository(instance, Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPlacesService(instance, Preconditions.checkNotNull(appComponent.placesService(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPlaneImageCacher(instance, Preconditions.checkNotNull(appComponent.planeImageCacher(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectPlanesRepository(instance, Preconditions.checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectProfileDataUpdater(instance, Preconditions.checkNotNull(appComponent.profileDataUpdater(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectRegionProvider(instance, Preconditions.checkNotNull(appComponent.regionProvider(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectStatsPrefsRepository(instance, Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"));
    InitialFragment_MembersInjector.injectSubscriptionsRepository(instance, Preconditions.checkNotNull(appComponent.ticketSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"));
    // Likewise builds a new TokenRelationsInteractor per injection instead of reading one from
    // AppComponent.
    InitialFragment_MembersInjector.injectTokenRelationsInteractor(instance, getTokenRelationsInteractor());
    InitialFragment_MembersInjector.injectUserIdentificationPrefs(instance, Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The private constructor means instances are obtained only through
   * DaggerInitialComponent.factory().
   */
  public static final class Factory implements InitialComponent.Factory {
    private Factory() {}

    @Override
    public InitialComponent create(AppComponent appComponent) {
      // Fails immediately on a null AppComponent. Without this check, the error would surface
      // later, at the first accessor call during injection.
      Preconditions.checkNotNull(appComponent);
      return new DaggerInitialComponent(appComponent);
    }
  }
}
