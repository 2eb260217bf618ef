/*
 * Runtime-retained javax.inject qualifier that tells apart one of several same-typed database
 * helper bindings.
 */
package ru.cyvatix.db.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionsDbHelper
