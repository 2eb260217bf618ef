package com.calbelor.navigator

import com.calbelor.app.di.ApplicationComponent
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.screen.dev.ui.DevSettingsFragment

/**
 * The developer settings are the app's own screen (it holds the hotels settings too).
 */
@Singleton
internal class DeveloperScreenNavigatorImpl @Inject constructor() : DeveloperScreenNavigator {

    override fun openDeveloperScreen() {
        // The router comes from the application component at call time, so the constructor needs
        // no arguments.
        ApplicationComponent.get().appRouter().openScreen(DevSettingsFragment())
    }
}
