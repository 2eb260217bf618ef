/*
 * The profile module needs only the application and build info.
 */
package com.calbelor.core.profile.di

import android.app.Application
import com.ixdelia.utils.BuildInfo

interface CoreProfileDependencies {
    fun application(): Application
    fun buildInfo(): BuildInfo
}
