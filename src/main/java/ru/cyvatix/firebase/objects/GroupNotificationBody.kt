package ru.cyvatix.firebase.objects

import com.google.gson.annotations.SerializedName

/**
 * The pushes of one direction subscription grouped into a single system notification (id
 * [notificationId]). Stored as JSON on the direction until the user opens it.
 */
class GroupNotificationBody(
    @SerializedName("direction_id") val directionId: String?,
    @SerializedName("notification_number") val notificationId: Int
) {

    /**
     * Nullable because Gson, with no no-argument constructor here, skips this initializer, and the
     * JSON may also hold null.
     */
    @SerializedName("notifications")
    private var items: MutableList<SubscriptionNotificationBody>? = mutableListOf()

    /** The search the latest push refers to, when the push carried one. */
    @SerializedName("search_id")
    var searchId: String? = null

    /**
     * A missing list reads as empty, so the getters below never see null.
     */
    val notifications: List<SubscriptionNotificationBody> get() = items.orEmpty()

    /** The title of the latest push. */
    val title: String? get() = notifications.lastOrNull()?.title

    /** When the latest push arrived (ms), 0 when none. */
    val timestamp: Long get() = notifications.lastOrNull()?.timestamp ?: 0L

    /** The notification type the server uses for one ticket or for a group of them. */
    val type: String?
        get() = when {
            // Empty gives no type. One push gives the single-ticket type, and two or more give the
            // aggregated one.
            notifications.isEmpty() -> null
            notifications.size == 1 -> TYPE_TICKET
            else -> TYPE_AGGREGATED
        }

    /**
     * Counts pushes through notifications, so a null list gives 0.
     */
    fun size(): Int = notifications.size

    fun addNotification(
        ticketSubscriptionId: String?,
        title: String?,
        text: String?,
        notificationId: String?,
        worseProposalId: String?
    ) {
        // Recreates the list when deserialization left it null, so adding always works.
        val list = items ?: mutableListOf<SubscriptionNotificationBody>().also { items = it }
        list.add(SubscriptionNotificationBody(ticketSubscriptionId, title, text, notificationId, worseProposalId))
    }

    companion object {
        const val TYPE_TICKET = "ticket_subscription_notification"
        const val TYPE_AGGREGATED = "aggregated_ticket_subscription_notification"
    }
}
