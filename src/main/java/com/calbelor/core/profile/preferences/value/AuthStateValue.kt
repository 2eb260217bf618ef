/*
 * Persists an AuthState in a key-value store by writing a marker string under this value's key
 * and, when authorized, four account fields under fixed keys. get reads the marker first and
 * rebuilds the state from those fields, falling back to Unauthorized when nothing is stored.
 */
package com.calbelor.core.profile.preferences.value

import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AuthState
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

internal class AuthStateValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: AuthState
) : TypedValue<AuthState>(delegate, key, defaultValue) {

    private companion object {
        /**
         * The field keys are constants that do not include key, so every AuthStateValue on the
         * same delegate shares them.
         */
        const val KEY_AUTH_STATE_AUTHORIZED = ".AUTH_STATE_AUTHORIZED"
        const val KEY_AUTH_STATE_AUTHORIZED_SOCIAL_NETWORK_CODE =
            ".AUTH_STATE_AUTHORIZED_SOCIAL_NETWORK_CODE"
        const val KEY_AUTH_STATE_AUTHORIZED_ID = ".AUTH_STATE_AUTHORIZED_ID"
        const val KEY_AUTH_STATE_AUTHORIZED_NAME = ".AUTH_STATE_AUTHORIZED_NAME"
        const val KEY_AUTH_STATE_AUTHORIZED_PHOTO = ".AUTH_STATE_AUTHORIZED_PHOTO"
        const val KEY_AUTH_STATE_UNAUTHORIZED = ".AUTH_STATE_UNAUTHORIZED"
    }

    override fun set(value: AuthState) {
        when (value) {
            is AuthState.Unauthorized -> {
                // Only the marker changes here, so fields from an earlier login stay stored,
                // though get ignores them.
                delegate.putString(key, KEY_AUTH_STATE_UNAUTHORIZED)
            }
            is AuthState.Authorized -> {
                delegate.putString(KEY_AUTH_STATE_AUTHORIZED_ID, value.accountInfo.id)
                // A null name or photo is stored as an empty string, so it reads back as "" rather
                // than null.
                delegate.putString(KEY_AUTH_STATE_AUTHORIZED_NAME, value.accountInfo.name.orEmpty())
                delegate.putString(KEY_AUTH_STATE_AUTHORIZED_PHOTO, value.accountInfo.photo.orEmpty())
                delegate.putString(KEY_AUTH_STATE_AUTHORIZED_SOCIAL_NETWORK_CODE, value.socialNetworkCode)
                // The marker is written after the fields, so the state never reads as authorized
                // before its fields exist.
                delegate.putString(key, KEY_AUTH_STATE_AUTHORIZED)
            }
        }
    }

    override fun get(): AuthState {
        // A missing marker defaults to the unauthorized string, and any other unrecognised marker
        // makes get throw IllegalArgumentException.
        return when (val authState = delegate.getString(key, KEY_AUTH_STATE_UNAUTHORIZED)) {
            KEY_AUTH_STATE_UNAUTHORIZED -> AuthState.Unauthorized
            KEY_AUTH_STATE_AUTHORIZED -> {
                AuthState.Authorized(
                    AccountInfo(
                        delegate.getString(KEY_AUTH_STATE_AUTHORIZED_ID, ""),
                        delegate.getString(KEY_AUTH_STATE_AUTHORIZED_NAME, ""),
                        delegate.getString(KEY_AUTH_STATE_AUTHORIZED_PHOTO, "")
                    ),
                    delegate.getString(KEY_AUTH_STATE_AUTHORIZED_SOCIAL_NETWORK_CODE, "")
                )
            }
            else -> throw IllegalArgumentException("Unknown auth state $authState")
        }
    }
}
