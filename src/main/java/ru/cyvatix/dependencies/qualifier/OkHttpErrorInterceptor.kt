package ru.cyvatix.dependencies.qualifier

import javax.inject.Qualifier

/**
 * Kept separate from OkHttpAssistedErrorInterceptor so each gets its own binding.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OkHttpErrorInterceptor
