/*
 * Assembles the settings screen's object graph from an AppComponent, which supplies shared
 * services, and a ViewModule, which supplies the activity provider for the router. The Builder
 * must receive both before build(). After that, getSettingsPresenter is the entry point and calls
 * the other getters to build the router and the four interactors it needs. No getter keeps a
 * result, so every call constructs new router, interactor and repository objects, while the
 * AppComponent values are whatever that component returns.
 */
package ru.cyvatix.screen.settings;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;

/**
 * Holds only its two inputs and caches nothing, so any number of independent presenters can be
 * built from one instance.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  private DaggerSettingsComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;
  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  public final SettingsRouter getSettingsRouter() {
    // The activity provider comes from a static ViewModule method rather than from AppComponent.
    // Each AppComponent value goes through checkNotNull, so a null from the parent component fails
    // here with a NullPointerException carrying the given message instead of failing later inside
    // SettingsRouter.
    return new SettingsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bestPricesManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CurrenciesInteractor getCurrenciesInteractor() {
    return new CurrenciesInteractor(Preconditions.checkNotNull(appComponent.currenciesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final WidgetSettingsRepository getWidgetSettingsRepository() {
    return new WidgetSettingsRepository(Preconditions.checkNotNull(appComponent.bestPricesManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProfileInteractor getProfileInteractor() {
    // Calls getWidgetSettingsRepository itself, so this ProfileInteractor receives its own
    // WidgetSettingsRepository, distinct from the one given to a SettingsInteractor built for the
    // same presenter.
    return new ProfileInteractor(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), getWidgetSettingsRepository());
  }

  public final SettingsInteractor getSettingsInteractor() {
    // Twelve arguments, in the order SettingsInteractor_Factory.newInstance also uses;
    // getWidgetSettingsRepository is called again here, producing a second repository object.
    return new SettingsInteractor(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.devSettings(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.firebaseRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.commonSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"), getWidgetSettingsRepository(), Preconditions.checkNotNull(appComponent.persistentCacheInvalidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SettingsStatsInteractor getSettingsStatsInteractor() {
    return new SettingsStatsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SettingsPresenter getSettingsPresenter() {
    // One call creates one router, one each of the currencies, profile, settings and stats
    // interactors, and two WidgetSettingsRepository objects (one through getProfileInteractor, one
    // through getSettingsInteractor). Calling it twice yields two unrelated graphs.
    return new SettingsPresenter(getSettingsRouter(), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), getCurrenciesInteractor(), getProfileInteractor(), getSettingsInteractor(), getSettingsStatsInteractor(), Preconditions.checkNotNull(appComponent.getUnitSystemFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required inputs; the setters may be called in any order or repeated, and the
   * last value wins.
   */
  public static final class Builder implements SettingsComponent.Builder {
    public ViewModule viewModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so a bad argument surfaces at the setter call rather than in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Fails if a setter was never called; when both are missing, AppComponent is reported
      // because it is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerSettingsComponent(viewModule, appComponent);
    }
  }
}
