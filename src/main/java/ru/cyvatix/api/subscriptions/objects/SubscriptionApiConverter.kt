/*
 * Rebuilds SearchParams from subscription models. The two model overloads each pull out segments,
 * passengers and trip class and pass them to the third overload. That overload converts the
 * segments back to search segments and tags the result with the subscriptions search source. The
 * caller always supplies the currency.
 */
package ru.cyvatix.api.subscriptions.objects

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams

object SubscriptionApiConverter {

    fun getSearchParams(apiModel: ExtendedDirectionSubscriptionApiModel, currency: String): SearchParams {
        val segments = apiModel.segments
        // This is a computed getter, so each call builds a new Passengers from the stored counts.
        val passengers = apiModel.passengers
        val tripClass = apiModel.tripClass
        return getSearchParams(segments, passengers, tripClass, currency)
    }

    fun getSearchParams(ticketSubscription: TicketSubscriptionApiModel, currency: String): SearchParams {
        val segments: List<ServerSubscriptionSegmentModel> = ticketSubscription.directionSegments
        val passengers: Passengers = ticketSubscription.passengers
        val tripClass: String = ticketSubscription.tripClass
        return getSearchParams(segments, passengers, tripClass, currency)
    }

    fun getSearchParams(
        segments: List<ServerSubscriptionSegmentModel>,
        passengers: Passengers,
        tripClass: String,
        currency: String
    ): SearchParams {
        // Every call sets the source to the subscriptions source, whichever overload delegated
        // here.
        return SearchParams.Builder()
            .segments(segments.convertToSearchParamsSegments())
            .passengers(passengers)
            .tripClass(tripClass)
            .currency(currency)
            .source(SearchSource.Subscriptions.searchParamsSource)
            .build()
    }
}
