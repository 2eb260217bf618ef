package com.calbelor.di.qualifier

import javax.inject.Qualifier

/**
 * The API token of the host app.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Token
