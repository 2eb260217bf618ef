/*
 * Builds the three subscription repositories as singletons. CommonSubscriptionsRepository combines
 * preferences, device and profile data, a Firebase instance-ID source, the notification and
 * subscription services, statistics, the SubscriptionsDBHandler and the flexible subscriptions
 * DAO. DirectionSubscriptionsRepository depends on that common repository, so Dagger creates the
 * common one first and hands the same instance in. SubscriptionsUpdateRepository takes its own
 * networking pieces, a DNS, a DNS-bypass interceptor, host configuration and a device-info header
 * builder, alongside the same database handler.
 */
package ru.cyvatix.di

import android.app.Application
import android.content.SharedPreferences

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import ru.cyvatix.BusProvider
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.dependencies.qualifier.DnsBypassInterceptor
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

@Module
open class SubscriptionsModule {

    /**
     * Open so a subclass module can replace the binding; the SubscriptionsPreferences argument is
     * handed to the constructor parameter named subscriptionsPrefs.
     */
    @Provides
    @Singleton
    open fun provideCommonSubscriptionsRepository(
        appPreferences: AppPreferences,
        deviceDataProvider: DeviceDataProvider,
        firebaseInstanceId: FirebaseInstanceIdInterface,
        notificationsService: NotificationsService,
        profileStorage: ProfileStorage,
        searchDataRepository: SearchDataRepository,
        subscriptionsDBHandler: SubscriptionsDBHandler,
        subscriptionsPreferences: SubscriptionsPreferences,
        subscriptionsService: SubscriptionsService,
        subscriptionsStatistics: SubscriptionsStatistics,
        flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
    ): CommonSubscriptionsRepository = CommonSubscriptionsRepository(
        appPreferences = appPreferences,
        deviceDataProvider = deviceDataProvider,
        firebaseInstanceId = firebaseInstanceId,
        notificationsService = notificationsService,
        profileStorage = profileStorage,
        searchDataRepository = searchDataRepository,
        subscriptionsDBHandler = subscriptionsDBHandler,
        subscriptionsPrefs = subscriptionsPreferences,
        subscriptionsService = subscriptionsService,
        subscriptionsStatistics = subscriptionsStatistics,
        flexibleSubscriptionsDao = flexibleSubscriptionsDao,
    )

    /**
     * Constructor names differ from the injected ones: subscriptionsService is passed as network,
     * subscriptionTasksRepository as tasksRepository, subscriptionsStatistics as statistics and
     * app as application. The SubscriptionsDBHandler passed as database is the singleton from
     * DatabaseModule, so this and the common repository work on one handler instance.
     */
    @Provides
    @Singleton
    open fun provideDirectionSubscriptionsRepository(
        searchDataRepository: SearchDataRepository,
        searchParamsRepository: SearchParamsRepository,
        subscriptionsService: SubscriptionsService,
        deviceDataProvider: DeviceDataProvider,
        subscriptionTasksRepository: SubscriptionTasksRepository,
        subscriptionsStatistics: SubscriptionsStatistics,
        commonSubscriptionsRepository: CommonSubscriptionsRepository,
        database: SubscriptionsDBHandler,
        featureFlagsRepository: FeatureFlagsRepository,
        profileStorage: ProfileStorage,
        app: Application,
        eventBus: BusProvider
    ): DirectionSubscriptionsRepository = DirectionSubscriptionsRepository(
        searchDataRepository = searchDataRepository,
        searchParamsRepository = searchParamsRepository,
        network = subscriptionsService,
        deviceDataProvider = deviceDataProvider,
        tasksRepository = subscriptionTasksRepository,
        statistics = subscriptionsStatistics,
        commonSubscriptionsRepository = commonSubscriptionsRepository,
        database = database,
        eventBus = eventBus,
        profileStorage = profileStorage,
        application = app,
    )

    /**
     * Arguments reach the constructor by position, not by name, so their order must keep matching
     * the constructor's parameters (dns, application, header builder, database handler, rates,
     * interceptor, dev settings, preferences, hosts config) rather than this method's parameter
     * list. The interceptor is requested with the DnsBypassInterceptor qualifier, so only that
     * binding is used, and hostsConfig is the singleton from HostConfigModule, so a forced
     * flight-engine host also reaches this repository.
     */
    @Provides
    @Singleton
    open fun provideSubscriptionsUpdateRepository(
        subscriptionsDBHandler: SubscriptionsDBHandler,
        asApp: Application,
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
        currencyRatesRepository: CurrencyRatesRepository,
        @DnsBypassInterceptor interceptor: Interceptor,
        dns: AsDns,
        devSettings: DevSettings,
        sharedPreferences: SharedPreferences,
        hostsConfig: HostsConfig,
    ): SubscriptionsUpdateRepository = SubscriptionsUpdateRepository(
        dns,
        asApp,
        clientDeviceInfoHeaderBuilder,
        subscriptionsDBHandler,
        currencyRatesRepository,
        interceptor,
        devSettings,
        sharedPreferences,
        hostsConfig,
    )
}
