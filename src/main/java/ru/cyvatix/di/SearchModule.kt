package ru.cyvatix.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.search.SearchInfo

/**
 * The state of the current flight search, shared by everything that reports on it.
 */
@Module
object SearchModule {

    /**
     * With JvmStatic this is a static method on the object, and Singleton keeps one SearchInfo per
     * component.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideSearchInfo(): SearchInfo = SearchInfo()
}
