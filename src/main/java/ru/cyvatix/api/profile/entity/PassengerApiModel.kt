/*
 * Gson model of one passenger from getPassengers, nesting a DocumentApiModel and mapping the
 * snake_case name and birth date keys.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class PassengerApiModel(

    val gender: Gender,

    val nationality: String,

    val document: DocumentApiModel,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("birth_date")
    val birthDate: String
) {
    /**
     * The annotations make Gson match the capitalized JSON values Male and Female.
     */
    enum class Gender {
        @SerializedName("Male")
        MALE,
        @SerializedName("Female")
        FEMALE
    }
}
