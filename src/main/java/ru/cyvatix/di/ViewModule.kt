/*
 * Gives each injection a new ViewBaseActivityProvider built from the view passed to this module,
 * since the binding has no scope.
 */
package ru.cyvatix.di

import android.view.View

import dagger.Module
import dagger.Provides

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.activityprovider.ViewBaseActivityProvider

@Module
class ViewModule(private val view: View) {

    @Provides
    fun provideMainActivityProvider(): BaseActivityProvider = ViewBaseActivityProvider(view)
}
