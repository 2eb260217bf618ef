/*
 * Defines the request body for the geo-IP region call: one client_info object whose fields Gson
 * writes under snake_case keys. os defaults to "android" and geo_location to null, so
 * RegionProvider fills in only the remaining fields.
 */
package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.Resolution

class RegionDetailsParams(
    @SerializedName("client_info")
    val clientInfo: ClientInfo
) {

    class ClientInfo(
        @SerializedName("os")
        val os: String = "android",
        @SerializedName("geo_location")
        val locationIata: String? = null,
        @SerializedName("app")
        val app: String,
        @SerializedName("app_version")
        val appVersion: String,
        @SerializedName("os_version")
        val osVersion: String,
        @SerializedName("platform")
        val deviceType: String,
        @SerializedName("host")
        val host: String,
        @SerializedName("marker")
        val marker: String,
        @SerializedName("resolution")
        val resolution: Resolution
    )
}
