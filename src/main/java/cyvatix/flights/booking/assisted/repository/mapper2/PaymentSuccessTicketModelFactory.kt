/*
 * Builds the post-payment ticket model: the payment response's id becomes the pnr, and the booking
 * init data supplies the flights and the proposal sign.
 */
package cyvatix.flights.booking.assisted.repository.mapper2

import cyvatix.flights.booking.assisted.api2.model.PayResponse
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel

internal object PaymentSuccessTicketModelFactory {

    fun create(
        paySuccess: PayResponse.PaySuccess,
        initData: AssistedBookingInitData
    ): PaymentSuccessTicketModel {
        return with(paySuccess) {
            // Throws IllegalStateException when the init data has no order id, so no model is
            // built without one.
            val orderId = checkNotNull(initData.orderId)

            // Flights of all segments are joined in segment order, so flightNumbers and flights
            // stay index-aligned; segments of 2 and 1 flights give three entries each.
            val segmentFlights = initData.ticket.segments.map { segment -> segment.flights }.flatten()
            return PaymentSuccessTicketModel(
                pnr = id,
                flightNumbers = segmentFlights.map { flight ->
                    PaymentSuccessTicketModel.FlightNumber(flight.operatingCarrier, flight.number)
                },
                flights = segmentFlights.map { flight ->
                    PaymentSuccessTicketModel.Flight(flight.departure, flight.arrival)
                },
                proposalSign = initData.ticket.sign
            )
        }
    }
}
