package ru.cyvatix.firebase.instanceid

import android.content.Context

import java.util.UUID

import ru.cyvatix.di.AppComponent

/**
 * Stand-in for the Firebase instance id (the messaging SDK is not part of this build): a random id
 * made once per installation and kept in the app's preferences.
 */
class FirebaseInstanceIdImpl : FirebaseInstanceIdInterface {

    /**
     * Synchronized so that two first calls cannot each make and store a different id.
     */
    @Synchronized
    override fun token(): String {
        val preferences = AppComponent.get().application()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The id lasts only as long as the app's data. Clearing the data or reinstalling yields a
        // new one.
        return preferences.getString(KEY_TOKEN, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_TOKEN, it).apply() }
    }

    private companion object {
        const val PREFS_NAME = "instance_id"
        const val KEY_TOKEN = "token"
    }
}
