/*
 * Chooses, once per feature scope, which repository implementation backs assisted booking. The
 * version string and a dev flag are checked first to select the second API. Otherwise the booking
 * type from the init params picks a carrier-specific repository.
 */
package ru.cyvatix.screen.assistedbooking.di

import android.app.Application
import cyvatix.common.di.scope.FeatureScope
import cyvatix.flights.booking.assisted.api.AeroflotApi
import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.PaymentsOsApi
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType.NativeAssisted
import cyvatix.flights.booking.assisted.repository.AeroflotAssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository2
import cyvatix.flights.booking.assisted.repository.KiwiAssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.PobedaAssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.TicketsAssistedBookingRepository
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import dagger.Module
import dagger.Provides
import ru.cyvatix.preferences.DevSettings

@Module
object AssistedBookingModule {

    /**
     * The FeatureScope means that every screen drawing from one AssistedBookingComponent shares a
     * single repository instance. For example, assistedApiVersion "v1.5" with the dev flag off
     * falls through to the when below and is decided by initParams.assisted.
     */
    @Provides
    @FeatureScope
    fun provideAssistedBookingRepository(
        application: Application,
        aeroflotApi: AeroflotApi,
        paymentsOsApi: PaymentsOsApi,
        assistedBookingApi: AssistedBookingApi,
        assistedBookingApi2: cyvatix.flights.booking.assisted.api2.AssistedBookingApi,
        devSettings: DevSettings,
        initParams: AssistedBookingInitParams,
    ): AssistedBookingRepository =
        // API v1.5 is used only when it is also enabled in the dev settings
        if (initParams.assistedApiVersion == "v1.5" && devSettings.assistedBookingApi2.get()) {
            AssistedBookingRepository2(assistedBookingApi2)
        } else when (initParams.assisted) {
            NativeAssisted.AeroflotAssisted -> AeroflotAssistedBookingRepository(aeroflotApi, assistedBookingApi)
            // This is the only branch that needs the payments API, the Forter instance and a
            // device token. Both dev settings are read with get() here, so this repository
            // instance never sees later changes to them.
            NativeAssisted.KiwiAssisted ->
                KiwiAssistedBookingRepository(
                    assistedBookingApi = assistedBookingApi,
                    paymentsOsApi = paymentsOsApi,
                    forter = ForterSDK.getInstance(),
                    forterToken = ForterIntegrationUtils.getDeviceUID(application),
                    priceChangeDebug = devSettings.assistedBookingKiwiPriceChangeDebug.get(),
                    sandbox = devSettings.assistedBookingKiwiTestApi.get()
                )
            NativeAssisted.TicketsAssisted -> TicketsAssistedBookingRepository(assistedBookingApi)
            NativeAssisted.PobedaAssisted -> PobedaAssistedBookingRepository(assistedBookingApi)
            // Ural Airlines always uses the second API, whatever the version string or dev flag.
            // Because the when is used as an expression, any new NativeAssisted type must get a
            // branch before this compiles.
            NativeAssisted.UralAirlinesAssisted -> AssistedBookingRepository2(assistedBookingApi2)
        }
}
