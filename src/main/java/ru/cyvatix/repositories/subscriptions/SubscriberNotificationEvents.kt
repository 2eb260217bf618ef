package ru.cyvatix.repositories.subscriptions

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable

/**
 * A price-alert push the user opened, as the subscriptions server is told about it.
 */
data class SubscriberNotification(
    @SerializedName("search_id") val searchId: String?,
    @SerializedName("direction_id") val directionId: String?,
    @SerializedName("notification_type") val notificationType: String,
    @SerializedName("updated_at") val updatedAt: Long
)

/**
 * Nests the list under "notifications" inside "data", so the event serializes as
 * {"data":{"notifications":[...]},"event":"resubscribe"}. fromCallable defers the toJson call
 * until subscription.
 */
data class SubscriberNotifications(
    @SerializedName("notifications") val notifications: List<SubscriberNotification>
)

/**
 * The event that re-subscribes the device to the pushes it opened.
 */
data class ReSubscribeEvent(
    @SerializedName("data") val data: SubscriberNotifications,
    @SerializedName("event") val event: String = "resubscribe"
) {
    /** The event as one-line JSON (no pretty printing, nulls left out), emitted once. */
    fun compactJsonStringObservable(): Observable<String> =
        Observable.fromCallable { GsonBuilder().create().toJson(this) }
}
