/*
 * Gson model tying a gate key to two script lists.
 */
package ru.cyvatix.api.scripts.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys stay empty.
 */
data class GateScripts(
    @SerializedName("gate_id")
    val gateKey: String = "",
    @SerializedName("tracking_scripts")
    val trackingScripts: List<String> = emptyList(),
    @SerializedName("filling_scripts")
    val fillingScripts: List<String> = emptyList()
)
