package com.calbelor.di.qualifier

import javax.inject.Qualifier

/**
 * The host name that the hotels API reports the requests from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Host
