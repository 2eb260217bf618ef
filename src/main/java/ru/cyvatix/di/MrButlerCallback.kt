package ru.cyvatix.di

import timber.log.Timber

/**
 * Told by MrButler of each runtime permission that the user is asked for; the request is logged.
 */
object MrButlerCallback : (String) -> Unit {

    override fun invoke(permission: String) {
        // Logged at info level, unlike router messages. The permission name is passed as a format
        // argument, not joined into the string.
        Timber.tag("MrButler").i("Permission requested: %s", permission)
    }
}
