package ru.cyvatix.repositories.countries

import com.google.gson.annotations.SerializedName

/**
 * A country: its ISO code (upper case) and name.
 */
data class Country(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
)
