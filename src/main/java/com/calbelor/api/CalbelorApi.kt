/*
 * Wraps the hotel endpoints behind one class: each public method builds a protobuf request,
 * usually adding the device language and an engine name, sends it through the Retrofit service,
 * and maps the protobuf answer to the app's models inside the same Single. A search has a required
 * order: createSearch returns the SearchInfo whose search id and mode are read by searchResult and
 * searchDisplayData, so it must come first. The methods share no mutable state. They share the
 * service field, the locale getter, the coords converter and the location-info request builder, so
 * a change to any of these reaches every call that uses it.
 */
package com.calbelor.api

import com.calbelor.api.model.Airport
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Currency
import com.calbelor.api.model.DeeplinkInfoResponse
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.HotelInfoResponse
import com.calbelor.api.model.HotelReview
import com.calbelor.api.model.HotelSuggestion
import com.calbelor.api.model.LocationInfoResponse
import com.calbelor.api.model.PoiZone
import com.calbelor.api.model.SearchCreateRequest
import com.calbelor.api.model.SearchDisplayData
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.api.model.format.ServerDateFormatter
import com.calbelor.api.model.mapper.CityMapper
import com.calbelor.api.model.mapper.CoordinatesMapper
import com.calbelor.api.model.mapper.HotelMapper
import com.calbelor.api.model.mapper.HotelReviewsMapper
import com.calbelor.api.model.mapper.LocationInfoMapper
import com.calbelor.api.model.mapper.PoiMapper
import com.calbelor.api.model.mapper.PoiZoneMapper
import com.calbelor.api.model.mapper.SearchCreateResponseMapper
import com.calbelor.api.model.mapper.SearchDisplayDataResponseMapper
import com.calbelor.api.model.mapper.SearchResultResponseMapper
import com.calbelor.api.proto.ClickRequest
import com.calbelor.api.proto.Coords
import com.calbelor.api.proto.HotelInfoRequest
import com.calbelor.api.proto.HotelSuggestRequest
import com.calbelor.api.proto.LocationInfoRequest
import com.calbelor.api.proto.LocationObject
import com.calbelor.api.proto.NearestLocationsRequest
import com.calbelor.api.proto.PoiZoneRequest
import com.calbelor.api.proto.ReviewHotelRequest
import com.calbelor.api.proto.Room
import com.calbelor.api.proto.SearchDisplayDataRequest
import com.calbelor.api.proto.SearchResultRequest
import com.ixdelia.utils.BuildInfo
import io.reactivex.Single
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import java.util.Locale

/**
 * The hotels API: builds the protobuf requests, and maps the answers to the app's models.
 * host and token identify the host app in the searches it creates.
 */
