package ru.cyvatix.api.subscriptions.objects.response

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel

/**
 * The server's answer to a new direction or ticket subscription: the subscription as stored
 * (Gson fills only the one that the answer has; the other stays null).
 */
data class ItemSubscriptionCreatedResponse(
    @SerializedName("info") val info: Info
) {
    data class Info(
        @SerializedName("direction") val direction: ExtendedDirectionSubscriptionApiModel?,
        @SerializedName("ticket") val ticket: TicketSubscriptionApiModel?
    )
}
