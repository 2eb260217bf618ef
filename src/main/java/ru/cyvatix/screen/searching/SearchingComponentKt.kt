@file:JvmName("SearchingComponentKt")

package ru.cyvatix.screen.searching

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.di.CalbelorSdkComponent
import ru.cyvatix.di.AppComponent

/**
 * Each call returns a new object, but the getters still resolve through the global
 * CalbelorSdkComponent and AppComponent singletons.
 */
fun searchingDependencies(): SearchingDependencies = object : SearchingDependencies {
    override fun hlSearchRepository(): SearchRepository = CalbelorSdkComponent.get().searchRepository()

    override fun appName(): String = AppComponent.get().appBuildInfo().appName
}
