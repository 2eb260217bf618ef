package ru.cyvatix.screen.profile.dependency

import androidx.fragment.app.Fragment
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

/**
 * Keeps the profile component of the shown profile fragment, so the views inside it (the header)
 * take their presenters from the same component. The fragment creates it and destroys it.
 */
object ProfileComponentHolder {

    /**
     * There is one instance for the process. It is null before createComponent and after
     * destroyComponent, so getProfileComponent callers must handle null.
     */
    private var profileComponent: ProfileComponent? = null

    fun createComponent(appComponent: AppComponent, fragment: Fragment) {
        // A new call replaces any component already held.
        profileComponent = DaggerProfileComponent.builder()
            .appComponent(appComponent)
            .fragmentModule(FragmentModule(fragment))
            .build()
    }

    fun getProfileComponent(): ProfileComponent? = profileComponent

    fun destroyComponent() {
        profileComponent = null
    }
}
