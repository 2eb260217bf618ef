/*
 * Supplies a RateDialog's dependencies from an AppComponent and a FragmentModule. The Builder
 * requires both; build() then passes them to the component. On inject, the component builds a
 * fresh RateInteractor, which includes a new SearchingStatsInteractor, and a fresh
 * RateDialogRouter. It writes them into the dialog through RateDialog_MembersInjector, together
 * with the remote config repository from AppComponent.
 */
package ru.cyvatix.ui.dialogs.apprate.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.searching.RateInteractor;
import ru.cyvatix.screen.searching.SearchingStatsInteractor;
import ru.cyvatix.ui.dialogs.apprate.RateDialog;
import ru.cyvatix.ui.dialogs.apprate.RateDialogRouter;
import ru.cyvatix.ui.dialogs.apprate.RateDialog_MembersInjector;

public final class DaggerRateDialogComponent implements RateDialogComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  /**
   * Private, so instances only come from Builder.build() after both dependencies have been
   * checked.
   */
  private DaggerRateDialogComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static RateDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call wraps the app statistics in a new interactor.
   */
  public final SearchingStatsInteractor getSearchingStatsInteractor() {
    return new SearchingStatsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  public final RateInteractor getRateInteractor() {
    // Each checkNotNull throws with the given message if AppComponent returns null for that
    // dependency; the last argument is a fresh stats interactor.
    return new RateInteractor(Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appCrashHandler(), "Cannot return null from a non-@Nullable component method"), getSearchingStatsInteractor());
  }

  public final RateDialogRouter getRateDialogRouter() {
    // The activity provider comes from this fragment's module, so the router is tied to the
    // fragment that built the component.
    return new RateDialogRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.emailComposer(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RateDialog rateDialog) {
    injectRateDialog(rateDialog);
  }

  /**
   * Sets the interactor, the router and the repository in that order, and returns the same
   * instance it was given.
   */
  public final RateDialog injectRateDialog(RateDialog instance) {
    RateDialog_MembersInjector.injectRateInteractor(instance, getRateInteractor());
    RateDialog_MembersInjector.injectRateDialogRouter(instance, getRateDialogRouter());
    RateDialog_MembersInjector.injectRemoteConfigRepository(instance, Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements RateDialogComponent.Builder {
    /**
     * Both fields stay null until set, and build() rejects a null in either.
     */
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public RateDialogComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public RateDialogComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.setFragmentModule(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument fails here at once, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public RateDialogComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerRateDialogComponent(fragmentModule, appComponent);
    }
  }
}
