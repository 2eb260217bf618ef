package ru.cyvatix.firebase.instanceid

/**
 * The push token of this installation (the device id that subscriptions notify).
 */
interface FirebaseInstanceIdInterface {
    /**
     * Never null, but it may be empty where there is no push messaging.
     */
    fun token(): String
}
