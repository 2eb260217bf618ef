package ru.cyvatix.repositories.bookings

import io.reactivex.Completable

import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.params.BookingParams

/**
 * Reports purchases that were probably made on an agency's site.
 */
class ProbableBookingsRepository(private val apiService: BookingsService) {

    /**
     * Sends the report straight away. Nothing is stored on the device and errors reach the caller.
     */
    fun addProbableBooking(params: BookingParams): Completable = apiService.addProbableBooking(params)
}
