/*
 * Creates PassengersBottomSheetPresenter instances from five Providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() then pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor directly. Whether two presenters share a dependency depends only on
 * what each provider returns.
 */
package ru.cyvatix.screen.purchase_browser.passengers;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class PassengersBottomSheetPresenter_Factory implements Factory<PassengersBottomSheetPresenter> {
    public final Provider<DocumentsRepository> documentsRepositoryProvider;

    public final Provider<ProfileStorage> profileStorageProvider;

    public final Provider<AppRouter> appRouterProvider;

    public final Provider<BaseActivityProvider> activityProvider;

    public final Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider;

    /**
     * Stores the providers unresolved, so building this factory never touches the repositories,
     * storage, router or activity provider.
     */
    public PassengersBottomSheetPresenter_Factory(Provider<DocumentsRepository> documentsRepositoryProvider,
                                                  Provider<ProfileStorage> profileStorageProvider,
                                                  Provider<AppRouter> appRouterProvider,
                                                  Provider<BaseActivityProvider> activityProvider,
                                                  Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider) {
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.profileStorageProvider = profileStorageProvider;
        this.appRouterProvider = appRouterProvider;
        this.activityProvider = activityProvider;
        this.selectedPassengersRepositoryProvider = selectedPassengersRepositoryProvider;
    }

    @Override
    public PassengersBottomSheetPresenter get() {
        // Each call resolves every provider again and returns a new presenter; this factory keeps
        // no instance between calls.
        return newInstance(documentsRepositoryProvider.get(), profileStorageProvider.get(), appRouterProvider.get(), activityProvider.get(), selectedPassengersRepositoryProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It only wraps the providers, so nothing is
     * resolved until get().
     */
    public static PassengersBottomSheetPresenter_Factory create(
            Provider<DocumentsRepository> documentsRepositoryProvider,
            Provider<ProfileStorage> profileStorageProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<BaseActivityProvider> activityProvider,
            Provider<SelectedPassengersRepository> selectedPassengersRepositoryProvider) {
        return new PassengersBottomSheetPresenter_Factory(documentsRepositoryProvider, profileStorageProvider, appRouterProvider, activityProvider, selectedPassengersRepositoryProvider);
    }

    /**
     * Builds a presenter straight from ready values with no null checks. The parameter order
     * (documents, profile storage, router, activity provider, selected passengers) is passed
     * through unchanged to the presenter constructor.
     */
    public static PassengersBottomSheetPresenter newInstance(DocumentsRepository documentsRepository,
                                                             ProfileStorage profileStorage,
                                                             AppRouter appRouter,
                                                             BaseActivityProvider activityProvider,
                                                             SelectedPassengersRepository selectedPassengersRepository) {
        return new PassengersBottomSheetPresenter(documentsRepository, profileStorage, appRouter, activityProvider, selectedPassengersRepository);
    }
}
