/*
 * What analytics components need from their host: the Application, BuildInfo and the @Token
 * string.
 */
package com.calbelor.analytics.di

import android.app.Application
import com.ixdelia.utils.BuildInfo
import com.calbelor.di.qualifier.Token

interface BaseAnalyticsDependencies {
    fun application(): Application
    fun buildInfo(): BuildInfo
    @Token
    fun token(): String
}
