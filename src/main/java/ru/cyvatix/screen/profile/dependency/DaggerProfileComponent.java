/*
 * Wires the profile screen's presenters from an application-level AppComponent and a
 * FragmentModule. The builder must receive both before build. After that, each public presenter
 * getter assembles its whole dependency tree through the helper getters, which fetch shared
 * services from appComponent and check them for null. Nothing is cached here: each getter call
 * constructs new interactors, routers and repositories, and any sharing comes only from what
 * appComponent returns.
 */
package ru.cyvatix.screen.profile.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.auth.LoginStatsInteractor;
import ru.cyvatix.screen.auth.interactor.LoginInteractor;
import ru.cyvatix.screen.faq.FaqInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.presenter.ProfileHeaderPresenter;
import ru.cyvatix.screen.profile.presenter.ProfilePresenter;
import ru.cyvatix.screen.profile.router.ProfileRouter;
import ru.cyvatix.screen.profile.view.ProfileFragment;
import ru.cyvatix.screen.profile.view.header.ProfileHeader;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;
import ru.cyvatix.utils.ExternalIntentHelper;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Source of every application-wide dependency. Each accessor result goes through
   * Preconditions.checkNotNull, which throws NullPointerException with the given message if the
   * component returns null.
   */
  public final AppComponent appComponent;

  /**
   * Read only by getProfileRouter, to obtain the main activity provider for ProfileRouter.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are set. The parameter order is the module first, then the component.
   */
  private DaggerProfileComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  public final LoginStatsInteractor getLoginStatsInteractor() {
    // Like every helper getter here, this returns a new object on each call. The profileStorage
    // from appComponent is passed here and to several other constructors.
    return new LoginStatsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  public final WidgetSettingsRepository getWidgetSettingsRepository() {
    return new WidgetSettingsRepository(Preconditions.checkNotNull(appComponent.bestPricesManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own WidgetSettingsRepository through getWidgetSettingsRepository, so two
   * ProfileInteractor objects never share one.
   */
  public final ProfileInteractor getProfileInteractor() {
    return new ProfileInteractor(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), getWidgetSettingsRepository());
  }

  public final CommonDocumentsInteractor getCommonDocumentsInteractor() {
    return new CommonDocumentsInteractor(Preconditions.checkNotNull(appComponent.countryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final LoginInteractor getLoginInteractor() {
    // Takes thirteen arguments. Three of them, ProfileInteractor, CommonDocumentsInteractor and
    // LoginStatsInteractor, are built new on each call rather than taken from appComponent.
    return new LoginInteractor(Preconditions.checkNotNull(appComponent.apiPathProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileTrackingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.commonSubscriptionsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), getProfileInteractor(), Preconditions.checkNotNull(appComponent.socialNetworksLocator(), "Cannot return null from a non-@Nullable component method"), getCommonDocumentsInteractor(), getLoginStatsInteractor());
  }

  public final AuthRouter getAuthRouter() {
    return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ProfileRouter getProfileRouter() {
    // ProfileRouter and the AuthRouter inside it both receive appComponent.appRouter(). This is
    // the only method that reads fragmentModule.
    return new ProfileRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FaqRepository getFaqRepository() {
    return new FaqRepository(Preconditions.checkNotNull(appComponent.cyvatixDbManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FaqInteractor getFaqInteractor() {
    // Builds its FaqRepository through getFaqRepository, which needs the database manager and the
    // mobile info service from appComponent.
    return new FaqInteractor(getFaqRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ExternalIntentHelper getExternalIntentHelper() {
    return new ExternalIntentHelper(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ProfileHeaderPresenter getProfileHeaderPresenter() {
    // getLoginInteractor builds its own ProfileInteractor and LoginStatsInteractor. This presenter
    // therefore holds two separate instances of each: one passed directly and one inside the
    // LoginInteractor.
    return new ProfileHeaderPresenter(Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), getLoginStatsInteractor(), getLoginInteractor(), getProfileInteractor(), getProfileRouter(), Preconditions.checkNotNull(appComponent.socialNetworksLocator(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ProfilePresenter getProfilePresenter() {
    // Each call creates a new ProfilePresenter with its own router, interactors and
    // ExternalIntentHelper, so a caller that needs one presenter across calls must keep the
    // returned object.
    return new ProfilePresenter(getProfileRouter(), getProfileInteractor(), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), getFaqInteractor(), getExternalIntentHelper());
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
  }

  @Override
  public void inject(ProfileHeader profileHeader) {
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects an input
   * that was never set.
   */
  public static final class Builder implements ProfileComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException here, so a null component fails at this call
      // rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, so build fails before any component exists.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerProfileComponent(fragmentModule, appComponent);
    }
  }
}
