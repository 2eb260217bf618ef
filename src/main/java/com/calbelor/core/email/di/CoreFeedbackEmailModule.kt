/*
 * Provides one FeedbackEmailComposer per component. It uses the composer passed to the constructor
 * or, when that is null, the default composer.
 */
package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.core.email.composer.DefaultFeedbackEmailComposer
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.di.qualifier.Token
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Uses the host app's composer when it gives one.
 */
@Module
class CoreFeedbackEmailModule(private val emailComposer: FeedbackEmailComposer?) {

    /**
     * With Singleton scope, the composer and the token it captured are created once per component.
     */
    @Singleton
    @Provides
    fun provideEmailComposer(application: Application, @Token token: String): FeedbackEmailComposer =
        emailComposer ?: DefaultFeedbackEmailComposer(application, token)
}
