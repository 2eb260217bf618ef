package com.calbelor.feature.auth.api

import com.ixdelia.core.socialauth.api.SocialToken
import io.reactivex.Single

/**
 * Signs in with the credentials a social network issued; tokenProvider is the network code.
 */
class AuthApi(private val service: AuthService) {

    /**
     * The four SocialToken fields go into AuthParams in constructor order.
     */
    fun auth(token: SocialToken): Single<AuthResponse> =
        service.auth(AuthParams(token.tokenProvider, token.accessToken, token.secret, token.userId))
}