class CalbelorApi(
    retrofit: Retrofit,
    private val appType: BuildInfo.AppType,
    private val host: String,
    private val token: String
) {

    /**
     * Retrofit builds the service implementation once, here. Every method below sends through it,
     * so the base URL, client and converters are whatever the given Retrofit instance carries.
     */
    private val service: CalbelorService = retrofit.create(CalbelorService::class.java)

    /**
     * Read again on each access rather than cached, so a change of the device language reaches the
     * next request. The value is the ISO language code, such as "en".
     */
    private val locale: String
        get() = Locale.getDefault().language

    /**
     * Cities, hotels, pois and airports whose names match the query; a hotel's city comes from the
     * locations of the answer.
     */
    fun autocomplete(query: String, engine: String): Single<AutocompleteResponse> =
        service.autocomplete(query, locale, engine)
            .map { response ->
                val metaSearchRequired = response.metaSearchRequiredItemsInfo
                // Each list keeps the server's order. An item is flagged for meta search when its
                // id is in the matching id list of metaSearchRequiredItemsInfo. For the hotels,
                // the cities are merged into the location map with Map plus, so a city from
                // citiesList replaces a locationsMap entry that has the same id.
                AutocompleteResponse(
                    cities = response.citiesList.map {
                        CityMapper.map(it, it.id in metaSearchRequired.citiesIdsList)
                    },
                    hotels = HotelMapper.map(
                        hotels = response.hotelsList,
                        locationsMap = response.locationsMap + response.citiesList.associateBy { it.id },
                        metaSearchRequiredIds = metaSearchRequired.hotelsIdsList
                    ),
                    pois = response.poisList.map { PoiMapper.map(it, it.id in metaSearchRequired.poisIdsList) },
                    airports = response.airportsList.map { airport ->
                        Airport(
                            id = airport.id,
                            iata = airport.code,
                            coordinates = CoordinatesMapper.map(airport.coords),
                            latinName = airport.latinName,
                            name = airport.name,
                            metaSearchRequired = airport.id in metaSearchRequired.airportsIdsList
                        )
                    }
                )
            }

    /** The cities with the given ids, in no particular order; unknown ids are left out. */
    fun cities(ids: List<Int>, engine: String): Single<List<City>> =
        service.locationsInfo(locationInfoRequest(ids, engine).build())
            .map { response -> response.locationsMap.values.map { CityMapper.map(it) } }

    /**
     * Asks cities for the single id and keeps only the match. When the server returns no such
     * city, error throws IllegalStateException inside map, so the Single fails with "Unknown city
     * with id=…" instead of emitting.
     */
    fun cityInfo(locationId: Int, engine: String): Single<City> =
        cities(listOf(locationId), engine)
            .map { cities -> cities.firstOrNull { it.id == locationId } ?: error("Unknown city with id=$locationId") }

    /** Hotels and pois of the given cities, for the search. */
    fun locationInfo(searchInfo: SearchInfo, cityIds: List<Int>): Single<LocationInfoResponse> =
        service.locationsInfo(locationInfoRequest(cityIds, searchInfo.searchMode.engine).build())
            .map { LocationInfoMapper.map(it) }

    /**
     * Cities near the location; the destination (its id and "location" or "hotel") is sent when
     * it is known, so the server puts its city first.
     */
    fun nearbyCities(location: Coordinates, destination: Pair<Int, String>?, engine: String): Single<List<City>> {
        // The builder stays open so that the optional location object can still be added before
        // build().
        val request = NearestLocationsRequest.newBuilder()
            .setLocale(locale)
            .setEngine(engine)
            .setCoords(coords(location))
        // Without a destination no location object is set, and the proto field keeps its default.
        if (destination != null) {
            request.setLocationObject(
                LocationObject.newBuilder().setId(destination.first).setType(destination.second).build()
            )
        }
        // The meta-search ids become a set once, so each city's flag is a set lookup. The cities
        // keep the server's order.
        return service.nearestLocations(request.build())
            .map { response ->
                val metaSearchRequired = response.metaSearchRequiredItemsInfo.locationsIdsList.toSet()
                response.locationsList.map { CityMapper.map(it, it.id in metaSearchRequired) }
            }
    }

    /**
     * Starts a search. searchResult and searchDisplayData both need the returned SearchInfo, so
     * this call must succeed before either is made.
     */
    fun createSearch(request: SearchCreateRequest): Single<SearchInfo> {
        // The proto type is fully qualified because the model SearchCreateRequest is imported
        // under the same simple name. Dates go through ServerDateFormatter. Host and token come
        // from the constructor, not from the request.
        val proto = com.calbelor.api.proto.SearchCreateRequest.newBuilder()
            .setCheckIn(ServerDateFormatter.toServerFormat(request.checkIn))
            .setCheckOut(ServerDateFormatter.toServerFormat(request.checkOut))
            .setCurrency(request.currency)
            .setLocale(locale)
            .setMarker(request.marker)
            .setHost(host)
            .setMobileToken(token)
            .setEngine(request.searchMode.engine)
            .setCoords(coords(request.location))
            .putAllFlags(request.flags)
        // Ids are added one at a time. An empty list leaves the repeated field empty.
        request.locationIds.forEach { proto.addLocationsIds(it) }
        request.hotelIds.forEach { proto.addHotelsIds(it) }
        // Both target ids are optional. When one is null, its proto field is left unset instead of
        // being given a value.
        request.targetLocationId?.let { proto.setTargetLocationId(it) }
        request.targetHotelId?.let { proto.setTargetHotelId(it) }
        // Each requested room becomes one Room, and kids are sent only as their ages. For example,
        // 2 adults with kids aged 5 and 9 give adults 2 and children [5, 9].
        request.rooms.forEach { room ->
            proto.addRooms(
                Room.newBuilder()
                    .setAdults(room.adultsCount)
                    .addAllChildren(room.kids.map { it.age })
                    .build()
            )
        }
        // The request's search mode goes to the mapper with the response. Later calls read
        // searchInfo.searchMode.engine from the SearchInfo returned here.
        return service.createSearch(proto.build())
            .map { SearchCreateResponseMapper.map(it, request.searchMode) }
    }

    /**
     * The next batch of results: the server leaves out the gates already received.
     */
    fun searchResult(searchInfo: SearchInfo, receivedGatesIds: List<Int>): Single<SearchResultResponse> {
        // Only the search id and the gates received so far are sent. An empty list excludes no
        // gate.
        val request = SearchResultRequest.newBuilder()
            .setSearchId(searchInfo.searchId)
            .addAllReceivedGatesIds(receivedGatesIds)
            .build()
        return service.searchResult(request)
            .map { SearchResultResponseMapper.map(it, searchInfo) }
    }

    /**
     * Display data for a running search, asked for by its id and the engine of its mode.
     */
    fun searchDisplayData(searchInfo: SearchInfo): Single<SearchDisplayData> {
        val request = SearchDisplayDataRequest.newBuilder()
            .setSearchId(searchInfo.searchId)
            .setEngine(searchInfo.searchMode.engine)
            .build()
        return service.searchDisplayData(request)
            .map { SearchDisplayDataResponseMapper.map(it) }
    }

    /**
     * There is no mapping step, because the service already returns the model list; the Single
     * passes it through unchanged.
     */
    fun gatesAdditionalInfo(): Single<List<GateAdditionalInfo>> = service.gatesAdditionalInfo()

    /** The booking link of an offer; pricePlanId is the offer's gate. */
    fun deeplinkInfo(searchId: String, hotelId: Int, roomId: Int, pricePlanId: Int): Single<DeeplinkInfoResponse> {
        val request = ClickRequest.newBuilder()
            .setSearchId(searchId)
            .setHotelId(hotelId)
            .setRoomId(roomId)
            .setGateId(pricePlanId)
            .build()
        // Fields are copied one to one. The repeated webviewjs field becomes the webViewJs list.
        return service.deeplinkInfo(request)
            .map { response ->
                DeeplinkInfoResponse(
                    deeplink = response.deeplink,
                    gateName = response.gateName,
                    officialWebsite = response.officialWebsite,
                    price = response.price,
                    webViewJs = response.webviewjsList
                )
            }
    }

    /**
     * Details of one hotel, fetched together with the locations, pois, TrustYou data and districts
     * needed to build it.
     */
    fun hotelInfo(hotelId: Int, engine: String): Single<HotelInfoResponse> {
        val request = HotelInfoRequest.newBuilder()
            .addHotelsIds(hotelId)
            .setLocale(locale)
            .setEngine(engine)
            .build()
        // Every returned hotel is mapped with the side maps, which HotelMapper uses to resolve
        // each hotel's references. Only the hotel whose id matches is then kept.
        return service.hotelInfo(request)
            .map { response ->
                val hotels = HotelMapper.map(
                    hotels = response.hotelsMap.values,
                    locationsMap = response.locationsMap,
                    poisMap = response.poisMap,
                    trustYouMap = response.trustyouMap,
                    districtsMap = response.districtsMap
                )
                // If the answer lacks the requested hotel, error makes the Single fail with
                // IllegalStateException "Unknown hotel with id=…".
                HotelInfoResponse(hotels.firstOrNull { it.id == hotelId } ?: error("Unknown hotel with id=$hotelId"))
            }
    }

    /**
     * limit is sent as the requested count. searchId and searchEngine are sent only when they are
     * not null; otherwise those fields stay unset.
     */
    fun hotelReviews(hotelId: Int, searchId: String?, searchEngine: String?, limit: Int): Single<List<HotelReview>> {
        val request = ReviewHotelRequest.newBuilder()
            .setId(hotelId)
            .setLocale(locale)
            .setLimit(limit)
            .setHost(host)
        searchId?.let { request.setSearchId(it) }
        searchEngine?.let { request.setEngine(it) }
        return service.hotelReviews(request.build())
            .map { HotelReviewsMapper.map(it) }
    }

    /** Hotels like the given one, with their prices for the dates. */
    fun hotelSuggestions(
        hotelId: Int,
        checkIn: LocalDate,
        checkOut: LocalDate,
        adults: Int,
        currency: String
    ): Single<List<HotelSuggestion>> {
        // Dates use the same server format as createSearch. Only the adults count goes with the
        // request, with no kids or rooms.
        val request = HotelSuggestRequest.newBuilder()
            .setHotelId(hotelId)
            .setCheckIn(ServerDateFormatter.toServerFormat(checkIn))
            .setCheckOut(ServerDateFormatter.toServerFormat(checkOut))
            .setAdults(adults)
            .setCurrency(currency)
            .build()
        // The hotel asked about is dropped from the list, the rest keep the server's order, and
        // each priceFrom is widened to Double.
        return service.hotelSuggestions(request)
            .map { response ->
                response.hotelsList
                    .filter { it.id != hotelId }
                    .map { HotelSuggestion(id = it.id, price = it.priceFrom.toDouble()) }
            }
    }

    /** The currencies, each with its rate against the others. */
    fun currencyList(): Single<List<Currency>> =
        service.currencyList(locale)
            .map { response ->
                response.metaList.map { meta ->
                    Currency(
                        code = meta.code,
                        format = meta.format,
                        name = meta.name,
                        popular = meta.popular,
                        sign = meta.sign,
                        rate = response.ratesMap[meta.code.toLowerCase(Locale.ROOT)]
                            ?: response.ratesMap[meta.code] ?: 1f,
                        abbreviation = meta.abbreviation.takeIf { meta.hasAbbreviation() }?.let {
                            // The rate above is looked up first by the lowercased code, then by
                            // the code as given, and falls back to 1. For example, "USD" tries
                            // "usd", then "USD". The abbreviation is built only when
                            // hasAbbreviation() is true, because an unset protobuf message field
                            // still returns a default instance rather than null.
                            Currency.Abbreviation(
                                divider = it.divider,
                                suffix = it.suffix,
                                fractionDigits = it.fractionDigits
                            )
                        }
                    )
                }
            }

    /** The zone of interest around the location, with its title in the device language. */
    fun poiZone(location: Coordinates): Single<PoiZone> {
        // Only the locale and the coordinates are sent; no engine goes with this request.
        val request = PoiZoneRequest.newBuilder()
            .setLocale(locale)
            .setCoords(coords(location))
            .build()
        return service.poiZone(request).map { PoiZoneMapper.map(it) }
    }

    /**
     * Shared by cities and locationInfo. It returns the builder, so each caller calls build()
     * itself. Hiding pois without a name is always requested.
     */
    private fun locationInfoRequest(ids: List<Int>, engine: String): LocationInfoRequest.Builder =
        LocationInfoRequest.newBuilder()
            .addAllLocationsIds(ids)
            .setLocale(locale)
            .setEngine(engine)
            .setHidePoisWithoutName(true)

    /**
     * Latitude and longitude are narrowed from Double to Float. Any digits beyond Float's roughly
     * seven significant digits are lost before sending.
     */
    private fun coords(coordinates: Coordinates): Coords =
        Coords.newBuilder()
            .setLat(coordinates.latitude.toFloat())
            .setLon(coordinates.longitude.toFloat())
            .build()

    private companion object {
        const val TYPE_POI = "poi"
    }
}
