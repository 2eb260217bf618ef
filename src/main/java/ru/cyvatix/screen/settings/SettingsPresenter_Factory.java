/*
 * Produces SettingsPresenter objects from eight Providers covering the router, build info, four
 * interactors, the unit system formatter and the hotels search interactor. get() draws one value
 * from each provider and hands them to newInstance, which calls the constructor. No instance is
 * kept, so every get() builds a new presenter. The argument order matches the one
 * DaggerSettingsComponent.getSettingsPresenter uses when it builds the presenter without this
 * factory.
 */
package ru.cyvatix.screen.settings;

import com.ixdelia.utils.distance.UnitSystemFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * The router arrives through a provider, so whether presenters share a router is decided by that
   * provider and not here.
   */
  public final Provider<SettingsRouter> routerProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  public final Provider<ProfileInteractor> profileInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<SettingsStatsInteractor> statsInteractorProvider;

  public final Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  /**
   * The field is named for searching hotels but holds a HotelsSearchInteractor, which is passed as
   * the last constructor argument.
   */
  public final Provider<HotelsSearchInteractor> searchHotelsInteractorProvider;

  public SettingsPresenter_Factory(Provider<SettingsRouter> routerProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider) {
    this.routerProvider = routerProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
    this.searchHotelsInteractorProvider = searchHotelsInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried left to right, router first; an exception from any of them aborts the
    // call before a presenter exists.
    return newInstance(routerProvider.get(), buildInfoProvider.get(), currenciesInteractorProvider.get(), profileInteractorProvider.get(), settingsInteractorProvider.get(), statsInteractorProvider.get(), unitSystemFormatterProvider.get(), searchHotelsInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsRouter> routerProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider) {
    return new SettingsPresenter_Factory(routerProvider, buildInfoProvider, currenciesInteractorProvider, profileInteractorProvider, settingsInteractorProvider, statsInteractorProvider, unitSystemFormatterProvider, searchHotelsInteractorProvider);
  }

  /**
   * Builds a presenter directly from ready values; keep this parameter list in step with the
   * SettingsPresenter constructor and with get() above.
   */
  public static SettingsPresenter newInstance(SettingsRouter router, AppBuildInfo buildInfo,
      CurrenciesInteractor currenciesInteractor, ProfileInteractor profileInteractor,
      SettingsInteractor settingsInteractor, SettingsStatsInteractor statsInteractor,
      UnitSystemFormatter unitSystemFormatter, HotelsSearchInteractor searchHotelsInteractor) {
    return new SettingsPresenter(router, buildInfo, currenciesInteractor, profileInteractor, settingsInteractor, statsInteractor, unitSystemFormatter, searchHotelsInteractor);
  }
}
