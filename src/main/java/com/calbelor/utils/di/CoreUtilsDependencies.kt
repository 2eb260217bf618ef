/*
 * What the utils graph takes from its host: the Application and its Resources.
 */
package com.calbelor.utils.di

import android.app.Application
import android.content.res.Resources

interface CoreUtilsDependencies {
    fun application(): Application
    fun resources(): Resources
}
