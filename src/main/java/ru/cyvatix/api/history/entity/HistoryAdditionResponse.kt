package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

/** The server's id of an added history search. */
data class HistoryAdditionResponse(
    @SerializedName("id") val serverId: Long
)
