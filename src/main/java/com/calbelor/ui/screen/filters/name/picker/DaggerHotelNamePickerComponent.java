/*
 * Builds the hotel-name picker's object graph from Dagger Provider objects. The nested Factory
 * null-checks the HotelNamePickerDependencies, pairs it with a new FiltersComponent.FiltersModule
 * and calls the private constructor, which runs initialize once to connect every provider. The
 * three nested adapter classes read RxSchedulers, FiltersRepository and SearchRepository from the
 * dependencies on each get call, and the module's factory builds Filters from the repository
 * provider. The interactor and presenter providers are wrapped in DoubleCheck, so presenter()
 * lazily creates one presenter per component instance, with one interactor behind it.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelNamePickerComponent implements HotelNamePickerComponent {
    /**
     * Wraps the dependencies' filtersRepository call and also feeds the Filters provider.
     */
    public Provider<FiltersRepository> filtersRepositoryProvider;

    public Provider<HotelNamePickerInteractor> hotelNamePickerInteractorProvider;

    /**
     * DoubleCheck-wrapped, so the first get builds the presenter and every later get returns that
     * same object.
     */
    public Provider<HotelNamePickerPresenter> hotelNamePickerPresenterProvider;

    /**
     * Not wrapped in DoubleCheck, so each get goes back to the module factory. On the presenter
     * path it is read only once, because the interactor it feeds is cached.
     */
    public Provider<Filters> provideFiltersProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    private DaggerHotelNamePickerComponent(FiltersComponent.FiltersModule filtersModuleParam, HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
        initialize(filtersModuleParam, hotelNamePickerDependenciesParam);
    }

    public static HotelNamePickerComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters because each provider is assigned before a later factory receives it. Reading
     * a field that is still null here would hand a null Provider to that factory, and the failure
     * would only appear later, at get time.
     */
    private void initialize(final FiltersComponent.FiltersModule filtersModuleParam, final HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers(hotelNamePickerDependenciesParam);
        Provider filtersRepositoryProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository(hotelNamePickerDependenciesParam);
        this.filtersRepositoryProvider = filtersRepositoryProvider;
        this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
        Provider searchRepositoryProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository(hotelNamePickerDependenciesParam);
        this.searchRepositoryProvider = searchRepositoryProvider;
        // The interactor factory takes the Filters, SearchRepository and RxSchedulers providers.
        // DoubleCheck caches its first result and locks, so concurrent first calls still produce a
        // single interactor.
        Provider provider = DoubleCheck.provider(HotelNamePickerInteractor_Factory.create(this.provideFiltersProvider, searchRepositoryProvider, this.rxSchedulersProvider));
        this.hotelNamePickerInteractorProvider = provider;
        // Receives the same cached interactor provider, so the presenter and any reader of
        // hotelNamePickerInteractorProvider share one interactor.
        this.hotelNamePickerPresenterProvider = DoubleCheck.provider(HotelNamePickerPresenter_Factory.create(this.rxSchedulersProvider, provider));
    }

    @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerComponent
    public HotelNamePickerPresenter presenter() {
        // The first call builds the presenter and the interactor, pulling the repositories and
        // schedulers along the way. Later calls return the cached presenter.
        return this.hotelNamePickerPresenterProvider.get();
    }

    public static final class Factory implements HotelNamePickerComponent.Factory {
        private Factory() {
        }

        @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerComponent.Factory
        public HotelNamePickerComponent create(HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
            // A null argument throws NullPointerException here, before any provider is created.
            Preconditions.checkNotNull(hotelNamePickerDependenciesParam);
            // Callers do not supply the FiltersModule; each component gets its own new module.
            return new DaggerHotelNamePickerComponent(new FiltersComponent.FiltersModule(), hotelNamePickerDependenciesParam);
        }
    }

    /**
     * Calls searchRepository on the held dependencies at every get, with no caching. A null result
     * throws NullPointerException with the message shown.
     */
    public static class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository implements Provider<SearchRepository> {
        public final HotelNamePickerDependencies hotelNamePickerDependencies;

        public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository(HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
            this.hotelNamePickerDependencies = hotelNamePickerDependenciesParam;
        }

        @Override // javax.inject.Provider
        public SearchRepository get() {
            return Preconditions.checkNotNull(this.hotelNamePickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation for filtersRepository, which is used directly and as input to the Filters
     * provider.
     */
    public static class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository implements Provider<FiltersRepository> {
        public final HotelNamePickerDependencies hotelNamePickerDependencies;

        public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository(HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
            this.hotelNamePickerDependencies = hotelNamePickerDependenciesParam;
        }

        @Override // javax.inject.Provider
        public FiltersRepository get() {
            return Preconditions.checkNotNull(this.hotelNamePickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegation for rxSchedulers, which both the interactor and presenter factories read.
     */
    public static class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final HotelNamePickerDependencies hotelNamePickerDependencies;

        public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers(HotelNamePickerDependencies hotelNamePickerDependenciesParam) {
            this.hotelNamePickerDependencies = hotelNamePickerDependenciesParam;
        }

        @Override // javax.inject.Provider
        public RxSchedulers get() {
            return Preconditions.checkNotNull(this.hotelNamePickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
