/*
 * Turns the repository's tariff init data into the API tariff model. The tariff extension copies
 * scalar fields as they are and sends each feature status through asTariffFeatureAvailability. It
 * also rebuilds the payment info: the details keyed per entry, the ticket-session ids pulled up
 * from their nested block, and an optional Kiwi block. Both functions are pure extensions with no
 * shared state, so call order does not matter; callers bring them into scope by importing them
 * from the object.
 */
package cyvatix.flights.booking.assisted.repository.mapper

import cyvatix.flights.booking.assisted.api.model.AssistedBookingPaymentInfo
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTariff
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTariffFeatures
import cyvatix.flights.booking.assisted.api.model.AssistedBookingTariffFeatures.TariffFeatureAvailability
import cyvatix.flights.booking.assisted.api.model.KiwiPaymentInfo
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData

internal object AssistedBookingTariffMapper {
    /**
     * chooseSeats lands in canChooseSeats, and baggage, handbags and other are passed through
     * without conversion, unlike the six status features.
     */
    fun AssistedBookingInitData.Tariff.asAssistedBookingTariff(): AssistedBookingTariff {
        // When ticketsPaymentInfo is null, sessionId and recommendationId both become null;
        // mapValues keeps every key of details, and an empty map yields an empty map.
        return AssistedBookingTariff(
            id = id,
            features = AssistedBookingTariffFeatures(
                changing = features.changing.asTariffFeatureAvailability(),
                canChooseSeats = features.chooseSeats.asTariffFeatureAvailability(),
                discountForChildrenWithParents = features.discountForChildrenWithParents.asTariffFeatureAvailability(),
                miles = features.miles.asTariffFeatureAvailability(),
                refund = features.refund.asTariffFeatureAvailability(),
                upgrade = features.upgrade.asTariffFeatureAvailability(),
                baggage = features.baggage,
                handbags = features.handbags,
                other = features.other
            ),
            paymentInfo = AssistedBookingPaymentInfo(
                baseAmount = paymentInfo.baseAmount,
                taxesAmount = paymentInfo.taxesAmount,
                totalAmount = paymentInfo.totalAmount,
                // Details carry the tariff-level currency
                details = paymentInfo.details.mapValues { (_, detailedPaymentInfo) ->
                    AssistedBookingPaymentInfo.DetailedPaymentInfo(
                        baseAmount = detailedPaymentInfo.baseAmount,
                        taxesAmount = detailedPaymentInfo.taxesAmount,
                        totalAmount = detailedPaymentInfo.totalAmount,
                        currency = paymentInfo.currency
                    )
                },
                currency = paymentInfo.currency,

                sessionId = paymentInfo.ticketsPaymentInfo?.sessionId,
                recommendationId = paymentInfo.ticketsPaymentInfo?.recommendationId,

                kiwiPaymentInfo = paymentInfo.kiwiPaymentInfo?.let {
                    // Built only when kiwiPaymentInfo is present, otherwise the field is null; the
                    // five values are copied field by field.
                    KiwiPaymentInfo(
                        bookingId = it.bookingId,
                        bookingToken = it.bookingToken,
                        paymentStatus = it.paymentStatus,
                        paymentToken = it.paymentToken,
                        publicKey = it.publicKey,
                    )
                },
            ),
            tariffCode = tariffCode,
            baggagePrice = baggagePrice,
            name = name,
            link = link,
            selected = selected,

            notFound = notFound,
            priceChanged = priceChanged,

            segmentReferences = segmentReferences,
        )
    }

    /**
     * Because the when is used as an expression it must be exhaustive, so any new status in the
     * source type needs a branch here before the code compiles.
     */
    fun AssistedBookingInitData.TariffFeatureStatus.asTariffFeatureAvailability(): TariffFeatureAvailability = when (this) {
        is AssistedBookingInitData.TariffFeatureStatus.Allowed -> {
            // Only Allowed is matched by type because it carries a value, which becomes the text;
            // the other five are single objects matched by equality and mapped to the availability
            // of the same name.
            TariffFeatureAvailability.Allowed(text = value)
        }
        AssistedBookingInitData.TariffFeatureStatus.NotAllowed -> {
            TariffFeatureAvailability.NotAllowed
        }
        AssistedBookingInitData.TariffFeatureStatus.Free -> {
            TariffFeatureAvailability.Free
        }
        AssistedBookingInitData.TariffFeatureStatus.Paid -> {
            TariffFeatureAvailability.Paid
        }
        AssistedBookingInitData.TariffFeatureStatus.Restrict -> {
            TariffFeatureAvailability.Restrict
        }
        AssistedBookingInitData.TariffFeatureStatus.Unknown -> {
            TariffFeatureAvailability.Unknown
        }
    }
}
