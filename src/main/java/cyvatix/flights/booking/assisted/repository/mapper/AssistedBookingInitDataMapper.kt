/*
 * Converts the assisted-booking API response into the repository's AssistedBookingInitData model
 * through stateless extension functions on the API types. The entry point asInitData walks the
 * response and hands each nested part (airlines, airports, passengers, tariffs, ticket, gate info,
 * additional features) to its own converter. Those converters call smaller ones for payment info,
 * feature statuses, flights and transfers. The functions share no state and need no call order.
 * Several use checkNotNull on fields the init model requires, so one incomplete tariff or flight
 * throws IllegalStateException and fails the whole conversion.
 */
package cyvatix.flights.booking.assisted.repository.mapper

import cyvatix.flights.booking.assisted.api.model.AssistedBookingAdditionalFeatures
import cyvatix.flights.booking.assisted.api.model.AssistedBookingAirline
import cyvatix.flights.booking.assisted.api.model.AssistedBookingAirport
import cyvatix.flights.booking.assisted.api.model.AssistedBookingFlight
import cyvatix.flights.booking.assisted.api.model.AssistedBookingInfoResponse
import cyvatix.flights.booking.assisted.api.model.AssistedBookingPassengers
import cyvatix.flights.booking.assisted.api.model.AssistedBookingPaymentInfo
import cyvatix.flights.booking.assisted.api.model.AssistedBookingSegment
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTariff
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTariffFeatures
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTicket
import cyvatix.flights.booking.assisted.api.model.AssistedGateInfo
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData

/**
 * The converters are extension members of this object, so callers must bring them into scope
 * first, for example with with(AssistedBookingInitDataMapper) or by importing the member functions
 * of the object.
 */
object AssistedBookingInitDataMapper {

    /**
     * Airline and airport maps keep their original keys and only their values are converted.
     * clickId is filled from clickFuzzyId, and orderId is always null at this stage. A missing
     * additionalFeatures block stays null rather than becoming an empty value. currencyRates is
     * passed through unchanged.
     */
    fun AssistedBookingInfoResponse.asInitData(): AssistedBookingInitData {
        return AssistedBookingInitData(
            airlines = airlines.mapValues { (_, airline) -> airline.asAirline() },
            airports = airports.mapValues { (_, airport) -> airport.asAirport() },
            passengersCount = passengers.asPassengersCount(),
            tariffs = tariffs.map { it.asTariff() },
            ticket = ticket.asTicket(),
            gateInfo = gateInfo.asGateInfo(),
            currencyRates = currencyRates,
            additionalFeatures = additionalFeatures?.asAdditionalFeatures(),
            searchId = searchId,
            proposalId = proposalId,
            clickId = clickFuzzyId,
            orderId = null,
        )
    }

    fun AssistedBookingAirline.asAirline(): AssistedBookingInitData.Airline {
        return AssistedBookingInitData.Airline(
            id = id,
            name = name,
            lowCost = lowCost,
        )
    }

    /**
     * The resulting cases map always has exactly one entry, under the key "pr", holding cases.pr.
     */
    fun AssistedBookingAirport.asAirport(): AssistedBookingInitData.Airport {
        return AssistedBookingInitData.Airport(
            name = name,
            city = city,
            country = country,
            countryCode = countryCode,
            cases = mapOf("pr" to cases.pr),
        )
    }

    fun AssistedBookingPassengers.asPassengersCount(): AssistedBookingInitData.PassengersCount {
        return AssistedBookingInitData.PassengersCount(
            adults = adults,
            children = children,
            infants = infants,
        )
    }

    /**
     * id, name, link, tariffCode and features must all be non-null. Any null makes checkNotNull
     * throw IllegalStateException, and because asInitData maps every tariff in the list, a single
     * incomplete tariff aborts the whole init data. paymentInfo is converted without a null check.
     */
    fun AssistedBookingTariff.asTariff(): AssistedBookingInitData.Tariff {
        return AssistedBookingInitData.Tariff(
            id = checkNotNull(id),
            name = checkNotNull(name),
            link = checkNotNull(link),
            tariffCode = checkNotNull(tariffCode),
            features = checkNotNull(features).asTariffFeatures(),
            paymentInfo = paymentInfo.asTariffPaymentInfo(),
            notFound = notFound,
            selected = selected,
            baggagePrice = baggagePrice,
            priceChanged = priceChanged,
            segmentReferences = segmentReferences,
        )
    }

