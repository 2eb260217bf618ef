/*
 * Builds the in-app updates Dagger graph and keeps it in a static slot. init must run before get,
 * which returns null until then; each later init replaces the stored graph. Its dependencies are
 * supplied as a component dependency, so their properties become bindings, such as the
 * SharedPreferences consumed by the module.
 */
package cyvatix.flights.inappupdates.di

import android.content.SharedPreferences
import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.inappupdates.InAppUpdates
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

@Component(
    dependencies = [InAppUpdatesComponent.InAppUpdatesDependencies::class],
    modules = [InAppUpdatesModule::class]
)
@FeatureScope
interface InAppUpdatesComponent {

    val viewDelegate: InAppUpdatesViewDelegate

    data class InAppUpdatesInitialData(val appVersionCode: Int)

    class InAppUpdatesDependencies(
        val externalNavigator: InAppUpdatesExternalNavigator,
        val inAppUpdates: InAppUpdates,
        val remoteConfigRepository: AsRemoteConfigRepository,
        val sharedPreferences: SharedPreferences,
        val statisticsTracker: StatisticsTracker
    )

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance initialData: InAppUpdatesInitialData,
            dependencies: InAppUpdatesDependencies,
        ): InAppUpdatesComponent
    }

    companion object {
        /**
         * Stays null until init runs. The graph lives as long as this object holds it.
         */
        private var instance: InAppUpdatesComponent? = null
        fun init(initialData: InAppUpdatesInitialData, dependencies: InAppUpdatesDependencies) {
            // Generated factory. The instance is rebuilt, not reused, on every call.
            instance = DaggerInAppUpdatesComponent.factory()
                .create(initialData, dependencies)
        }

        fun get(): InAppUpdatesComponent? = instance
    }
}
