package ru.cyvatix.api.authorization

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import ru.cyvatix.api.authorization.entity.AuthParams
import ru.cyvatix.api.authorization.entity.AuthResponse

/**
 * The auth server: trades a social network's credentials for the app's session token.
 */
interface AuthService {

    /**
     * The answer carries either jwt or error; both fields are nullable.
     */
    @POST("auth.json")
    fun authorize(@Body params: AuthParams): Single<AuthResponse>
}
