/*
 * Dagger component for the first step screen of assisted booking; its one output is the screen
 * presenter. A factory creates it from three runtime values bound as instances plus a Dependencies
 * object supplying shared repositories, routers and statistics.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.content.SharedPreferences
import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import com.squareup.moshi.Moshi
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.utils.AppBuildInfo

/**
 * With no modules, the presenter's graph can use only the Dependencies properties, the three bound
 * instances and classes with injectable constructors.
 */
@Component(dependencies = [AssistedBookingFirstStepComponent.Dependencies::class])
@ScreenScope
interface AssistedBookingFirstStepComponent {

    val presenter: AssistedBookingFirstStepPresenter

    @Component.Factory
    interface Factory {
        /**
         * The feature component also holds the init params, but Dependencies does not expose them,
         * so they must be bound again here. The activity provider is supplied per screen.
         */
        fun create(
            @BindsInstance assistedBookingInitData: AssistedBookingInitData,
            @BindsInstance assistedBookingInitParams: AssistedBookingInitParams,
            @BindsInstance baseActivityProvider: BaseActivityProvider,
            dependencies: Dependencies
        ): AssistedBookingFirstStepComponent
    }

    /**
     * AssistedBookingComponent extends this interface, so every property must be obtainable in the
     * feature graph, from its module or from AppComponent. A property added here without a
     * provider there fails at compile time.
     */
    interface Dependencies {
        val selectedPassengersRepository: SelectedPassengersRepository
        val settingsRepository: SettingsRepository
        val buyRepository: BuyRepository
        val sharedPreferences: SharedPreferences
        val profileStorage: ProfileStorage
        val profileRepository: ProfileRepository
        val deviceDataProvider: DeviceDataProvider
        val currencyRatesRepository: CurrencyRatesRepository
        val authRouter: AuthRouter
        val appBuildInfo: AppBuildInfo
        val appRouter: AppRouter
        val remoteConfigRepository: AsRemoteConfigRepository
        val moshi: Moshi
        val buyStatisticsPersistentData: BuyStatisticsPersistentData
        val browserStatisticsInteractor: BrowserStatisticsInteractor
        val documentsRepository: DocumentsRepository
        val documentDetailsInteractor: DocumentDetailsInteractor
        val assistedStatistics: AssistedStatistics
        val assistedBookingDataStore: AssistedBookingDataStore
    }
}
