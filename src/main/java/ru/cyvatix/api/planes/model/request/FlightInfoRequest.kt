/*
 * Gson request body that PlanesService.flightInfo posts: a Flight, the ClientInfo and a trip class
 * string.
 */
package ru.cyvatix.api.planes.model.request

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.search.`object`.Flight

data class FlightInfoRequest(
    @SerializedName("flight")
    val flight: Flight,

    @SerializedName("client_info")
    val clientInfo: ClientInfo,

    @SerializedName("trip_class")
    val tripClass: String
)
