package com.calbelor.di.qualifier

import javax.inject.Qualifier

/**
 * The version name or code of the app.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
