/*
 * Gson-serialized body sending client_info, search_info and one ticket; the ticket lacks
 * SerializedName, so Gson keys it by its field name.
 */
package ru.cyvatix.api.mobile_intelligence.params

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.mobile_intelligence.objects.TicketHintsApiModel
import ru.cyvatix.core.clientinfo.ClientInfo

data class TicketHintsParams(
    @SerializedName("client_info")
    val clientInfo: ClientInfo,
    @SerializedName("search_info")
    val searchInfo: SearchInfo,
    val ticket: TicketHintsApiModel.Ticket
)
