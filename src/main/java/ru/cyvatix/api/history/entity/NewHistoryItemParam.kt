package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

/** A search to add to the history. */
data class NewHistoryItemParam(
    @SerializedName("history_search") val historySearch: HistoryApiModel
)
