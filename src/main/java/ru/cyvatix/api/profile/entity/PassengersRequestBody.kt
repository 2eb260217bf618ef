package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

/** The user's passengers, as sent to replace the server's list. */
data class PassengersRequestBody(
    @SerializedName("passengers") val passengerList: List<PassengerApiModel>
)
