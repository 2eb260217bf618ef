/*
 * Builds the districts picker presenter from a DistrictsPickerDependencies object and a
 * FiltersModule that Factory.create instantiates itself. initialize turns the dependencies into
 * adapter providers and feeds them, with the module, to the filters, sort and FiltersInteractor
 * factories; only the FiltersInteractor provider is memoized. Each presenter() call then
 * constructs a new DistrictsFilterInteractor through getDistrictsFilterInteractor. That method
 * reads Filters, the search repository and the string provider directly from the dependencies and
 * takes the shared FiltersInteractor. The presenter() call passes the interactor, with
 * RxSchedulers, to a new DistrictsPickerPresenter.
 */
package com.calbelor.ui.screen.filters.districts.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.districts.DistrictsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsPickerComponent implements DistrictsPickerComponent {
    /**
     * Kept after construction because getFilters, getDistrictsFilterInteractor and presenter read
     * it on every call, not only during initialize.
     */
    public final DistrictsPickerDependencies districtsPickerDependencies;

    /**
     * Passed to the ProvideFilters and ProvideSort factories and to provideFilters; one module
     * object serves this component for its lifetime.
     */
    public final FiltersComponent.FiltersModule filtersModule;

    public Provider<DeviceInfo> deviceInfoProvider;

    public Provider<BuildInfo> buildInfoProvider;

    public Provider<Sort> provideSortProvider;

    public Provider<FiltersRepository> filtersRepositoryProvider;

    public Provider<Filters> provideFiltersProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<StringProvider> stringProvider;

    public Provider<FiltersInteractor> filtersInteractorProvider;

    private DaggerDistrictsPickerComponent(
            FiltersComponent.FiltersModule filtersModule,
            DistrictsPickerDependencies districtsPickerDependencies) {
        this.districtsPickerDependencies = districtsPickerDependencies;
        this.filtersModule = filtersModule;
        initialize(filtersModule, districtsPickerDependencies);
    }

    public static DistrictsPickerComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Computes Filters on each call by passing the module and the current filtersRepository
     * straight to provideFilters, without a Provider. A null repository fails here with a
     * NullPointerException before provideFilters runs.
     */
    private Filters getFilters() {
        return FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(
                filtersModule,
                Preconditions.checkNotNull(
                        districtsPickerDependencies.filtersRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Makes a new DistrictsFilterInteractor per call. Its filters, search repository and string
     * provider are fetched from the dependencies at this moment, while the FiltersInteractor comes
     * from the DoubleCheck provider, so every interactor built by one component shares one
     * FiltersInteractor. Arguments follow the constructor order: filters, search repository,
     * filters interactor, string provider.
     */
    private DistrictsFilterInteractor getDistrictsFilterInteractor() {
        return new DistrictsFilterInteractor(
                getFilters(),
                Preconditions.checkNotNull(
                        districtsPickerDependencies.searchRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                filtersInteractorProvider.get(),
                Preconditions.checkNotNull(
                        districtsPickerDependencies.stringProvider(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs once from the constructor. Each adapter must be assigned before it is handed to a
     * factory, because create keeps the reference it receives. filtersRepositoryProvider is set
     * before the filters and sort factories that read it, and those two come before the
     * FiltersInteractor factory that consumes them.
     */
    private void initialize(
            final FiltersComponent.FiltersModule filtersModule,
            final DistrictsPickerDependencies districtsPickerDependencies) {
        this.buildInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(districtsPickerDependencies);
        this.deviceInfoProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(districtsPickerDependencies);
        this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(districtsPickerDependencies);
        this.provideFiltersProvider =
                FiltersComponent_FiltersModule_ProvideFiltersFactory.create(
                        filtersModule, filtersRepositoryProvider);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(districtsPickerDependencies);
        this.provideSortProvider =
                FiltersComponent_FiltersModule_ProvideSortFactory.create(
                        filtersModule, filtersRepositoryProvider);
        this.stringProvider = new com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(districtsPickerDependencies);
        // DoubleCheck makes the first get build the FiltersInteractor and every later get return
        // it, so all picker interactors from this component use the same instance. The seven
        // providers are listed in the order FiltersInteractor_Factory.create declares them.
        this.filtersInteractorProvider =
                DoubleCheck.provider(
                        FiltersInteractor_Factory.create(
                                buildInfoProvider,
                                deviceInfoProvider,
                                provideFiltersProvider,
                                filtersRepositoryProvider,
                                searchRepositoryProvider,
                                provideSortProvider,
                                stringProvider));
    }

    @Override
    public DistrictsPickerPresenter presenter() {
        // Each call builds a new presenter and a new DistrictsFilterInteractor, and fetches
        // RxSchedulers from the dependencies at call time; only the FiltersInteractor inside is
        // reused across calls.
        return new DistrictsPickerPresenter(
                getDistrictsFilterInteractor(),
                Preconditions.checkNotNull(
                        districtsPickerDependencies.rxSchedulers(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Factory implements DistrictsPickerComponent.Factory {
        private Factory() {}

        @Override
        public DistrictsPickerComponent create(DistrictsPickerDependencies districtsPickerDependencies) {
            Preconditions.checkNotNull(districtsPickerDependencies);
            // A fresh FiltersModule is created for every component, so two picker components never
            // share a module object.
            return new DaggerDistrictsPickerComponent(
                    new FiltersComponent.FiltersModule(), districtsPickerDependencies);
        }
    }

    /**
     * Every nested adapter below follows this pattern: it holds the dependencies object and calls
     * the matching accessor only when get runs, so the value is looked up again on every get.
     */
    public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo implements Provider<BuildInfo> {
        public final DistrictsPickerDependencies districtsPickerDependencies;

        public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_buildInfo(DistrictsPickerDependencies districtsPickerDependencies) {
            this.districtsPickerDependencies = districtsPickerDependencies;
        }

        @Override
        public BuildInfo get() {
            // A null from the dependencies becomes a NullPointerException with this message at the
            // moment of the get. For the memoized FiltersInteractor, that get happens during its
            // first construction.
            return Preconditions.checkNotNull(
                    districtsPickerDependencies.buildInfo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
        public final DistrictsPickerDependencies districtsPickerDependencies;

        public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_deviceInfo(DistrictsPickerDependencies districtsPickerDependencies) {
            this.districtsPickerDependencies = districtsPickerDependencies;
        }

        @Override
        public DeviceInfo get() {
            return Preconditions.checkNotNull(
                    districtsPickerDependencies.deviceInfo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
        public final DistrictsPickerDependencies districtsPickerDependencies;

        public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_filtersRepository(DistrictsPickerDependencies districtsPickerDependencies) {
            this.districtsPickerDependencies = districtsPickerDependencies;
        }

        @Override
        public FiltersRepository get() {
            return Preconditions.checkNotNull(
                    districtsPickerDependencies.filtersRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository implements Provider<SearchRepository> {
        public final DistrictsPickerDependencies districtsPickerDependencies;

        public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_searchRepository(DistrictsPickerDependencies districtsPickerDependencies) {
            this.districtsPickerDependencies = districtsPickerDependencies;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNull(
                    districtsPickerDependencies.searchRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider implements Provider<StringProvider> {
        public final DistrictsPickerDependencies districtsPickerDependencies;

        public com_calbelor_ui_screen_filters_districts_choice_DistrictsPickerDependencies_stringProvider(DistrictsPickerDependencies districtsPickerDependencies) {
            this.districtsPickerDependencies = districtsPickerDependencies;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNull(
                    districtsPickerDependencies.stringProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
