package ru.cyvatix.db.qualifier

import javax.inject.Qualifier

/**
 * Tells this database helper binding apart from CyvatixDbHelper where both are injected.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TmpDbHelper
