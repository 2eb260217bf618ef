package ru.cyvatix.api.bookings

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.cyvatix.api.bookings.entity.BookingApiModel
import ru.cyvatix.api.bookings.params.BookingParams

/**
 * The signed-in user's bookings on the personal account server.
 */
interface BookingsService {

    /**
     * No auth header is set here, so the OkHttpClient used must add the user's token.
     */
    @GET("bookings.json")
    fun getBookings(): Single<List<BookingApiModel>>

    @POST("bookings.json")
    fun addBooking(@Body params: BookingParams): Single<BookingApiModel>

    /**
     * A purchase that was probably made (the user went to the agency's site), to be confirmed by
     * the server later.
     */
    @POST("probable_bookings.json")
    fun addProbableBooking(@Body params: BookingParams): Completable
}
