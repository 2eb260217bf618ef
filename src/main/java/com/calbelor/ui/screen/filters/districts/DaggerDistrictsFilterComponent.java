/*
 * Assembles the districts filter screen's presenter from the services of a parent
 * FiltersComponent. Factory.create takes that component, and initialize wires one small adapter
 * Provider per parent accessor (filters, search repository, filters interactor, string provider,
 * schedulers, router) into the interactor and presenter factories. The adapters only hold the
 * parent and call it when get runs, so nothing is read from the parent until presenter() is first
 * called. The presenter provider is wrapped in DoubleCheck, so one component instance hands out
 * one presenter.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsFilterComponent implements DistrictsFilterComponent {
    /**
     * Not wrapped in DoubleCheck, so this class caches no interactor; each get is passed straight
     * to DistrictsFilterInteractor_Factory.
     */
    public Provider<DistrictsFilterInteractor> districtsFilterInteractorProvider;

    /**
     * Memoized by DoubleCheck: the first get builds the presenter from the interactor, schedulers
     * and router, and later gets return that same object.
     */
    public Provider<DistrictsFilterPresenter> districtsFilterPresenterProvider;

    public Provider<Filters> filtersProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<FiltersInteractor> interactorProvider;

    public Provider<StringProvider> stringProvider;

    public Provider<RxSchedulers> rxSchedulersProvider;

    public Provider<FiltersRouter> routerProvider;

    /**
     * Private; instances come only from Factory.create.
     */
    private DaggerDistrictsFilterComponent(FiltersComponent filtersComponent) {
        initialize(filtersComponent);
    }

    public static DistrictsFilterComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters because each factory's create keeps the provider references handed to it at
     * that moment, and a provider assigned later would reach the factory as null and fail on its
     * first get. So the four parent adapters come before the interactor factory, and the
     * interactor, schedulers and router providers come before the presenter factory.
     */
    private void initialize(final FiltersComponent filtersComponent) {
        this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
        this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponent);
        this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
        this.districtsFilterInteractorProvider =
                DistrictsFilterInteractor_Factory.create(
                        filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
        this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
        this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
        // The raw (Provider) cast lets the provider typed to DistrictsFilterInteractor be passed
        // where Provider<DistrictsFilterContract.Interactor> is expected, since Java generics are
        // invariant.
        this.districtsFilterPresenterProvider =
                DoubleCheck.provider(
                        DistrictsFilterPresenter_Factory.create(
                                (Provider) districtsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
    }

    @Override
    public DistrictsFilterPresenter presenter() {
        // Repeated calls on one component return the same presenter.
        return districtsFilterPresenterProvider.get();
    }

    public static final class Factory implements DistrictsFilterComponent.Factory {
        private Factory() {}

        @Override
        public DistrictsFilterComponent create(FiltersComponent filtersComponent) {
            // A null parent fails here with a NullPointerException rather than later inside an
            // adapter's get.
            Preconditions.checkNotNull(filtersComponent);
            return new DaggerDistrictsFilterComponent(filtersComponent);
        }
    }

    /**
     * Every nested adapter below follows this pattern: it keeps the parent and calls the matching
     * accessor only inside get, so each get reaches the parent again.
     */
    public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersInteractor get() {
            // A null from the parent becomes a NullPointerException with this message at the
            // moment of the get.
            return Preconditions.checkNotNull(
                    filtersComponent.interactor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public Filters get() {
            return Preconditions.checkNotNull(
                    filtersComponent.filters(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNull(
                    filtersComponent.searchRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public FiltersRouter get() {
            return Preconditions.checkNotNull(
                    filtersComponent.router(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNull(
                    filtersComponent.rxSchedulers(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
        public final FiltersComponent filtersComponent;

        public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
            this.filtersComponent = filtersComponent;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNull(
                    filtersComponent.stringProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
