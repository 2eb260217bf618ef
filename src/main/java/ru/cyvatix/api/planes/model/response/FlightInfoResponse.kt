/*
 * The server's cabin info of a flight, under "info"; may be null.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.planes.model.FlightInfo

data class FlightInfoResponse(
    @SerializedName("info") val info: FlightInfo?
)
