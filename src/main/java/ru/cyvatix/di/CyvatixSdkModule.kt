/*
 * Supplies the SDK entry point, bound to its interface, and a stop-over composer, each kept as one
 * instance per Dagger component.
 */
package ru.cyvatix.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.core.CyvatixSDKInterface
import ru.cyvatix.core.search.StopoverComposer

@Module
open class CyvatixSdkModule {

    @Provides
    @Singleton
    open fun provideCyvatixSDK(): CyvatixSDKInterface = CyvatixSDK.getInstance()

    @Provides
    @Singleton
    open fun stopoverComposer(): StopoverComposer = StopoverComposer()
}
