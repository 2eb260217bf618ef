/*
 * Supplies a device token that persists across launches in private SharedPreferences. getToken
 * returns the stored value, and only when nothing is stored does it derive one and save it. The
 * fallback order is the Android ID, then Build.SERIAL, then an MD5 hex of the time, manufacturer
 * and model.
 */
package com.calbelor.api.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

class TokenManager(val context: Context) {
    private companion object {
        const val KEY_TOKEN = "APP_TOKEN"
        const val PREFS_NAME = "calbelor-core-settings"
    }

    val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getToken(): String {
        // A null read means no token has been saved yet, and only that case triggers generation.
        var token = preferences.getString(KEY_TOKEN, null)
        if (token == null) {
            token = generateToken()
            // apply() writes to disk asynchronously, but the in-memory preferences update at once,
            // so a second call right away returns this token instead of making another.
            preferences.edit().putString(KEY_TOKEN, token).apply()
        }
        return token
    }

    @SuppressLint("HardwareIds")
    private fun generateToken(): String {
        var serial = Settings.Secure.getString(context.contentResolver, "android_id")
        if (serial == null) {
            serial = Build.SERIAL
        }
        // Without any device id, fall back to a hash of the current time and device model
        if (serial == null) {
            // Hex-encoding the 16-byte MD5 digest yields a 32-character lowercase string.
            serial = String(
                Hex.encodeHex(
                    DigestUtils.md5(System.currentTimeMillis().toString() + Build.MANUFACTURER + Build.MODEL)
                )
            )
        }
        return serial
    }
}
