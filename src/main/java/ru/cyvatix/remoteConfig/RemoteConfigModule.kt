/*
 * Dagger module that provides one app-wide instance each of the A/B test local config, the remote
 * config repository wrapper and the A/B test repository. The A/B test repository receives the
 * local config from provideAbTestLocalConfig. RemoteConfig, StatisticsTracker, Application and
 * AppBuildInfo come from other bindings in the graph.
 */
package ru.cyvatix.remoteConfig

import android.app.Application
import cyvatix.common.statistics.api.StatisticsTracker
import com.ixdelia.core.remoteconfig.RemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.utils.AppBuildInfo

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideAbTestLocalConfig(app: Application, buildInfo: AppBuildInfo) =
        AbTestLocalConfig(app, buildInfo.debug)

    @Provides
    @Singleton
    fun provideRemoteConfigRepository(remoteConfig: RemoteConfig) =
        AsRemoteConfigRepository(remoteConfig)

    @Provides
    @Singleton
    fun provideAbTestsRepository(
        localConfig: AbTestLocalConfig,
        remoteConfig: RemoteConfig,
        statisticsTracker: StatisticsTracker,
    ) = AbTestRepository(localConfig, remoteConfig, statisticsTracker)
}
