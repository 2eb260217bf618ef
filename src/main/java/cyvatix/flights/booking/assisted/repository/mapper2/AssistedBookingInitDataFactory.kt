/*
 * Builds the repository's AssistedBookingInitData from a successful init response, the caller's
 * init params and a click response. create assembles the top-level object and hands each nested
 * part to an extension converter declared on this object. Those converters copy fields into new
 * repository models. Tariff prices come from a separate price list and are joined to tariffs by
 * id. Absent optional parts mostly become empty lists, empty maps or Unknown feature statuses.
 */
package cyvatix.flights.booking.assisted.repository.mapper2

import cyvatix.flights.booking.assisted.api2.model.ClickResponse
import cyvatix.flights.booking.assisted.api2.model.InitResponse
import cyvatix.flights.booking.assisted.api2.model.PassengersCount
import cyvatix.flights.booking.assisted.api2.model.RepriceResponse
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData

object AssistedBookingInitDataFactory {
    /**
     * searchId and proposalId come from initParams and clickId from clickResponse. Every other
     * field is taken from initSuccess.
     */
    fun create(
        initParams: AssistedBookingInitParams,
        initSuccess: InitResponse.InitSuccess,
        clickResponse: ClickResponse,
    ): AssistedBookingInitData {
        // Airline and airport maps keep their original keys, and only the values are converted.
        // Every tariff needs an entry with the same id in tariffsPriceInfo.tariffs, because first
        // throws NoSuchElementException when nothing matches. If ids repeat, the earliest match
        // supplies the price. All tariffs share the single currency of tariffsPriceInfo.
        return AssistedBookingInitData(
            airlines = initSuccess.airlines.mapValues { (_, airline) -> airline.asAirline() },
            airports = initSuccess.airports.mapValues { (_, airport) -> airport.asAirport() },
            passengersCount = initSuccess.passengersCount.asPassengersCount(),
            tariffs = initSuccess.tariffs.map { tariff ->
                val paymentInfo = initSuccess.tariffsPriceInfo.tariffs.first { it.id == tariff.id }
                // Fields that have no data at init time are fixed here: notFound is false, and
                // baggagePrice, priceChanged, segmentReferences and both extra payment infos are
                // null. selected is true only where the tariff id equals selectedTariffId, so no
                // tariff is selected if none matches.
                AssistedBookingInitData.Tariff(
                    id = tariff.id,
                    name = tariff.name,
                    link = tariff.link,
                    tariffCode = tariff.tariffCode,
                    features = tariff.features.asTariffFeatures(),
                    paymentInfo = AssistedBookingInitData.TariffPaymentInfo(
                        currency = initSuccess.tariffsPriceInfo.currency,
                        baseAmount = paymentInfo.priceInfo.baseAmount,
                        taxesAmount = paymentInfo.priceInfo.taxesAmount,
                        totalAmount = paymentInfo.priceInfo.totalAmount,
                        details = buildMap {
                            // A key is added only for a passenger group that has a detail, and a
                            // null details object yields an empty map. For example, details with
                            // adults and infants but no children give a map with just "adults" and
                            // "infants".
                            paymentInfo.priceInfo.details?.adults?.asTariffPaymentInfoDetail()
                                ?.let { put(key = "adults", value = it) }
                            paymentInfo.priceInfo.details?.children?.asTariffPaymentInfoDetail()
                                ?.let { put(key = "children", value = it) }
                            paymentInfo.priceInfo.details?.infants?.asTariffPaymentInfoDetail()
                                ?.let { put(key = "infants", value = it) }
                        },
                        kiwiPaymentInfo = null, ticketsPaymentInfo = null,
                    ),
                    notFound = false, baggagePrice = null, priceChanged = null, segmentReferences = null,
                    selected = tariff.id == initSuccess.selectedTariffId
                )
            },
            ticket = initSuccess.ticket.asTicket(),
            gateInfo = initSuccess.agentInfo.asGateInfo(),
            currencyRates = initSuccess.currencyRates,
            additionalFeatures = initSuccess.additionalFeatures?.asAdditionalFeatures(),
            searchId = initParams.searchId,
            proposalId = initParams.proposalId,
            clickId = clickResponse.clickId,
            orderId = initSuccess.orderId,
        )
    }

    /**
     * Copies the three amounts of a RepriceResponse detail, which the init price info reuses, into
     * the repository detail type.
     */
    fun RepriceResponse.TariffPaymentInfoDetail.asTariffPaymentInfoDetail() =
        AssistedBookingInitData.TariffPaymentInfo.TariffPaymentInfoDetail(
            baseAmount = baseAmount,
            taxesAmount = taxesAmount,
            totalAmount = totalAmount,
        )

    /**
     * The single baggage entry, when present, goes first, followed by each item of baggages in
     * order. If both are null the list is empty; one baggage plus two baggages gives three
     * entries.
     */
    fun InitResponse.AdditionalFeatures.asAdditionalFeatures() =
        AssistedBookingInitData.AdditionalFeatures(
            baggage = buildList {
                baggage?.let { add(AssistedBookingInitData.AdditionalBaggage(weight = it.weight, price = it.price)) }
                baggages?.forEach { add(AssistedBookingInitData.AdditionalBaggage(
                    weight = it.weight,
                    price = it.price
                )) }
            }
        )

    /**
     * Straight field-for-field copy of the agent info into the gate info.
     */
    fun InitResponse.AgentInfo.asGateInfo() =
        AssistedBookingInitData.GateInfo(
            id = id,
            label = label,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            legalUrl = legalUrl,
            contactNumber = contactNumber
        )

