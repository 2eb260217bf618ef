/*
 * Builds the ticket filters screen's dependencies from a parent AppComponent and a FragmentModule.
 * The Builder collects both, rejects nulls when set and checks in build that each was provided.
 * getPresenter returns a FiltersPresenter assembled anew on every call. FiltersViewModelFactory
 * and FiltersStatisticsInteractor, which is itself built on FiltersStatistics, feed
 * FiltersInteractor. The presenter then joins that interactor with FiltersRouter, a performance
 * tracker and Rx schedulers. inject accepts a FiltersFragment and performs no assignments.
 */
package ru.cyvatix.screen.filters;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.filters.ui.FiltersContract;
import ru.cyvatix.screen.filters.ui.FiltersFragment;
import ru.cyvatix.screen.filters.ui.FiltersInteractor;
import ru.cyvatix.screen.filters.ui.FiltersPresenter;
import ru.cyvatix.screen.filters.ui.FiltersRouter;
import ru.cyvatix.screen.filters.ui.FiltersViewModelFactory;

public final class DaggerTicketFiltersComponent implements TicketFiltersComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  private DaggerTicketFiltersComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static TicketFiltersComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public FiltersContract.Presenter getPresenter() {
    // Delegates to getFiltersPresenter, so callers see the presenter only through the
    // FiltersContract.Presenter interface and get a new instance each time.
    return getFiltersPresenter();
  }

  @Override
  public void inject(FiltersFragment filtersFragment) {
  }

  public final FiltersViewModelFactory getFiltersViewModelFactory() {
    // Seven parent dependencies are each checked for null before construction. A null from the
    // parent raises a NullPointerException here carrying the non-@Nullable message.
    return new FiltersViewModelFactory(Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FiltersStatistics getFiltersStatistics() {
    return new FiltersStatistics(Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FiltersStatisticsInteractor getFiltersStatisticsInteractor() {
    // Builds its own FiltersStatistics through getFiltersStatistics, so two calls produce two
    // separate statistics objects rather than sharing one.
    return new FiltersStatisticsInteractor(Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), getFiltersStatistics(), Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.filtersStatsPersistentData(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FiltersInteractor getFiltersInteractor() {
    // filtersRepository, searchParamsRepository and appBuildInfo are read from the parent again
    // here rather than reused from the view model factory. Whether these are the same objects
    // depends on how the parent provides them.
    return new FiltersInteractor(Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), getFiltersViewModelFactory(), getFiltersStatisticsInteractor(), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FiltersRouter getFiltersRouter() {
    // The activity provider comes from the FragmentModule passed to the builder; this is the only
    // place in the component where fragmentModule is used.
    return new FiltersRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  public final FiltersPresenter getFiltersPresenter() {
    // Each presenter built here gets its own interactor and router, since neither
    // getFiltersInteractor nor getFiltersRouter keeps its result.
    return new FiltersPresenter(getFiltersInteractor(), Preconditions.checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), getFiltersRouter(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Setters return the builder for chaining and throw a NullPointerException on null input. The
   * order of setter calls does not matter.
   */
  public static final class Builder implements TicketFiltersComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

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

    @Override
    public TicketFiltersComponent build() {
      // Both requirements are checked before construction, so build throws an
      // IllegalStateException if appComponent or fragmentModule was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerTicketFiltersComponent(fragmentModule, appComponent);
    }
  }
}
