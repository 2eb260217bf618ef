package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

/** The user's settings, as sent to bring the server's up to date. */
data class UserSettingsParams(
    @SerializedName("settings") val settings: UserSettings
)
