package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

/** The user's whole history, as sent to replace the server's. */
data class User(
    @SerializedName("history_searches") val historySearches: List<HistoryApiModel>
)
