/*
 * Adds server-assigned fields to the direction model, which Gson fills from JSON: timestamps kept
 * as raw strings, notification flags and nested ticket subscriptions. Their setters are private,
 * so Kotlin callers can only read them, while Gson sets them through reflection during parsing.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.SearchParams

class ExtendedDirectionSubscriptionApiModel(searchParams: SearchParams) : BaseDirectionSubscriptionApiModel(searchParams) {

    /**
     * Public and mutable; it stays empty until parsing or a caller sets it.
     */
    var id: String = ""

    @SerializedName(value = "new_price_received")
    var isNewPriceReceived: Boolean = false
        private set

    @SerializedName(value = "created_at")
    var createdAt: String? = null
        private set

    @SerializedName(value = "notification_required")
    var isNotificationRequired: Boolean = false
        private set

    @SerializedName(value = "ticket_subscriptions_notification_required")
    var isTicketSubscriptionNotificationRequired: Boolean = false
        private set

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null
        private set

    @SerializedName(value = "notified_at")
    var notifiedAt: String? = null
        private set

    @SerializedName(value = "ticket_subscriptions")
    var ticketSubscriptions: List<TicketSubscriptionApiModel>? = null
        private set

}
