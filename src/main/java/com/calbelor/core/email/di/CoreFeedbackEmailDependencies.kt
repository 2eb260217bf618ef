/*
 * Lists what the host must provide for the email module, including the user token marked with the
 * @Token qualifier.
 */
package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.di.qualifier.Token
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo

interface CoreFeedbackEmailDependencies {
    fun application(): Application
    fun buildInfo(): BuildInfo
    @Token
    fun token(): String
    fun featureFlagsRepository(): FeatureFlagsRepository
}
