package ru.cyvatix.di

import javax.inject.Qualifier

/**
 * The flight search engine host that the host app forces (null: the default one).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightEngineHost
