/*
 * Declares Retrofit endpoints for flight details, plane stats, aircraft types and flight reports.
 * Each call returns an RxJava Single that emits one parsed response or an error. Callers build the
 * service against BASE_URL. The interface holds no state, so the calls can run in any order.
 */
package ru.cyvatix.api.planes

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.AircraftTypesResponse
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse

interface PlanesService {

    companion object {
        const val BASE_URL = "https://planes.travel.example/"
    }

    @POST("api/v2/flight_info_extractions.json")
    fun flightInfo(@Body body: FlightInfoRequest): Single<FlightInfoResponse>

    /**
     * Get planes information.
     */
    @GET("v1/flights/{airline_code}{flight_number}.json")
    fun planeStats(
        @Path("airline_code") airlineCode: String,
        @Path("flight_number") flightNumber: String,
        @Query("signature") signature: String,
        @Query("equipment") equipment: String?
    ): Single<PlaneStatsResponse>

    @GET("api/v2/aircraft_types.json")
    fun aircraftTypes(): Single<AircraftTypesResponse>

    /**
     * Here a hyphen joins the airline code and the flight number, so SU and 100 give
     * reports/SU-100.json. planeStats joins them with no separator, giving SU100.json.
     */
    @GET("reports/{airline_code}-{flight_number}.json")
    fun flightStats(
        @Path("airline_code") airlineCode: String,
        @Path("flight_number") flightNumber: String,
        @Query("signature") signature: String
    ): Single<FlightStatsResponse>
}
