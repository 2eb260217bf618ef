/*
 * The server's list of aircraft types, kept under the key "items".
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.planes.model.Aircraft

data class AircraftTypesResponse(
    @SerializedName("items") val items: List<Aircraft> = emptyList()
)
