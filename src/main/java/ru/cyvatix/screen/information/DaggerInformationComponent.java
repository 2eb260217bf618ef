/*
 * Implements InformationComponent by holding an AppComponent, a ViewModule and a ProfileModule,
 * and builds the information screen's presenter and router from them on demand. The nested Builder
 * must receive all three before build(), and each setter rejects null at once. getPresenter()
 * makes a fresh InformationRouter through getInformationRouter() and a fresh InformationPresenter
 * on every call. The remaining collaborators come from the AppComponent, so nothing is cached
 * between calls.
 */
package ru.cyvatix.screen.information;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.profile.dependency.ProfileModule;
import ru.cyvatix.screen.profile.dependency.ProfileModule_ProvideProfileScreenFactory;

public final class DaggerInformationComponent implements InformationComponent {

  /**
   * Supplies build info, app router, license URL provider, statistics, device data and feature
   * flags; each value it returns is null-checked when read and throws NullPointerException with
   * the stated message.
   */
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  public final ProfileModule profileModule;

  private DaggerInformationComponent(
      ViewModule viewModuleParam,
      ProfileModule profileModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.profileModule = profileModuleParam;
  }

  public static InformationComponent.Builder builder() {
    return new DaggerInformationComponent.Builder();
  }

  /**
   * Builds a new router on each call. The activity provider comes from the view module and the
   * profile screen router from the profile module, while the other three arguments come from the
   * AppComponent.
   */
  public final InformationRouter getInformationRouter() {
    return new InformationRouter(
        ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule),
        Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"),
        ProfileModule_ProvideProfileScreenFactory.provideProfileScreen(profileModule),
        Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.licenseUrlProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public InformationPresenter getPresenter() {
    // No instance is reused: two getPresenter() calls yield two presenters, each with its own
    // router.
    return new InformationPresenter(
        Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"),
        getInformationRouter(),
        Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements InformationComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    public ProfileModule profileModule;

    private Builder() {
    }

    /**
     * These interface setters delegate to the setXxx methods so the null check lives in one place;
     * they may be called in any order.
     */
    @Override
    public InformationComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public InformationComponent.Builder profileModule(ProfileModule profileModule) {
      this.setProfileModule(profileModule);
      return this;
    }

    @Override
    public InformationComponent.Builder viewModule(ViewModule viewModule) {
      this.setViewModule(viewModule);
      return this;
    }

    public DaggerInformationComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerInformationComponent.Builder setViewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public DaggerInformationComponent.Builder setProfileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Override
    public InformationComponent build() {
      // Throws IllegalStateException naming the type if any of the three was never set, so build()
      // cannot return a component missing a collaborator.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      return new DaggerInformationComponent(viewModule, profileModule, appComponent);
    }
  }
}
