/*
 * Stores the whole aircraft list as one Gson JSON string under a single key. Each set replaces the
 * previous list, and get parses the string again on every call.
 */
package ru.cyvatix.repositories.plane.source

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.cyvatix.api.planes.model.Aircraft

/**
 * Keeps the known aircraft types between starts (in the app's preferences, as JSON).
 */
class AircraftStorage(app: Application) {

    private val preferences = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * A missing key and JSON that fails to parse both give an empty list, so callers never get
     * null.
     */
    fun get(): List<Aircraft> = preferences.getString(KEY_AIRCRAFTS, null)?.let {
        try {
            gson.fromJson<List<Aircraft>>(it, object : TypeToken<List<Aircraft>>() {}.type)
        } catch (e: Exception) {
            null
        }
    } ?: emptyList()

    fun set(aircrafts: List<Aircraft>) {
        // apply writes to disk in the background, but the next get on this preferences object
        // already sees the new value.
        preferences.edit().putString(KEY_AIRCRAFTS, gson.toJson(aircrafts)).apply()
    }

    private companion object {
        const val PREFS_NAME = "aircrafts"
        const val KEY_AIRCRAFTS = "aircraft_types"
    }
}
