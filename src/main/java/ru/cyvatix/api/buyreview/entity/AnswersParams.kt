/*
 * Six boolean flags that Gson serializes under snake_case keys, which differ from the Kotlin
 * property names.
 */
package ru.cyvatix.api.buyreview.entity

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a caller passes only the flags it wants set to true.
 */
data class AnswersParams(
    @SerializedName("card_error")
    val notAcceptCard: Boolean = false,
    @SerializedName("no_wish")
    val notWantToBuy: Boolean = false,
    @SerializedName("wrong_price")
    val priceIsWrong: Boolean = false,
    @SerializedName("use_problem")
    val confuseWithSite: Boolean = false,
    @SerializedName("no_card")
    val notHaveACard: Boolean = false,
    @SerializedName("site_error")
    val siteError: Boolean = false
)
