/*
 * Wires the mobile intelligence repository together with a client-info builder made from the
 * application.
 */
package ru.cyvatix.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.utils.CoreCyvatixUtils
import ru.cyvatix.repositories.currencies.CurrenciesRepository

/**
 * Declared as an object with JvmStatic providers so Dagger can call them statically without
 * creating a module instance.
 */
@Module
object MobileIntelligenceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideClientInfoBuilder(app: Application): ClientInfo.Builder {
        return CoreCyvatixUtils.createClientInfoBuilder(app)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMobileIntelligenceRepository(
        app: Application,
        service: MobileIntelligenceApi.Service,
        clientInfoBuilder: ClientInfo.Builder,
        currenciesRepository: CurrenciesRepository,
    ): MobileIntelligenceRepository {
        // The builder passed here is the singleton from provideClientInfoBuilder, so it is the
        // same instance any other consumer of ClientInfo.Builder receives.
        return MobileIntelligenceRepository(app, service, clientInfoBuilder, currenciesRepository)
    }
}
