/*
 * Wires the currencies screen from two inputs, an app-wide AppComponent and a FragmentModule, both
 * supplied through the nested Builder. The presenter is assembled by hand on each getPresenter
 * call: app-level objects come from AppComponent accessors, the interactor from two repositories,
 * and the router from an activity provider that the fragment module supplies. Nothing is cached,
 * so every presenter gets its own interactor and router.
 */
package ru.cyvatix.screen.currencies.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.currencies.CurrenciesFragment;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;
import ru.cyvatix.screen.currencies.CurrenciesPresenter;
import ru.cyvatix.screen.currencies.CurrenciesRouter;

public final class DaggerCurrenciesComponent implements CurrenciesComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  private DaggerCurrenciesComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    appComponent = appComponentParam;
    fragmentModule = fragmentModuleParam;

  }

  /**
   * The only way to obtain a component, because the constructor is private. Both builder setters
   * must be called before build.
   */
  public static CurrenciesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each AppComponent accessor result passes through checkNotNull, which throws a
   * NullPointerException with the given message if the app component returns null. A new
   * interactor is built on every call.
   */
  public final CurrenciesInteractor getCurrenciesInteractor() {
    return new CurrenciesInteractor(Preconditions.checkNotNull(appComponent.currenciesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CurrenciesRouter getCurrenciesRouter() {
    // The activity provider comes from the fragment module through a static helper, so the router
    // is tied to the module passed to the builder.
    return new CurrenciesRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  @Override
  public CurrenciesPresenter getPresenter() {
    // Builds the full presenter graph on every call, including a new interactor and router. Two
    // calls therefore yield two independent presenters. A null from any of the three AppComponent
    // accessors stops construction with a NullPointerException.
    return new CurrenciesPresenter(Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), getCurrenciesInteractor(), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method"), getCurrenciesRouter());
  }

  @Override
  public void inject(CurrenciesFragment target) {
  }

  /**
   * Collects the two required inputs; each setter returns the builder so the calls can be chained
   * in any order.
   */
  public static final class Builder implements CurrenciesComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException, so a missing dependency is reported
      // at the setter rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public CurrenciesComponent build() {
      // Throws IllegalStateException if a setter was never called. Setting the same input twice
      // keeps the last value.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerCurrenciesComponent(fragmentModule, appComponent);
    }
  }
}
