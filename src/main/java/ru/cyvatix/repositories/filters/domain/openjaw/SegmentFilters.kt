/*
 * Assembles the filters for one segment of a proposal, picked by segmentIndex. Creator receives
 * lists of ProposalSegment through record and forwards each list to eight sub-creators. It also
 * holds three amenity filters that it builds once from flightInfos and that record never touches.
 * create then builds a SegmentFilters whose init pulls one filter from each sub-creator and
 * collects all eleven into items for the SegmentsFilterGroup base. Sub-creators such as
 * SameAirportsFilter.Creator decide availability from counts gathered in record, so every record
 * call must come before create.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.OvernightFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentsFilterGroup
import ru.cyvatix.repositories.filters.domain.simple.SameAirportsFilter

/**
 * Each instance holds the filters for one segment. The typed fields give callers direct access,
 * and items gives the group base the same objects.
 */
class SegmentFilters(
    val segmentIndex: Int,
    tag: String,
    creator: Creator
) : SegmentsFilterGroup(tag) {

    val airportsFilterGroup: AirportsFilterGroup
    val durationFilter: DurationFilter
    val stopOversCountFilter: StopOversCountFilter
    val stopOversDelayFilter: StopOversDelayFilter
    val overnightFilter: OvernightFilter
    val sameAirportsFilter: SameAirportsFilter
    val departureTimeFilter: DepartureTimeFilter
    val arrivalTimeFilter: ArrivalTimeFilter
    val wifiFilter: WifiFilter
    val multimediaFilter: MultimediaFilter
    val usbFilter: UsbFilter

    init {
        airportsFilterGroup = creator.airportsFilterCreator.create()
        durationFilter = creator.durationFilterCreator.create()
        stopOversCountFilter =
            creator.stopOverSizeFilterCreator.create()
        stopOversDelayFilter =
            creator.stopOverDelayFilterCreator.create()
        overnightFilter = creator.overnightFilterCreator.create()
        sameAirportsFilter = creator.sameAirportsFilterCreator.create()
        departureTimeFilter = creator.takeoffTimeFilterCreator.create()
        arrivalTimeFilter = creator.landingTimeFilterCreator.create()
        // The amenity filters are taken from the Creator rather than created, so every
        // SegmentFilters made by the same Creator shares these three instances.
        wifiFilter = creator.wifiFilter
        multimediaFilter = creator.multimediaFilter
        usbFilter = creator.usbFilter

        // Every one of the eleven fields appears here once, but not in declaration order:
        // overnightFilter comes after the time filters and sameAirportsFilter is last.
        items = listOf(
            airportsFilterGroup, durationFilter, stopOversCountFilter,
            stopOversDelayFilter, departureTimeFilter, arrivalTimeFilter,
            overnightFilter, wifiFilter, multimediaFilter, usbFilter, sameAirportsFilter
        )
    }

    class Creator(
        val segmentIndex: Int,
        airports: Map<String, AirportData>,
        flightInfos: Map<String, FlightInfo>
    ) : FilterCreator<List<ProposalSegment>> {

        val airportsFilterCreator = AirportsFilterGroup.Creator(airports)
        val durationFilterCreator = DurationFilter.Creator()
        val stopOverSizeFilterCreator = StopOversCountFilter.Creator()
        val stopOverDelayFilterCreator = StopOversDelayFilter.Creator()
        val overnightFilterCreator = OvernightFilter.Creator()
        val sameAirportsFilterCreator = SameAirportsFilter.Creator()
        val takeoffTimeFilterCreator = DepartureTimeFilter.Creator()
        val landingTimeFilterCreator = ArrivalTimeFilter.Creator()

        val wifiFilter = WifiFilter(flightInfos)
        val multimediaFilter = MultimediaFilter(flightInfos)
        val usbFilter = UsbFilter(flightInfos)

        /**
         * Only the eight sub-creators see the data. The wifi, multimedia and usb filters depend
         * solely on the flightInfos given to the constructor.
         */
        override fun record(data: List<ProposalSegment>) {
            airportsFilterCreator.record(data)
            durationFilterCreator.record(data)
            stopOverSizeFilterCreator.record(data)
            stopOverDelayFilterCreator.record(data)
            sameAirportsFilterCreator.record(data)
            takeoffTimeFilterCreator.record(data)
            landingTimeFilterCreator.record(data)
            overnightFilterCreator.record(data)
        }

        override fun create(preset: Map<String, String>?): SegmentFilters {
            // The tag embeds the index, so segment 1 yields "SegmentFilters_1"; preset is not
            // read.
            return SegmentFilters(segmentIndex, "SegmentFilters_$segmentIndex", this)
        }
    }
}
