/*
 * Holds a token response that Gson maps from snake_case JSON keys, and is Parcelable so it can
 * pass between Android components.
 */
package com.ixdelia.core.socialauth.mailru

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenBean(
        @SerializedName("refresh_token")
        val refreshToken: String,
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("expires_in")
        val tokenExpiresIn: Long
) : Parcelable
