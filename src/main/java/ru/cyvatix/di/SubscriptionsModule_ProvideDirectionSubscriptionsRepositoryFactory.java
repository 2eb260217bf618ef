/*
 * Builds a DirectionSubscriptionsRepository for Dagger by keeping the module plus one Provider for
 * each of its twelve dependencies. The constructor and create only store these references and
 * resolve nothing. Each get call pulls one value from every provider and hands all of them to the
 * static provide method. That method calls the module's own provide method and turns a null result
 * into a NullPointerException. Nothing is cached here, so every get call runs the module method
 * again.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory implements Factory<DirectionSubscriptionsRepository> {
    /**
     * The module whose instance method does the real construction; it is used directly rather than
     * through a Provider.
     */
    public final SubscriptionsModule module;

    public final Provider<SearchDataRepository> searchDataRepositoryProvider;

    public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

    public final Provider<SubscriptionsService> subscriptionsServiceProvider;

    /**
     * Despite the name, this is a Provider of DeviceDataProvider; get unwraps it once, so the
     * repository receives the DeviceDataProvider itself.
     */
    public final Provider<DeviceDataProvider> deviceDataProvider;

    public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

    public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

    public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

    /**
     * Supplies the SubscriptionsDBHandler that reaches the module method as its database argument.
     */
    public final Provider<SubscriptionsDBHandler> databaseProvider;

    public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

    public final Provider<ProfileStorage> profileStorageProvider;

    public final Provider<Application> appProvider;

    /**
     * A Provider of BusProvider: get passes the resolved BusProvider on, not this Provider.
     */
    public final Provider<BusProvider> eventBusProvider;

    /**
     * Only stores references and calls no get, so building the factory never triggers creation of
     * any dependency. Parameter order matches create and the static provide method, and callers
     * must keep it.
     */
    public SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory(SubscriptionsModule module, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider, Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider, Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<SubscriptionsDBHandler> databaseProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<Application> appProvider, Provider<BusProvider> eventBusProvider) {
        this.module = module;
        this.searchDataRepositoryProvider = searchDataRepositoryProvider;
        this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
        this.subscriptionsServiceProvider = subscriptionsServiceProvider;
        this.deviceDataProvider = deviceDataProvider;
        this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
        this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
        this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
        this.profileStorageProvider = profileStorageProvider;
        this.appProvider = appProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Java evaluates arguments left to right, so the twelve providers are resolved in the order
     * written, from searchData to eventBus. If one throws, the providers after it are not called
     * and the module method never runs.
     */
    @Override
    public DirectionSubscriptionsRepository get() {
        return provideDirectionSubscriptionsRepository(module, searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), subscriptionsServiceProvider.get(), deviceDataProvider.get(), subscriptionTasksRepositoryProvider.get(), subscriptionsStatisticsProvider.get(), commonSubscriptionsRepositoryProvider.get(), databaseProvider.get(), featureFlagsRepositoryProvider.get(), profileStorageProvider.get(), appProvider.get(), eventBusProvider.get());
    }

    /**
     * Static alternative to the constructor with the same parameter order; it returns a new
     * factory on every call.
     */
    public static SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory create(SubscriptionsModule module, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider, Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider, Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<SubscriptionsDBHandler> databaseProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider,
        Provider<Application> appProvider, Provider<BusProvider> eventBusProvider) {
        return new SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory(module, searchDataRepositoryProvider, searchParamsRepositoryProvider, subscriptionsServiceProvider, deviceDataProvider, subscriptionTasksRepositoryProvider, subscriptionsStatisticsProvider, commonSubscriptionsRepositoryProvider, databaseProvider, featureFlagsRepositoryProvider, profileStorageProvider, appProvider, eventBusProvider);
    }

    /**
     * Lets a caller that already holds concrete instances get the repository without wrapping them
     * in Providers. It only forwards the arguments in order to the module's instance method.
     */
    public static DirectionSubscriptionsRepository provideDirectionSubscriptionsRepository(
        SubscriptionsModule instance, SearchDataRepository searchDataRepository,
        SearchParamsRepository searchParamsRepository, SubscriptionsService subscriptionsService,
        DeviceDataProvider deviceDataProvider, SubscriptionTasksRepository subscriptionTasksRepository,
        SubscriptionsStatistics subscriptionsStatistics,
        CommonSubscriptionsRepository commonSubscriptionsRepository,
        SubscriptionsDBHandler database,
        FeatureFlagsRepository featureFlagsRepository,
        ProfileStorage profileStorage,
        Application app,
        BusProvider eventBusProvider
    ) {
        // checkNotNull returns the module's result unchanged when it is non-null. On null it
        // throws NullPointerException with this message, so a module method that returns null
        // fails here instead of passing null on to consumers.
        return Preconditions.checkNotNull(instance.provideDirectionSubscriptionsRepository(searchDataRepository, searchParamsRepository, subscriptionsService, deviceDataProvider, subscriptionTasksRepository, subscriptionsStatistics, commonSubscriptionsRepository, database, featureFlagsRepository, profileStorage, app, eventBusProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
