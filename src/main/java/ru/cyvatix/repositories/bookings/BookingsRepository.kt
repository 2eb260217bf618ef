package ru.cyvatix.repositories.bookings

import io.reactivex.Completable
import io.reactivex.Single

import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.entity.BookingApiModel
import ru.cyvatix.db.bookings.BookingDao
import ru.cyvatix.db.bookings.BookingDbModel

/**
 * The user's bookings: loaded from the server and kept on the device.
 */
class BookingsRepository(
    private val bookingDao: BookingDao,
    private val apiService: BookingsService
) {

    /**
     * Reads the database when subscribed, on the subscriber's scheduler.
     */
    fun getLocalBookings(): Single<List<BookingApiModel>> =
        Single.fromCallable { bookingDao.getAll().map { it.booking } }

    /**
     * Replaces the kept bookings with the server's.
     */
    fun updateBookings(): Completable =
        apiService.getBookings()
            .doOnSuccess { bookings ->
                bookingDao.clear()
                // Runs only after a successful response, so a failed request keeps the stored
                // bookings. The store is cleared before the new ones are added.
                bookingDao.addAll(bookings.map { BookingDbModel(it) })
            }
            .ignoreElement()

    fun clear(): Completable = Completable.fromAction { bookingDao.clear() }
}
