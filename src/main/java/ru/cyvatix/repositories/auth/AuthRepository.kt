/*
 * Turns a social network's token into a sign-in request on the auth service. The token's provider,
 * access token, secret and user id are copied into the request params.
 */
package ru.cyvatix.repositories.auth

import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken

import io.reactivex.Single

import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.authorization.entity.AuthParams
import ru.cyvatix.api.authorization.entity.AuthResponse

/**
 * Signs the user in with a social network's token; remembers which network the sign-in runs
 * through.
 */
class AuthRepository(private val authService: AuthService) {

    /**
     * Callers set and read this; authorize neither uses nor changes it.
     */
    var socialNetwork: SocialNetwork? = null

    fun authorize(socialToken: SocialToken): Single<AuthResponse> =
        authService.authorize(
            AuthParams(
                provider = socialToken.tokenProvider,
                token = socialToken.accessToken,
                secret = socialToken.secret,
                userId = socialToken.userId
            )
        )
}
