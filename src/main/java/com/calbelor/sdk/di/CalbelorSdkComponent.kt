/*
 * Dagger singleton graph that builds the SDK's objects from CalbelorSdkModule and the
 * host-supplied CalbelorSdkDependencies, and exposes them through CalbelorSdkApi. init must run
 * before get, because instance is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.calbelor.sdk.di

import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [CalbelorSdkModule::class],
    dependencies = [(CalbelorSdkDependencies::class)]
)
internal interface CalbelorSdkComponent : CalbelorSdkApi {
    @Component.Builder
    interface Builder {
        fun calbelorSdkModule(module: CalbelorSdkModule): Builder
        fun calbelorSdkDependencies(dependencies: CalbelorSdkDependencies): Builder
        fun build(): CalbelorSdkComponent
    }
    
    companion object {
        lateinit var instance: CalbelorSdkComponent
        
        /**
         * Calling init again replaces instance with a new graph, so singletons created before are
         * not shared with later callers of get.
         */
        fun init(calbelorSdkDependencies: CalbelorSdkDependencies, calbelorSdkModule: CalbelorSdkModule) {
            instance = DaggerCalbelorSdkComponent.builder()
                .calbelorSdkDependencies(calbelorSdkDependencies)
                .calbelorSdkModule(calbelorSdkModule)
                .build()
        }
        
        fun get(): CalbelorSdkApi {
            return instance
        }
    }
}
