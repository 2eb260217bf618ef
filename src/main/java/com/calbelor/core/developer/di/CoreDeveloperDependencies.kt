/*
 * Supplies the Application that the developer module needs from its host.
 */
package com.calbelor.core.developer.di

import android.app.Application

interface CoreDeveloperDependencies {
    fun application(): Application
}
