package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.utils.TokenManager
import com.calbelor.di.qualifier.Host
import com.calbelor.di.qualifier.Token
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton

/**
 * The token and host that the host app gives, or the hotels module's own: a token kept on the
 * device, and a host named after the app type and the device kind.
 */
@Module
class NetworkKeysModule(
    private val token: String?,
    private val hostPostfix: String?
) {

    /**
     * A token given to the module wins. Otherwise TokenManager is asked, once per component
     * because of the scope.
     */
    @Singleton
    @Provides
    @Token
    fun provideToken(application: Application): String =
        token ?: TokenManager(application).getToken()

    @Singleton
    @Provides
    @Host
    fun provideHost(deviceInfo: DeviceInfo, buildInfo: BuildInfo): String {
        // For example, an app type named SAMPLE on a phone with postfix ".beta" gives
        // "sample.android.phone.beta". A null postfix adds nothing.
        val device = if (deviceInfo.isTablet) "tablet" else "phone"
        return "${buildInfo.appType.name.toLowerCase(Locale.ROOT)}.android.$device${hostPostfix.orEmpty()}"
    }
}
