/*
 * Gson-serialized request body that pairs client details under client_info with search details
 * under search_info.
 */
package ru.cyvatix.api.mobile_intelligence.params

import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.clientinfo.ClientInfo

data class EquipmentTransitParams(
    @SerializedName("client_info")
    val clientInfo: ClientInfo,
    @SerializedName("search_info")
    val searchInfo: SearchInfo
)
