package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.di.qualifier.Token

interface CoreFeedbackEmailDependencies {
    fun application(): Application
    @Token
    fun token(): String
}
