package ru.cyvatix.api.subscriptions.params.events

import android.os.Build

import com.google.gson.annotations.SerializedName

/**
 * The device a subscriber's notifications go to.
 */
data class SubscriberMeta(
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("os_version") val osVersion: String = Build.VERSION.RELEASE.orEmpty(),
    @SerializedName("device_model") val deviceModel: String = Build.MODEL.orEmpty()
)
