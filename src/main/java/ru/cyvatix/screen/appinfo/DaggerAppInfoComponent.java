/*
 * Assembles the app info screen's presenter from an AppComponent and a FragmentModule, which must
 * both be given to the Builder before build. Each getProvidePresenter call creates a new router, a
 * new interactor and a new presenter, so nothing is shared between calls.
 */
package ru.cyvatix.screen.appinfo;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;

public final class DaggerAppInfoComponent implements AppInfoComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  private DaggerAppInfoComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.fragmentModule = fragmentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static AppInfoComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AppInfoPresenter getProvidePresenter() {
    // checkNotNull throws a NullPointerException with this message if appBuildInfo returns null,
    // rather than passing null into the presenter.
    return new AppInfoPresenter(getAppInfoRouter(), getAppInfoInteractor(), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AppInfoRouter getAppInfoRouter() {
    // The activity provider comes from the FragmentModule, and the AppRouter comes from the parent
    // AppComponent.
    return new AppInfoRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AppInfoInteractor getAppInfoInteractor() {
    return new AppInfoInteractor(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements AppInfoComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected here with a NullPointerException at the moment it is set.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppInfoComponent build() {
      // Throws IllegalStateException naming the missing type if appComponent or fragmentModule was
      // never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerAppInfoComponent(fragmentModule, appComponent);
    }
  }
}
