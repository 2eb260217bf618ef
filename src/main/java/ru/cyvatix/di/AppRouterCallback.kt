package ru.cyvatix.di

import timber.log.Timber

/**
 * The app router's logger: each navigation message goes to the log under the router's tag.
 */
object AppRouterCallback : (String) -> Unit {

    /**
     * Logged at debug level. Nothing appears unless a Timber tree is planted.
     */
    override fun invoke(message: String) {
        Timber.tag("AppRouter").d(message)
    }
}
