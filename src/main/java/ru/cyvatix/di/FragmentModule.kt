/*
 * Dagger module that exposes a BaseActivityProvider tied to the fragment given at construction.
 */
package ru.cyvatix.di

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider

@Module
class FragmentModule(private val fragment: Fragment) {

    /**
     * Each call wraps the same fragment in a new FragmentBaseActivityProvider.
     */
    @Provides
    fun provideMainActivityProvider(): BaseActivityProvider = FragmentBaseActivityProvider(fragment)
}