    fun InitResponse.Airline.asAirline() = AssistedBookingInitData.Airline(id = id, name = name, lowCost = lowCost)
    fun InitResponse.Airport.asAirport() = AssistedBookingInitData.Airport(
        name = name, city = city, country = country, countryCode = countryCode, cases = cases
    )
    /**
     * Copies the three passenger counts unchanged.
     */
    fun PassengersCount.asPassengersCount() = AssistedBookingInitData.PassengersCount(
        adults = adults, children = children, infants = infants
    )
    /**
     * Each flag is found by an exact key match in main, and find uses the first entry when a key
     * appears more than once. A missing key, or a status that asTariffFeatureStatus does not
     * recognise, gives Unknown. A null other list becomes empty.
     */
    fun InitResponse.TariffFeatures.asTariffFeatures() =
        AssistedBookingInitData.TariffFeatures(
            baggage = baggage,
            handbags = handbags,
            changing = this.main.find { it.key == "changing" }?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            chooseSeats = this.main.find { it.key == "can_choose_seats" }?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            discountForChildrenWithParents = this.main.find { it.key == "discont_for_childrens_with_parents" }
                ?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            miles = this.main.find { it.key == "miles" }?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            refund = this.main.find { it.key == "refund" }?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            upgrade = this.main.find { it.key == "upgrade" }?.asTariffFeatureStatus()
                ?: AssistedBookingInitData.TariffFeatureStatus.Unknown,
            other = other ?: emptyList()
        )

    /**
     * Both "allowed" and "value" map to Allowed and carry the entry's value. Status strings are
     * compared exactly, so any other spelling or letter case falls through to Unknown.
     */
    fun InitResponse.TariffFeatureValue.asTariffFeatureStatus(): AssistedBookingInitData.TariffFeatureStatus {
        return when (status) {
            "allowed", "value" -> AssistedBookingInitData.TariffFeatureStatus.Allowed(value)
            "free" -> AssistedBookingInitData.TariffFeatureStatus.Free
            "not_allowed" -> AssistedBookingInitData.TariffFeatureStatus.NotAllowed
            "paid" -> AssistedBookingInitData.TariffFeatureStatus.Paid
            "restrict" -> AssistedBookingInitData.TariffFeatureStatus.Restrict
            else -> AssistedBookingInitData.TariffFeatureStatus.Unknown
        }
    }

    /**
     * Term keys are turned into strings with toString. Each term's price, unifiedPrice and url are
     * converted to Double, Long and Long. Segments keep their order, and a segment without
     * transfers gets an empty list. totalDuration is converted with toInt, and the remaining
     * fields are passed through unchanged.
     */
    fun InitResponse.Ticket.asTicket() = AssistedBookingInitData.Ticket(
        terms = terms
            .mapKeys { (key, _) -> key.toString() }
            .mapValues { (_, term) -> AssistedBookingInitData.Ticket.Term(
                currency = term.currency,
                price = term.price.toDouble(),
                unifiedPrice = term.unifiedPrice.toLong(),
                url = term.url.toLong()
            ) },
        segments = segments.map { segment ->
            AssistedBookingInitData.Ticket.Segment(
                flights = segment.flights.map { it.asFlight() },
                transfers = segment.transfers?.map { it.asTransfer() } ?: emptyList()
            )
        },
        segmentDurations = segmentDurations,
        segmentsTime = segmentsTime,
        segmentAirports = segmentAirports,
        maxStops = maxStops,
        stopsAirports = stopsAirports,
        maxStopDuration = maxStopDuration,
        minStopDuration = minStopDuration,
        totalDuration = totalDuration.toInt(),
        carriers = carriers,
        validatingCarrier = validatingCarrier,
        sign = sign,
        isDirect = isDirect,
    )

    /**
     * Every field is copied as is, except that a null technicalStops becomes an empty list. Each
     * stop keeps only its airport code.
     */
    fun InitResponse.Ticket.Flight.asFlight() =
        AssistedBookingInitData.Ticket.Flight(
            number = number,
            aircraft = aircraft,
            arrival = arrival,
            arrivalDate = arrivalDate,
            arrivalTime = arrivalTime,
            arrivalTimestamp = arrivalTimestamp,
            localArrivalTimestamp = localArrivalTimestamp,
            delay = delay,
            departure = departure,
            departureDate = departureDate,
            departureTime = departureTime,
            departureTimestamp = departureTimestamp,
            localDepartureTimestamp = localDepartureTimestamp,
            duration = duration,
            equipment = equipment,
            operatingCarrier = operatingCarrier,
            operatedBy = operatedBy,
            rating = rating,
            technicalStops = technicalStops?.map {
                AssistedBookingInitData.Ticket.Flight.TechnicalStop(airportCode = it.airportCode)
            } ?: emptyList(),
            tripClass = tripClass,
        )

    /**
     * visaRules is read without a null check, and only its required flag is carried into the new
     * VisaRules.
     */
    fun InitResponse.Ticket.Transfer.asTransfer() =
        AssistedBookingInitData.Ticket.Transfer(
            at = at,
            to = to,
            airlines = airlines,
            airports = airports,
            countryCode = countryCode,
            cityCode = cityCode,
            visaRules = AssistedBookingInitData.Ticket.Transfer.VisaRules(
                required = visaRules.required,
            ),
            duration = duration,
        )
}
