/*
 * Supplies SortingPickerInteractor instances through Dagger's Factory interface by pulling one
 * value from each of the three providers held in its fields. get() resolves the providers in
 * constructor-argument order and hands the results to newInstance. newInstance can also be called
 * directly when the dependencies are already at hand, and create is a static alternative to the
 * constructor.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class SortingPickerInteractor_Factory implements Factory<SortingPickerInteractor> {
    public final Provider<SearchDataRepository> searchDataRepositoryProvider;

    public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    public final Provider<AppBuildInfo> appBuildInfoProvider;

    public SortingPickerInteractor_Factory(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
        this.appBuildInfoProvider = appBuildInfoProvider;
    }

    @Override
    public SortingPickerInteractor get() {
        // The providers are queried on every call and no result is stored here, so whether the
        // repositories are shared or fresh depends on those providers.
        return newInstance(searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), appBuildInfoProvider.get());
    }

    public static SortingPickerInteractor_Factory create(Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
        return new SortingPickerInteractor_Factory(searchDataRepositoryProvider, searchParamsRepositoryProvider, appBuildInfoProvider);
    }

    /**
     * Passes its arguments straight to the constructor, with no null checks of its own.
     */
    public static SortingPickerInteractor newInstance(SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository, AppBuildInfo appBuildInfo) {
        return new SortingPickerInteractor(searchDataRepository, searchParamsRepository, appBuildInfo);
    }
}
