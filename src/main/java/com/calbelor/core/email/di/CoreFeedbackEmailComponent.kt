/*
 * Builds and holds one Dagger component for feedback email and exposes it through
 * CoreFeedbackEmailApi. init must run before get or instance are read, because instance is
 * lateinit. init wires the given dependencies together with a module built from the composer,
 * which may be null.
 */
package com.calbelor.core.email.di

import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.email.composer.FeedbackEmailComposer
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [CoreFeedbackEmailModule::class],
    dependencies = [CoreFeedbackEmailDependencies::class],
)
@Singleton
interface CoreFeedbackEmailComponent : CoreFeedbackEmailApi {

    @Component.Builder
    interface Builder {
        fun coreFeedbackEmailModule(module: CoreFeedbackEmailModule): Builder
        fun coreFeedbackEmailDependencies(dependencies: CoreFeedbackEmailDependencies): Builder
        fun build(): CoreFeedbackEmailComponent
    }

    companion object {

        /**
         * Reading this before init throws UninitializedPropertyAccessException, and each later
         * init call replaces the component held here.
         */
        lateinit var instance: CoreFeedbackEmailComponent

        fun init(
            emailComposer: FeedbackEmailComposer?,
            dependencies: CoreFeedbackEmailDependencies,
        ) {
            instance = DaggerCoreFeedbackEmailComponent.builder()
                .coreFeedbackEmailDependencies(dependencies)
                .coreFeedbackEmailModule(CoreFeedbackEmailModule(emailComposer))
                .build()
        }

        /**
         * Returns the same object as instance, but typed only as the API interface.
         */
        fun get(): CoreFeedbackEmailApi {
            return instance
        }
    }
}
