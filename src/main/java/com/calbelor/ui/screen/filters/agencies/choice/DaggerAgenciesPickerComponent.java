/*
 * Wires an AgenciesPickerPresenter from an AgenciesPickerDependencies object and a FiltersModule.
 * The constructor stores both and runs initialize. initialize wraps each dependency accessor in a
 * small Provider adapter and chains them into a memoized FiltersInteractor provider. presenter
 * relies on that provider through getAgenciesFilterInteractor, so initialize must have run first.
 * Each presenter call builds a new AgenciesFilterInteractor and presenter, while one
 * FiltersInteractor is shared by all of them for the life of this component.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAgenciesPickerComponent implements AgenciesPickerComponent {
  // The module is passed to the filters and sort factory methods, which compute Filters and Sort
  // from the filters repository.
  public final FiltersComponent.FiltersModule filtersModule;

  public final AgenciesPickerDependencies agenciesPickerDependencies;

  // This and the following providers are assigned once, in initialize, which only the constructor
  // calls. They are never reassigned after construction.
  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<FiltersInteractor> filtersInteractorProvider;

  // Both fields are set before initialize runs, although initialize reads the parameters rather
  // than the fields.
  private DaggerAgenciesPickerComponent(FiltersComponent.FiltersModule filtersModuleParam,
      AgenciesPickerDependencies agenciesPickerDependenciesParam) {
    this.agenciesPickerDependencies = agenciesPickerDependenciesParam;
    this.filtersModule = filtersModuleParam;
    initialize(filtersModuleParam, agenciesPickerDependenciesParam);

  }

  public static AgenciesPickerComponent.Factory factory() {
    return new Factory();
  }

  // The provideFilters method is called directly each time, so every AgenciesFilterInteractor gets
  // a Filters value computed from the repository at that moment rather than a cached one. A null
  // repository throws NullPointerException with the given message.
  private Filters getFilters() {
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNull(agenciesPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a new AgenciesFilterInteractor on each call. Filters, the search repository and the
  // string provider are fetched again from the dependencies. The FiltersInteractor comes from the
  // memoized provider, so it is the same instance across calls.
  private AgenciesFilterInteractor getAgenciesFilterInteractor() {
    return new AgenciesFilterInteractor(getFilters(), Preconditions.checkNotNull(agenciesPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), filtersInteractorProvider.get(), Preconditions.checkNotNull(agenciesPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final AgenciesPickerDependencies agenciesPickerDependenciesParam) {
    // Order matters here: filtersRepositoryProvider must be assigned before the filters and sort
    // factories are created, because their create calls capture it. Moving it later would hand
    // them a null provider.
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(agenciesPickerDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(agenciesPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(agenciesPickerDependenciesParam);
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(agenciesPickerDependenciesParam);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(agenciesPickerDependenciesParam);
    // DoubleCheck.provider memoizes the result. The first get constructs a FiltersInteractor from
    // the seven providers, and every later get returns that same object. For example, two
    // presenter calls on one component share one FiltersInteractor, but a second component built
    // by the Factory gets its own.
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public AgenciesPickerPresenter presenter() {
    // A new presenter is returned on every call. An rxSchedulers result of null fails here with
    // NullPointerException before the presenter is built.
    return new AgenciesPickerPresenter(getAgenciesFilterInteractor(), Preconditions.checkNotNull(agenciesPickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  // The private constructor means instances come only from factory(). create rejects null
  // dependencies up front, and it always supplies a new FiltersModule, so callers cannot pass in
  // their own module.
  public static final class Factory implements AgenciesPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesPickerComponent create(AgenciesPickerDependencies agenciesPickerDependencies) {
      Preconditions.checkNotNull(agenciesPickerDependencies);
      return new DaggerAgenciesPickerComponent(new FiltersComponent.FiltersModule(), agenciesPickerDependencies);
    }
  }

  // Adapts one dependency accessor to a Provider. The accessor is not called until get, and each
  // get calls it again and checks the result for null. The other adapters below follow the same
  // pattern for their own accessor.
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Calls deviceInfo lazily on each get. Only FiltersInteractor construction consumes it here.
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // This single adapter feeds the filters, sort and FiltersInteractor providers, so each of them
  // triggers its own filtersRepository call.
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Used only when FiltersInteractor is first built. getAgenciesFilterInteractor reads
  // searchRepository directly instead of going through this adapter.
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // As with the search repository, this adapter serves FiltersInteractor only.
  // AgenciesFilterInteractor gets its string provider by a direct accessor call.
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
