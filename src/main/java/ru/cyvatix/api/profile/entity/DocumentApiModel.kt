/*
 * Gson model of a passenger's travel document, where a nullable expires comes with a separate
 * no-expiration flag.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class DocumentApiModel(

    val number: String,

    val expires: String?,

    @SerializedName("country_of_issue")
    val countryOfIssue: String,

    @SerializedName("without_expiration_date")
    val withoutExpirationDate: Boolean
)
