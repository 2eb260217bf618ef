/*
 * Assembles the chains picker from a ChainsPickerDependencies object and a FiltersModule that the
 * Factory creates for it. initialize builds a provider graph whose only cached result is a
 * FiltersInteractor, made once per component from build info, device info, filters, the filters
 * repository, the search repository, the sort and strings. presenter() does not cache anything.
 * Each call makes a fresh ChainsFilterInteractor from newly provided filters and re-read
 * dependencies, then wraps it with the dependencies' schedulers in a new ChainsPickerPresenter.
 * Only the FiltersInteractor is shared among those presenters.
 */
package com.calbelor.ui.screen.filters.chain.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.chain.ChainsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChainsPickerComponent implements ChainsPickerComponent {
  /**
   * Kept as a field because presenter() and its helpers query the dependencies directly on each
   * call, not only through the providers built in initialize.
   */
  public final ChainsPickerDependencies chainsPickerDependencies;

  /**
   * A new FiltersModule per component, used both by the provider graph and by getFilters.
   */
  public final FiltersComponent.FiltersModule filtersModule;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<Filters> provideFiltersProvider;

  public Provider<Sort> provideSortProvider;

  public Provider<FiltersInteractor> filtersInteractorProvider;

  public Provider<StringProvider> stringProvider;

  private DaggerChainsPickerComponent(FiltersComponent.FiltersModule filtersModuleParam,
      ChainsPickerDependencies chainsPickerDependenciesParam) {
    this.chainsPickerDependencies = chainsPickerDependenciesParam;
    this.filtersModule = filtersModuleParam;
    initialize(filtersModuleParam, chainsPickerDependenciesParam);
  }

  public static ChainsPickerComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final ChainsPickerDependencies chainsPickerDependenciesParam) {
    // The dependency bridges are assigned first because the module factories and the
    // FiltersInteractor factory copy these provider references at creation time.
    // filtersRepositoryProvider in particular must exist before the two module factory lines that
    // use it.
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(chainsPickerDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(chainsPickerDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(chainsPickerDependenciesParam);
    // Filters and Sort are both derived by the module from the same filtersRepositoryProvider.
    // Neither is cached on its own, but with the DoubleCheck below they are read only when the
    // FiltersInteractor is first built.
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(chainsPickerDependenciesParam);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.stringProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(chainsPickerDependenciesParam);
    // DoubleCheck makes the first get() build the interactor, and every later get() on this
    // component reuses it. The seven providers go in the order create declares: build info, device
    // info, filters, filters repository, search repository, sort, strings.
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public ChainsPickerPresenter presenter() {
    // Every call returns a new presenter. Arguments evaluate left to right, so the interactor is
    // built first. Only then are the schedulers read, and a null from rxSchedulers() throws
    // NullPointerException at that point.
    return new ChainsPickerPresenter(getChainsFilterInteractor(), Preconditions.checkNotNull(chainsPickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  private Filters getFilters() {
    // Calls the module's provideFilters directly rather than going through provideFiltersProvider.
    // The repository is read from the dependencies again on each call, so provideFilters runs anew
    // for every presenter.
    return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNull(chainsPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChainsFilterInteractor getChainsFilterInteractor() {
    // Arguments evaluate in order: filters, search repository, the shared FiltersInteractor (built
    // here on the first call), then strings. A null from any dependency method stops construction
    // with NullPointerException.
    return new ChainsFilterInteractor(
        getFilters(), 
        Preconditions.checkNotNull(chainsPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), 
        filtersInteractorProvider.get(), 
        Preconditions.checkNotNull(chainsPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements ChainsPickerComponent.Factory {
    private Factory() {}

    @Override
    public ChainsPickerComponent create(ChainsPickerDependencies chainsPickerDependenciesParam) {
      Preconditions.checkNotNull(chainsPickerDependenciesParam);
      // Each component gets its own new FiltersModule, so no module instance is shared between
      // components.
      return new DaggerChainsPickerComponent(new FiltersComponent.FiltersModule(), chainsPickerDependenciesParam);
    }
  }

  /**
   * Re-reads the dependency on each get() and rejects null. The four bridges below follow the same
   * pattern for the other dependency methods.
   */
  public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      SearchRepository provided = chainsPickerDependencies.searchRepository();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository provided = chainsPickerDependencies.filtersRepository();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      DeviceInfo provided = chainsPickerDependencies.deviceInfo();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      BuildInfo provided = chainsPickerDependencies.buildInfo();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final ChainsPickerDependencies chainsPickerDependencies;

    public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(ChainsPickerDependencies chainsPickerDependencies) {
      this.chainsPickerDependencies = chainsPickerDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = chainsPickerDependencies.stringProvider();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
