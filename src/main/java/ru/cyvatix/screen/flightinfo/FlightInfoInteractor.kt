/*
 * Builds the flight-info screen model from three backend calls: flight statistics, plane
 * statistics and flight features. loadFlightInfo zips the three Singles, each of which turns an
 * error into an empty response. toViewModel then combines the route rating, the cabin width class,
 * the aircraft frequency list and the aircraft model that PlanesRepository holds for the equipment
 * code. Both statistics requests carry an MD5 signature that getSignature builds from the carrier
 * and flight number.
 */
package ru.cyvatix.screen.flightinfo

import io.reactivex.Single
import io.reactivex.functions.Function3
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.utils.ClientInfoUtils
import ru.cyvatix.utils.MD5
import javax.inject.Inject

class FlightInfoInteractor @Inject constructor(
    private val planesService: PlanesService,
    private val planesRepository: PlanesRepository
) {

    /**
     * Each source falls back to an empty response on error, so one failed request leaves that part
     * of the view model empty instead of failing the whole zip.
     */
    fun loadFlightInfo(flight: Flight, tripClass: String): Single<FlightInfoViewModel> {
        return Single.zip(
            loadFlightStatistics(flight),
            loadPlaneStatistics(flight),
            loadFlightFeaturesInfo(flight, tripClass),
            Function3<FlightStatsResponse, PlaneStatsResponse, FlightInfoResponse, FlightInfoViewModel>
            { flightStats, planeStats, flightInfoResponse ->
                toViewModel(flight, flightStats, planeStats, flightInfoResponse)
            }
        )
    }

    fun loadFlightStatistics(flight: Flight): Single<FlightStatsResponse> {
        return with(flight) {
            planesService
                .flightStats(operatingCarrier, number, getSignature(operatingCarrier, number, true))
                .onErrorReturn { FlightStatsResponse(null) }
        }
    }

    fun loadPlaneStatistics(flight: Flight): Single<PlaneStatsResponse> {
        return with(flight) {
            planesService
                .planeStats(operatingCarrier, number, getSignature(operatingCarrier, number, false), equipment)
                .onErrorReturn { PlaneStatsResponse() }

        }
    }

    fun loadFlightFeaturesInfo(flight: Flight, tripClass: String): Single<FlightInfoResponse> {
        val info = ClientInfoUtils.createClientInfo()
        val request = FlightInfoRequest(flight, info, tripClass)
        return planesService.flightInfo(request)
            .onErrorReturn { FlightInfoResponse(null) }
    }

    fun toViewModel(
        flight: Flight,
        flightStats: FlightStatsResponse,
        planeStats: PlaneStatsResponse,
        flightInfoResponse: FlightInfoResponse
    ): FlightInfoViewModel {
        val flightId = "${flight.operatingCarrier}-${flight.number}"
        val rating = flightRating(flight, flightStats)
        val aircraftWidthType = getAircraftWidthType(flightInfoResponse.info)
        val aircraftsInfo = getAircraftsInfo(planeStats)
        val cutAircraftsInfo = cutExcessInfo(aircraftsInfo)
        val info = flightInfoResponse.info
        // Null when the equipment code has no entry in the repository's aircraft map.
        val model = planesRepository.aircrafts[flight.equipment]?.model
        return FlightInfoViewModel(
            flightId = flightId,
            flightAircraft = model,
            flightRating = rating,
            aircraftWidthType = aircraftWidthType,
            aircraftsInfo = cutAircraftsInfo,
            flightInfo = info
        )
    }

    fun flightRating(flight: Flight, flightStats: FlightStatsResponse): FlightRating? =
            flightStats.ratings
                ?.find {
                    it.departureAirportFsCode == flight.departure && it.arrivalAirportFsCode == flight.arrival
                }

    fun getSignature(airlineCode: String, flightNumber: String, useDivider: Boolean): String {
        val flightId = if (useDivider) "$airlineCode-$flightNumber" else "$airlineCode$flightNumber"
        // The hash covers a fixed prefix, a colon and the flight id, so the same carrier, number
        // and divider choice always give the same signature.
        return MD5.getInstance().hash("complex_master_api_token_here:$flightId")
    }

    fun getAircraftsInfo(planeStats: PlaneStatsResponse) = with(planeStats) {
        val map = aircraftsFrequencies ?: mapOf()
        val aircraftsInfo = ArrayList<FlightInfoViewModel.AircraftInfo>(map.size)
        for ((type, freq) in map) {
            // The age summary is null for a type that aircraftsAgeSummaries lacks, or when that
            // map is absent.
            aircraftsInfo.add(FlightInfoViewModel.AircraftInfo(type, freq, aircraftsAgeSummaries?.get(type)))
        }
        // Returns a new list with the highest frequency first, which cutExcessInfo relies on to
        // keep the most frequent types.
        aircraftsInfo.sortedByDescending { it.frequency }
    }

    fun getAircraftWidthType(flightInfo: FlightInfo?): FlightInfoViewModel.AircraftWidthType =
        with(flightInfo?.amenities?.layout?.rowColumnsCount()?.sum()) {
            when {
                this == null -> FlightInfoViewModel.AircraftWidthType.UNKNOWN
                // For example, a 3+3 layout sums to 6 and is NARROW, while 2+4+2 sums to 8 and is
                // WIDE.
                this > 6 -> FlightInfoViewModel.AircraftWidthType.WIDE
                else -> FlightInfoViewModel.AircraftWidthType.NARROW
            }
        }

    fun cutExcessInfo(list: List<FlightInfoViewModel.AircraftInfo>): List<FlightInfoViewModel.AircraftInfo> {
        // Leave 3 first planes, group the remaining into "Other"
        if (list.size <= 4) return list
        val cutList: MutableList<FlightInfoViewModel.AircraftInfo> = mutableListOf()
        var otherFrequency = 0f

        for ((index, info) in list.withIndex()) {
            // For frequencies 40, 30, 10, 8, 7 and 5, the first three are kept and "other" gets
            // 8+7+5=20.
            if (index >= 3) {
                otherFrequency += info.frequency
            } else {
                cutList.add(info)
            }
        }
        cutList.add(FlightInfoViewModel.AircraftInfo(OTHER_PLANES_TITLE, otherFrequency, null))
        return cutList
    }

    companion object {
        const val OTHER_PLANES_TITLE = "other"
    }
}
