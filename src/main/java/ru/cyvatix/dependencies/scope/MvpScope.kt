package ru.cyvatix.dependencies.scope

import javax.inject.Scope

/**
 * Lives as long as one screen's presenter (its MVP component).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MvpScope
