/*
 * Creates HistoryInteractor objects from eight Providers held in fields. get asks every Provider
 * for a value, in the constructor's parameter order, and hands the values to newInstance, which
 * calls the HistoryInteractor constructor. No result is cached, so each get returns a new
 * interactor. create is a static alternative to the constructor, and newInstance can be used
 * directly when the dependencies are already built.
 */
package ru.cyvatix.screen.history.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;

public final class HistoryInteractor_Factory implements Factory<HistoryInteractor> {
    public final Provider<AppPreferences> appPreferencesProvider;

    public final Provider<DeviceDataProvider> deviceDataProvider;

    public final Provider<HistoryRepository> historyRepositoryProvider;

    /**
     * Android SharedPreferences, held apart from the AppPreferences Provider above.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<SearchManager> searchManagerProvider;

    public final Provider<SearchParamsStorage> searchParamsStorageProvider;

    public final Provider<HistoryViewModelFactory> viewModelFactoryProvider;

    public final Provider<ProfileStorage> profileStorageProvider;

    /**
     * Only stores the Providers without calling them, so no dependency is created until get runs.
     */
    public HistoryInteractor_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<SearchManager> searchManagerProvider, Provider<SearchParamsStorage> searchParamsStorageProvider, Provider<HistoryViewModelFactory> viewModelFactoryProvider, Provider<ProfileStorage> profileStorageProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.deviceDataProvider = deviceDataProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.searchParamsStorageProvider = searchParamsStorageProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.profileStorageProvider = profileStorageProvider;
    }

    @Override
    public HistoryInteractor get() {
        // Providers are called left to right, one get each; if any of them throws, no interactor
        // is built and the Providers after it are not called.
        return newInstance(appPreferencesProvider.get(), deviceDataProvider.get(), historyRepositoryProvider.get(), preferencesProvider.get(), searchManagerProvider.get(), searchParamsStorageProvider.get(), viewModelFactoryProvider.get(), profileStorageProvider.get());
    }

    public static HistoryInteractor_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<SearchManager> searchManagerProvider, Provider<SearchParamsStorage> searchParamsStorageProvider, Provider<HistoryViewModelFactory> viewModelFactoryProvider, Provider<ProfileStorage> profileStorageProvider) {
        return new HistoryInteractor_Factory(appPreferencesProvider, deviceDataProvider, historyRepositoryProvider, preferencesProvider, searchManagerProvider, searchParamsStorageProvider, viewModelFactoryProvider, profileStorageProvider);
    }

    /**
     * Passes the arguments straight to the constructor in the same order with no null checks, so
     * any null reaches HistoryInteractor unchanged.
     */
    public static HistoryInteractor newInstance(AppPreferences appPreferences, DeviceDataProvider deviceDataProvider, HistoryRepository historyRepository, SharedPreferences preferences, SearchManager searchManager, SearchParamsStorage searchParamsStorage, HistoryViewModelFactory viewModelFactory, ProfileStorage profileStorage) {
        return new HistoryInteractor(appPreferences, deviceDataProvider, historyRepository, preferences, searchManager, searchParamsStorage, viewModelFactory, profileStorage);
    }
}