    /**
     * A null details map becomes an empty map, each entry keeping its key. Kiwi payment info is
     * built only when present and otherwise stays null. ticketsPaymentInfo is always built: a null
     * recommendationId or sessionId is replaced by an empty string, so this object is never null.
     */
    fun AssistedBookingPaymentInfo.asTariffPaymentInfo(): AssistedBookingInitData.TariffPaymentInfo {
        return AssistedBookingInitData.TariffPaymentInfo(
            currency = currency,
            baseAmount = baseAmount,
            taxesAmount = taxesAmount,
            totalAmount = totalAmount,
            details = details.orEmpty().mapValues { (_, detail) ->
                AssistedBookingInitData.TariffPaymentInfo.TariffPaymentInfoDetail(
                    baseAmount = detail.baseAmount,
                    taxesAmount = detail.taxesAmount,
                    totalAmount = detail.totalAmount,
                )
            },
            kiwiPaymentInfo = kiwiPaymentInfo?.let { kiwiPaymentInfo ->
                AssistedBookingInitData.TariffPaymentInfo.KiwiPaymentInfo(
                    bookingId = kiwiPaymentInfo.bookingId,
                    bookingToken = kiwiPaymentInfo.bookingToken,
                    paymentStatus = kiwiPaymentInfo.paymentStatus,
                    paymentToken = kiwiPaymentInfo.paymentToken,
                    publicKey = kiwiPaymentInfo.publicKey,
                )
            },
            ticketsPaymentInfo = AssistedBookingInitData.TariffPaymentInfo.TicketsPaymentInfo(
                recommendationId = recommendationId.orEmpty(),
                sessionId = sessionId.orEmpty(),
            ),
        )
    }

    /**
     * canChooseSeats lands in the chooseSeats field. Each availability value goes through
     * asTariffFeatureStatus, a null other list becomes empty, and baggage and handbags are copied
     * as they are.
     */
    fun AssistedBookingTariffFeatures.asTariffFeatures(): AssistedBookingInitData.TariffFeatures {
        return AssistedBookingInitData.TariffFeatures(
            baggage = baggage,
            handbags = handbags,
            changing = changing.asTariffFeatureStatus(),
            chooseSeats = canChooseSeats.asTariffFeatureStatus(),
            discountForChildrenWithParents = discountForChildrenWithParents.asTariffFeatureStatus(),
            miles = miles.asTariffFeatureStatus(),
            refund = refund.asTariffFeatureStatus(),
            upgrade = upgrade.asTariffFeatureStatus(),
            other = other.orEmpty(),
        )
    }

    /**
     * The when is returned as a value and has no else branch, so it must be exhaustive over the
     * sealed availability type. Adding a new variant there will not compile until a branch is
     * added here. Every variant maps one-to-one onto the status of the same name.
     */
    fun AssistedBookingTariffFeatures.TariffFeatureAvailability.asTariffFeatureStatus(): AssistedBookingInitData.TariffFeatureStatus {
        return when (this) {
            AssistedBookingTariffFeatures.TariffFeatureAvailability.Free -> {
                AssistedBookingInitData.TariffFeatureStatus.Free
            }
            AssistedBookingTariffFeatures.TariffFeatureAvailability.NotAllowed -> {
                AssistedBookingInitData.TariffFeatureStatus.NotAllowed
            }
            AssistedBookingTariffFeatures.TariffFeatureAvailability.Paid -> {
                AssistedBookingInitData.TariffFeatureStatus.Paid
            }
            AssistedBookingTariffFeatures.TariffFeatureAvailability.Restrict -> {
                AssistedBookingInitData.TariffFeatureStatus.Restrict
            }
            AssistedBookingTariffFeatures.TariffFeatureAvailability.Unknown -> {
                AssistedBookingInitData.TariffFeatureStatus.Unknown
            }
            is AssistedBookingTariffFeatures.TariffFeatureAvailability.Allowed -> {
                AssistedBookingInitData.TariffFeatureStatus.Allowed(text)
            }
        }
    }

