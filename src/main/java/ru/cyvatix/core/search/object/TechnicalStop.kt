/*
 * Gson data holder for a stop's airport code, read from airport_code.
 */
package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.SerializedName

data class TechnicalStop(
        @SerializedName("airport_code")
        val airportCode: String
)
