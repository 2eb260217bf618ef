/*
 * Runtime-retained injection qualifier that tells apart bindings sharing one type.
 */
package ru.cyvatix.dependencies.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AssistedOkHttpClient
