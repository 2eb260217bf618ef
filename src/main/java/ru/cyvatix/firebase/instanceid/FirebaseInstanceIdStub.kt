package ru.cyvatix.firebase.instanceid

/**
 * SDK builds have no push messaging: there is no token.
 */
class FirebaseInstanceIdStub : FirebaseInstanceIdInterface {
    /**
     * Always the empty string, whichever caller asks.
     */
    override fun token(): String = ""
}
