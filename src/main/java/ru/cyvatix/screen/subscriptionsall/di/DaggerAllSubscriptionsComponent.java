/*
 * Implements AllSubscriptionsComponent on top of an AppComponent and a FragmentModule, both of
 * which must be set through Builder before build(). The component assembles the presenter by hand
 * on each getAllSubscriptionsPresenter() call. The interactor, performance tracker and schedulers
 * come from AppComponent, and the router is built by getAllSubscriptionsRouter(), which in turn
 * builds a new AuthRouter. Nothing is cached, so each presenter gets its own router chain.
 */
package ru.cyvatix.screen.subscriptionsall.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsPresenter;
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAllSubscriptionsComponent implements AllSubscriptionsComponent {
  // Both fields are set once by the private constructor and act as the only sources for every
  // object this component builds.
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  // Private so that instances come only from Builder.build(), which has already checked that both
  // arguments are present.
  private DaggerAllSubscriptionsComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static AllSubscriptionsComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new AuthRouter on every call from the app router and device data; a null from either
  // AppComponent method throws NullPointerException with the given message.
  public final AuthRouter getAuthRouter() {
    return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  // Combines the main-activity provider from the fragment module, the app router, a freshly built
  // AuthRouter and the string provider into a new router each call.
  public final AllSubscriptionsRouter getAllSubscriptionsRouter() {
    return new AllSubscriptionsRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), Preconditions.checkNotNull(appComponent.stringProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  // Arguments are evaluated left to right, so the interactor is fetched before the router chain is
  // built; any null from AppComponent aborts construction with NullPointerException.
  @Override
  public AllSubscriptionsPresenter getAllSubscriptionsPresenter() {
    return new AllSubscriptionsPresenter(Preconditions.checkNotNull(appComponent.getAllSubscriptionsInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), getAllSubscriptionsRouter(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  // Both setters reject null immediately via checkNotNull, and later calls overwrite earlier
  // values.
  public static final class Builder implements AllSubscriptionsComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set, checking appComponent
     * first.
     */
    @Override
    public AllSubscriptionsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerAllSubscriptionsComponent(fragmentModule, appComponent);
    }
  }
}
