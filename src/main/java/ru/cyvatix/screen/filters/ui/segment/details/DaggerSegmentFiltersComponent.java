/*
 * Assembles the segment filters screen from an AppComponent and a FragmentModule supplied through
 * the Builder. getPresenter builds a SegmentFiltersPresenter from a new interactor and a new
 * router. The interactor in turn receives a new FiltersViewModelFactory built from seven
 * AppComponent dependencies. Nothing is cached, so each getPresenter call creates a new object
 * graph and queries the AppComponent again. Any null returned by an AppComponent method raises a
 * NullPointerException at that point.
 */
package ru.cyvatix.screen.filters.ui.segment.details;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.filters.ui.FiltersViewModelFactory;

public final class DaggerSegmentFiltersComponent implements SegmentFiltersComponent {
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  private DaggerSegmentFiltersComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static SegmentFiltersComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public SegmentFiltersContract.Presenter getPresenter() {
    return getSegmentFiltersPresenter();
  }

  /**
   * The filters repository and build info are fetched here and again inside
   * getFiltersViewModelFactory. Within one call, the AppComponent is therefore queried twice for
   * each.
   */
  public final SegmentFiltersInteractor getSegmentFiltersInteractor() {
    return new SegmentFiltersInteractor(Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), getFiltersViewModelFactory(), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FiltersViewModelFactory getFiltersViewModelFactory() {
    return new FiltersViewModelFactory(Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SegmentFiltersRouter getSegmentFiltersRouter() {
    // The activity provider comes from the FragmentModule passed to the builder. This is the only
    // place the component reads fragmentModule.
    return new SegmentFiltersRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  /**
   * The interactor is built before the router, so an AppComponent failure in the interactor's
   * dependencies surfaces before appRouter() is ever requested.
   */
  public final SegmentFiltersPresenter getSegmentFiltersPresenter() {
    return new SegmentFiltersPresenter(getSegmentFiltersInteractor(), getSegmentFiltersRouter());
  }

  public static final class Builder implements SegmentFiltersComponent.Builder {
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
    public SegmentFiltersComponent build() {
      // build fails if either setter was skipped, because both fields start as null. Each setter
      // also rejects null arguments, and calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerSegmentFiltersComponent(fragmentModule, appComponent);
    }
  }
}
