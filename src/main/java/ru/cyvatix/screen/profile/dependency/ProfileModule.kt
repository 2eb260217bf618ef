package ru.cyvatix.screen.profile.dependency

import dagger.Module
import dagger.Provides
import ru.cyvatix.screen.profile.router.ProfileScreenRouter

/**
 * Hands the profile container (the fragment that swaps the profile screens) to the presenters of
 * the screens shown inside it.
 */
@Module
class ProfileModule(private val profileScreenRouter: ProfileScreenRouter) {

    /**
     * Unscoped, but every request returns the same router passed to the constructor.
     */
    @Provides
    fun provideProfileScreen(): ProfileScreenRouter = profileScreenRouter
}
