package com.calbelor.feature.auth.api

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The hotels auth server (base auth.service.example/api/v2/android/<appType>/): trades a social
 * network's credentials for the app's JWT.
 */
interface AuthService {

    /**
     * A relative path, resolved against the base URL the Retrofit instance is built with.
     */
    @POST("auth.json")
    fun auth(@Body params: AuthParams): Single<AuthResponse>
}

data class AuthParams(
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("user_id") val userId: String
)

/**
 * The server's answer: the session's JWT, or an error message.
 */
data class AuthResponse(
    @SerializedName("jwt") val jwt: String = "",
    @SerializedName("error") val error: String? = null
)
