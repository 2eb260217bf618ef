package com.ixdelia.core.socialauth.api

/**
 * Credentials that a provider issued on login; tokenProvider is the network code. secret is empty
 * for providers without one.
 */
data class SocialToken(
    val accessToken: String,
    val tokenProvider: String,
    val secret: String = "",
    val userId: String = "",
    val displayName: String = "",
)
