package ru.cyvatix.core.identification

/**
 * What the host app identifies itself with: its partner marker (the referrer) and its API token.
 */
data class IdentificationData(
    val referrer: String,
    val token: String
)
