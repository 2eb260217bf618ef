/*
 * Supplies the preferences binding by wrapping the SharedPreferences exposed by the component
 * dependencies. FeatureScope keeps one instance per component.
 */
package cyvatix.flights.inappupdates.di

import android.content.SharedPreferences
import cyvatix.common.di.scope.FeatureScope
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferences
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferencesImpl
import dagger.Module
import dagger.Provides

@Module
object InAppUpdatesModule {

    @JvmStatic
    @Provides
    @FeatureScope
    fun provideInAppUpdatesPreferences(
        sharedPreferences: SharedPreferences
    ): InAppUpdatesPreferences = InAppUpdatesPreferencesImpl(sharedPreferences)
}
