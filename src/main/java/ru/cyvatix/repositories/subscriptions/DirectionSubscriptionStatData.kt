/*
 * Turns a direction subscription from either the API or the database into one value holding search
 * params, flexibility, price and two notification flags, so callers can treat both sources alike.
 * The two companion factories map the fields directly, differing only in how they obtain the
 * search params and the price.
 */
package ru.cyvatix.repositories.subscriptions

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.constants.Currencies
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel

data class DirectionSubscriptionStatData(
    val searchParams: SearchParams,
    val flexibility: Int?,
    val priceValue: Long,
    val isNotificationRequired: Boolean,
    val isTicketSubscriptionNotificationRequired: Boolean
) {

    companion object {

        /**
         * The search params are built with the default currency, not the user's selected one. A
         * missing price becomes 0, so 0 can mean either no price or a true zero.
         */
        fun fromExtendedDirectionSubscriptionApiModel(
            extendedDirectionSubscriptionApiModel: ExtendedDirectionSubscriptionApiModel
        ): DirectionSubscriptionStatData =
            DirectionSubscriptionStatData(
                searchParams = SubscriptionApiConverter.getSearchParams(
                    extendedDirectionSubscriptionApiModel,
                    Currencies.getDefaultCurrency()
                ),
                flexibility = extendedDirectionSubscriptionApiModel.flexibility,
                priceValue = extendedDirectionSubscriptionApiModel.price?.value ?: 0L,
                isNotificationRequired = extendedDirectionSubscriptionApiModel.isNotificationRequired,
                isTicketSubscriptionNotificationRequired = extendedDirectionSubscriptionApiModel.isTicketSubscriptionNotificationRequired
            )

        /**
         * The price comes from minPrice, and the search params come from the model's already
         * parsed value.
         */
        fun fromDirectionSubscriptionDBModel(directionSubscriptionDBModel: DirectionSubscriptionDBModel): DirectionSubscriptionStatData =
            DirectionSubscriptionStatData(
                searchParams = directionSubscriptionDBModel.parsedSearchParams,
                flexibility = directionSubscriptionDBModel.flexibility,
                priceValue = directionSubscriptionDBModel.minPrice,
                isNotificationRequired = directionSubscriptionDBModel.isNotificationRequired,
                isTicketSubscriptionNotificationRequired = directionSubscriptionDBModel.isTicketSubscriptionNotificationRequired
            )
    }
}