    /**
     * Term maps keep their keys. Each segment's flights go through asFlight, and a null transfers
     * list becomes an empty list. segmentDurations is converted element by element to Long,
     * keeping order and length. The remaining fields are copied unchanged.
     */
    fun AssistedBookingTicket.asTicket(): AssistedBookingInitData.Ticket {
        return AssistedBookingInitData.Ticket(
            terms = terms.mapValues { (_, term) ->
                AssistedBookingInitData.Ticket.Term(
                    currency = term.currency,
                    price = term.price,
                    unifiedPrice = term.unifiedPrice,
                    url = term.url,
                )
            },
            segments = segments.map { segment ->
                AssistedBookingInitData.Ticket.Segment(
                    flights = segment.flights.map { it.asFlight() },
                    transfers = segment.transfers
                        ?.map { it.asTransfer() }
                        .orEmpty(),
                )
            },
            segmentDurations = segmentDurations.map { it.toLong() },
            segmentsTime = segmentsTime,
            segmentAirports = segmentAirports,
            maxStops = maxStops,
            stopsAirports = stopsAirports,
            maxStopDuration = maxStopDuration,
            minStopDuration = minStopDuration,
            totalDuration = totalDuration,
            carriers = carriers,
            validatingCarrier = validatingCarrier,
            sign = sign,
            isDirect = isDirect,
        )
    }

    fun AssistedBookingFlight.asFlight(): AssistedBookingInitData.Ticket.Flight {
        return AssistedBookingInitData.Ticket.Flight(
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
            rating = rating.toDouble(),
            technicalStops = technicalStops
                ?.map { AssistedBookingInitData.Ticket.Flight.TechnicalStop(airportCode = it.airportCode) }
                .orEmpty(),
            tripClass = checkNotNull(tripClass),
        )
    }

    /**
     * Only the required flag of the visa rules is kept. The transfer duration is taken from its
     * seconds value and converted to Long.
     */
    fun AssistedBookingSegment.Transfer.asTransfer(): AssistedBookingInitData.Ticket.Transfer {
        return AssistedBookingInitData.Ticket.Transfer(
            at = at,
            to = to,
            airlines = airlines,
            airports = airports,
            countryCode = countryCode,
            cityCode = cityCode,
            visaRules = AssistedBookingInitData.Ticket.Transfer.VisaRules(
                required = visaRules.required,
            ),
            duration = duration.seconds.toLong(),
        )
    }

    /**
     * Field-for-field copy with no defaults or checks.
     */
    fun AssistedGateInfo.asGateInfo(): AssistedBookingInitData.GateInfo {
        return AssistedBookingInitData.GateInfo(
            id = id,
            label = label,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            legalUrl = legalUrl,
            contactNumber = contactNumber,
        )
    }

    /**
     * The single baggage option and the baggages list are merged into one list: the single option
     * first, then the list entries in their order. For example, baggage present plus two baggages
     * gives three entries. Duplicates are not removed, and if both are null the result is an empty
     * list, not null.
     */
    fun AssistedBookingAdditionalFeatures.asAdditionalFeatures(): AssistedBookingInitData.AdditionalFeatures {
        return AssistedBookingInitData.AdditionalFeatures(
            baggage = buildList {
                baggage?.let { baggage ->
                    this += AssistedBookingInitData.AdditionalBaggage(
                        weight = baggage.weight,
                        price = baggage.price,
                    )
                }
                baggages?.forEach { baggage ->
                    this += AssistedBookingInitData.AdditionalBaggage(
                        weight = baggage.weight,
                        price = baggage.price,
                    )
                }
            }
        )
    }
}
