package com.ixdelia.core.socialauth.api

/**
 * A failed login; reason tells a user's cancel from other errors.
 */
class SocialAuthError(
    message: String,
    val reason: Reason = Reason.ERROR
) : Exception(message) {

    enum class Reason {
        CANCEL,
        ERROR
    }

    companion object {
        /**
         * JvmField exposes this shared instance to Java as a plain field.
         */
        @JvmField
        val CANCELLED = SocialAuthError("Login cancelled", Reason.CANCEL)
    }
}
