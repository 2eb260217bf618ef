/*
 * Moves search history between three shapes. A finished search becomes a device HistoryDbModel,
 * device and server models convert both ways for syncing, and a device item turns back into
 * SearchParams to repeat the search. On the device, a serverId of 0 marks an item that has no
 * server id yet. Place types are Segment type values on the device and strings on the server side.
 * Repeating a search prices it in the currency passed in, not the one stored with the item.
 */
package ru.cyvatix.api.history.converters

import ru.cyvatix.api.history.entity.HistoryApiModel
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.db.objects.HistorySegmentDbModel

/**
 * Between the history items of the device, of the server and a finished search.
 */
object HistoryItemConverter {

    /**
     * A finished search as a new history item, with the cheapest price found (0 without results).
     */
    @JvmStatic
    fun toDbHistoryObject(searchParams: SearchParams, searchData: SearchData?): HistoryDbModel = HistoryDbModel(
        segmentsList = ArrayList(searchParams.segments.map {
            // A null origin, destination or date becomes an empty string, so a stored segment
            // never holds null for them.
            HistorySegmentDbModel(it.origin.orEmpty(), it.destination.orEmpty(), it.date.orEmpty(), it.originType, it.destinationType)
        }),
        tripClass = searchParams.tripClass ?: SearchParams.TRIP_CLASS_ECONOMY,
        passengers = searchParams.passengers ?: Passengers(1, 0, 0),
        currency = searchParams.currency,
        price = searchData?.minPrice?.takeIf { it != Long.MAX_VALUE } ?: 0,
        createdAt = System.currentTimeMillis()
    )

    /**
     * A serverId of 0 goes out as a null id, and any other value is sent as it is.
     */
    @JvmStatic
    fun toHistoryApiModel(item: HistoryDbModel): HistoryApiModel = HistoryApiModel(
        id = item.serverId.takeIf { it != 0L },
        segments = item.segments.map {
            HistoryApiModel.Segment(
                it.origin,
                Segment.typeToString(it.originType),
                it.destination,
                Segment.typeToString(it.destinationType),
                it.date
            )
        },
        tripClass = item.tripClass,
        adults = item.passengers.adults,
        children = item.passengers.children,
        infants = item.passengers.infants,
        price = item.price,
        currency = item.currency,
        createdAt = item.createdAt
    )

    /**
     * A missing id, price or creation time becomes 0, so a server item without an id looks unsent
     * on the device.
     */
    @JvmStatic
    fun toHistoryObject(apiModel: HistoryApiModel): HistoryDbModel = HistoryDbModel(
        serverId = apiModel.id ?: 0,
        segmentsList = ArrayList(apiModel.segments.map {
            // Any type string other than Segment.TYPE_AIRPORT_STRING, including an unknown one, is
            // read as a city.
            HistorySegmentDbModel(
                it.origin,
                it.destination,
                it.date,
                if (it.originType == Segment.TYPE_AIRPORT_STRING) Segment.TYPE_AIRPORT else Segment.TYPE_CITY,
                if (it.destinationType == Segment.TYPE_AIRPORT_STRING) Segment.TYPE_AIRPORT else Segment.TYPE_CITY
            )
        }),
        tripClass = apiModel.tripClass,
        passengers = Passengers(apiModel.adults, apiModel.children, apiModel.infants),
        currency = apiModel.currency,
        price = apiModel.price ?: 0,
        createdAt = apiModel.createdAt ?: 0
    )

    /**
     * The search that a history item repeats, priced in the given currency.
     */
    @JvmStatic
    fun toSearchParams(item: HistoryDbModel, currency: String): SearchParams = SearchParams.Builder()
        .apply {
            // Segments are added in their stored order, and their place types are copied
            // afterwards because the three-argument Segment constructor doesn't take them.
            item.segments.forEach {
                addSegment(Segment(it.origin, it.destination, it.date).apply {
                    originType = it.originType
                    destinationType = it.destinationType
                })
            }
        }
        .passengers(item.passengers)
        .tripClass(item.tripClass)
        .currency(currency)
        .build()
}
