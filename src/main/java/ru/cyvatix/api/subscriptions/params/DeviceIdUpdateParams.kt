package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

/**
 * The push device id of the subscriber changed.
 */
data class DeviceIdUpdateParams(
    @SerializedName("token") val token: String,
    @SerializedName("old_device_id") val oldDeviceId: String,
    @SerializedName("new_device_id") val newDeviceId: String
)
