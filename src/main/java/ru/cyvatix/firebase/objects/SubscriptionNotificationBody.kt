package ru.cyvatix.firebase.objects

import com.google.gson.annotations.SerializedName

/**
 * One price-alert push of a direction, as kept inside its [GroupNotificationBody].
 */
data class SubscriptionNotificationBody(
    @SerializedName("ticket_subscription_id") val ticketSubscriptionId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("notification_id") val notificationId: String?,
    @SerializedName("worse_proposal_id") val worseProposalId: String?,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
