/*
 * Turns one proposal and its search parameters into the adapter items of the ticket details
 * screen: price blocks, baggage and ticket upsells, subscription and sharing buttons, visa
 * warnings, advice blocks, an ad banner and the per-segment flight and layover cards. init must
 * run first, because it stores the proposal and search parameters that nearly every builder reads
 * and fills each segment's stopovers. The caller can also set transferHints, ticketHints and
 * isBaggageUpsellAdded, which later calls read. There are two parallel paths, an older one
 * building the Old item classes (flightSegments, priceItemOld, baggageUpsellItemOld) and an
 * experimental one (flightSegmentsExperemental, priceItem, baggageUpsellItem). Most data comes
 * from TicketDetailsDataProvider and is fetched again on each call, never cached here.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import cyvatix.common.util.addNotNull
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement

import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.kotlin.DateUtils

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.StopoverComposer
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.ProposalSegmentBaggageInfo
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.core.utils.toFlightMeta
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.saleup.SaleUpRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.ticket.TicketHint
import ru.cyvatix.screen.ticketdetails.BaggageInfoComposer
import ru.cyvatix.screen.ticketdetails.placeType
import ru.cyvatix.screen.ticketdetails.transportationType
import ru.cyvatix.screen.ticketdetails.upsaleByBaggageFactor
import ru.cyvatix.screen.ticketdetails.buildExperimentalBaggageSaleUpItem
import ru.cyvatix.screen.ticketdetails.currentGateKeyAndTerms
import ru.cyvatix.screen.ticketdetails.getCheapestGateAndTermsWithBaggage
import ru.cyvatix.screen.ticketdetails.getCheapestPriceWithBaggage
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintProvider
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.toLayoverViewModel
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleItem
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsScheduleMapper
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.SubscribeState
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TechnicalStopModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsAdditionalButtonsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsAdditionalInfoItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBeforeBuyItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsCharterItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsMediaBannerItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsPriceInfoItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsPriceInfoItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSaleUpItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentTitleItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentTitleItemOld
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSubscribeItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsVisaWarningItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TransportationType
import ru.cyvatix.search.layover.OvernightStopoverChecker
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.utils.AppBuildInfo

/**
 * Stateful builder that gathers repository data into screen items for one proposal at a time; a
 * new init call swaps the proposal for later builds.
 */
class TicketItemsBuilder @Inject constructor(
    private val baggageInfoRepository: BaggageInfoRepository,
    private val saleUpRepository: SaleUpRepository,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val appPreferences: AppPreferences,
    private val mediaBannerRepository: MediaBannerRepository,
    private val layoverHintProvider: LayoverHintProvider,
    private val localeRepository: LocaleRepository,
    private val planesRepository: PlanesRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val appBuildInfo: AppBuildInfo,
    private val ticketDetailsDataProvider: TicketDetailsDataProvider,
    private val scheduleMapper: TicketDetailsScheduleMapper,
    private val airlinesInfoRepository: AirlinesInfoRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor
) {
    /**
     * Layover hints keyed by the flightId of the flight that arrives before the transfer;
     * buildTransferItem looks them up that way, so a missing key only leaves the layover item
     * without a hint.
     */
    var transferHints: Map<String, TransferHintModel> = LinkedHashMap()

    /**
     * Hints shown by additationalInfoItem; with the empty default, that item is null.
     */
    var ticketHints: List<TicketHint> = emptyList()
    /**
     * When true, the price, the agency name, the baggage terms chosen in baggageInfo and the
     * experimental upsell item all switch to the cheapest offer that includes baggage, so set it
     * before rebuilding those items.
     */
    var isBaggageUpsellAdded: Boolean = false
    private lateinit var proposal: Proposal
    private lateinit var searchParams: SearchParams

    /**
     * Must be called before any other builder, since proposal and searchParams are lateinit and
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    fun init(proposal: Proposal, searchParams: SearchParams) {
        this.proposal = proposal
        this.searchParams = searchParams

        // add stopovers to segment objects
        StopoverComposer().also {
            // Overwrites stopovers on the proposal's own segment objects, which visaWarningItem
            // and the experimental transfer items read later; calling init again recomputes them.
            proposal.segments.forEach { segment: ProposalSegment ->
                segment.stopovers = it.buildStopoversForSegment(segment, ticketDetailsDataProvider.airports(proposal))
            }
        }
    }

    /**
     * Uses the filtered total price whatever isBaggageUpsellAdded says, and the label of the gate
     * for the first agency; isSingleAgency is true only when exactly one agency is listed.
     */
    fun priceItemOld(
        isActual: Boolean = true,
        disappearedFromResult: Boolean = false,
    ): TicketDetailsPriceInfoItemOld =
        TicketDetailsPriceInfoItemOld(
            price = proposal.totalPriceWithFilters,
            passengersCount = searchParams.passengers.passengersCount,
            agency = cheapestAgency?.label,
            isSingleAgency = agencies.size == 1,
            isActual = isActual,
            isBaggageInfoAvailable = baggageInfoRepository.isBaggageInfoAvailable(),
            totalPricePerPassenger = appPreferences.totalPricePerPassenger.get(),
            disappearedFromResults = disappearedFromResult
        )

    /**
     * The price comes from currentPrice, so this throws when the baggage upsell is added but no
     * price with baggage can be found; isSingleOffer is true only for exactly one available offer.
     */
    fun priceItem(
        isActual: Boolean = true,
        disappearedFromResult: Boolean = false,
    ): TicketDetailsPriceInfoItem =
        TicketDetailsPriceInfoItem(
            price = currentPrice,
            passengersCount = searchParams.passengers.passengersCount,
            agency = ticketDetailsDataProvider.agencyName(proposal, isBaggageUpsellAdded),
            isSingleOffer = proposal.availableOffers.size == 1,
            isActual = isActual,
            disappearedFromResults = disappearedFromResult
        )

    /**
     * Offers a switch to the cheapest offer with baggage, shown only if it costs no more than the
     * current price times a factor; it returns null at each check that fails.
     */
    fun baggageUpsellItemOld(): TicketDetailsBaggageUpsellItemOld? {
        if (!baggageInfoRepository.isBaggageInfoAvailable()) {
            return null
        }

        // Baggage terms are taken from the first agency in the list; with no agencies there is
        // nothing to compare.
        val agency = agencies.firstOrNull()
            ?: return null

        // These terms give both the current baggage type and the price without baggage used below.
        val baggageTerms = proposal.getBestTermsForGate(agency)

        val baggageType = baggageTerms.baggageInfo?.baggageInfo?.bagsType
            ?: return null

        // Nothing to upsell when baggage is already part of the current terms.
        if (baggageType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            return null
        }

        // Gate key and terms key of the cheapest terms with baggage among the listed agencies;
        // null means no such terms exist.
        val (bestBaggageMarker, bestBaggageAgency) =
            getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
                ?: return null

        val priceWithoutBaggage = baggageTerms.unifiedPrice
        // Looks those terms up again in the filtered native prices, so a key missing there also
        // hides the item.
        val baggageTermsWithMinimalPriceWithBaggage =
            proposal.filteredNativePrices[bestBaggageMarker]?.get(bestBaggageAgency) ?: return null

        // The agency name below is built from the proposal these terms carry, so terms without one
        // can't be shown.
        if (baggageTermsWithMinimalPriceWithBaggage.proposal == null) return null

        // Highest total the baggage offer may cost: with a price of 10000 and a factor of 1.2, a
        // baggage offer at 11500 passes and one at 12500 does not.
        val upsaleOrderSum =
            priceWithoutBaggage * upsaleByBaggageFactor(priceWithoutBaggage)

        // Equality passes: an offer priced exactly at the threshold is still shown.
        if (upsaleOrderSum >= baggageTermsWithMinimalPriceWithBaggage.unifiedPrice) {

            // priceDelta is the extra cost of the baggage offer, 11500 − 10000 = 1500 in the
            // example above.
            return TicketDetailsBaggageUpsellItemOld(
                priceDelta = baggageTermsWithMinimalPriceWithBaggage.unifiedPrice
                        - priceWithoutBaggage,
                price = baggageTermsWithMinimalPriceWithBaggage.unifiedPrice,
                passengersCount = searchParams.passengers.passengersCount,
                agencyName = ticketDetailsDataProvider.agencyName(
                    proposal = baggageTermsWithMinimalPriceWithBaggage.proposal,
                    baggageUpsellEnabled = isBaggageUpsellAdded
                ),
                baggageDescription = BaggageInfoComposer.composeBaggageDescription(
                    baggageInfo = baggageTermsWithMinimalPriceWithBaggage.baggageInfo.baggageInfo
                ),
                gateKey = bestBaggageMarker,
                termsKey = bestBaggageAgency.orEmpty()
            )
        }
        // The baggage offer costs more than the allowed share above the current price.
        return null
    }

    /**
     * Delegates to a shared function with the same agency list and upsell flag that the rest of
     * this builder uses.
     */
    fun baggageUpsellItem(): TicketDetailsBaggageUpsellItem? =
        buildExperimentalBaggageSaleUpItem(proposal, agencies, isBaggageUpsellAdded)

    /**
     * Asks the sale-up repository for better offers among the filtered proposals of this search,
     * scaled to the passenger count.
     */
    fun ticketUpsellItem(): TicketDetailsSaleUpItem? {
        val saleUpForProposalList =
            saleUpRepository.getSaleUpItemsForProposal(
                filteredProposalList = ticketDetailsDataProvider.filteredProposals(proposal),
                currentProposal = proposal,
                passengersCount = searchParams.passengers.passengersCount
            )

        // takeIf hides the item when the repository returns no entries.
        return TicketDetailsSaleUpItem(saleUpForProposalList)
            .takeIf { saleUpForProposalList.isNotEmpty() }
    }

    /**
     * State is computed on each call, so rebuilding the item picks up subscription tasks that
     * started or finished in the meantime.
     */
    fun subscribeItem() = TicketDetailsSubscribeItem(subscriptionState)

    fun charterItem() = TicketDetailsCharterItem()

    /**
     * Collects the country codes of every stopover that needs a visa, over all segments; toSet
     * drops repeats, so two transfers in one country give one code, and no such stopover gives
     * null.
     */
    fun visaWarningItem() =
        proposal.segments
            .map { segment ->
                segment.stopovers
                    .filter(Stopover::isVisaRequired)
                    .map(Stopover::countryCode)
            }.flatten()
            .toSet()
            .ifEmpty { null }
            ?.let(::TicketDetailsVisaWarningItem)

    /**
     * Older layout: each segment's items, in segment order, are joined into one flat list.
     */
    fun flightSegments(): List<TicketDetailsItem> =
        proposal.segments
            .mapIndexed { segmentNumber, proposalSegment ->
                 createProposalSegmentItems(proposalSegment, segmentNumber)
            }.flatten()


    /**
     * The depart schedule goes under the first segment and the return schedule under the last;
     * with three segments that is segment 0 and 2, and segment 1 gets none.
     */
    fun flightSegmentsExperemental(
        departSchedule: TicketDetailsFlightsScheduleItem? = null,
        returnSchedule: TicketDetailsFlightsScheduleItem? = null,
    ): List<TicketDetailsItem> =
        proposal.segments
            .mapIndexed { segmentNumber, proposalSegment ->
                val scheduleItem = when (segmentNumber) {
                    // Checked first, so for a one-way proposal with a single segment index 0
                    // matches here and returnSchedule is never used.
                    0 -> departSchedule
                    (proposal.segments.size - 1) -> returnSchedule
                    else -> null
                }
                // Each segment gives a header, an optional schedule card, then its flights with a
                // transfer card after a flight whenever a stopover exists at that index.
                createProposalSegmentExperimentalItems(proposalSegment, segmentNumber, scheduleItem)
            }.flatten()

    fun directScheduleViewModel(
        schedule: List<TicketDetailsScheduleItem>,
        type: TicketDetailsScheduleItem.ScheduleItemType,
    ): TicketDetailsFlightsScheduleItem? {
        if (schedule.size < 2) return null // no schedule item for fewer than two entries
        // Reads the proposal from the data provider rather than the one passed to init.
        return scheduleMapper.toScheduleViewModel(schedule, type, ticketDetailsDataProvider.proposal)
    }

    /**
     * Shown when either subscriptions or ticket sharing is available; each flag tells the item
     * which button to show.
     */
    fun additionalButtonsItem(): TicketDetailsAdditionalButtonsItem? =
        if (isSubscriptionAvailable || appBuildInfo.sharingTicketsEnabled)
            TicketDetailsAdditionalButtonsItem(
                state = subscriptionState,
                subscriptionsAvailable = isSubscriptionAvailable,
                sharingAvailable = appBuildInfo.sharingTicketsEnabled
            )
        else
            null

    /**
     * Null when no ticket hints were set.
     */
    fun additationalInfoItem() =
        if (ticketHints.isNotEmpty()) TicketDetailsAdditionalInfoItem(ticketHints) else null

    /**
     * Both lists start with the basic and aircraft advice; the two baggage entries are added only
     * when baggage info is available.
     */
    fun beforeByItem(): TicketDetailsBeforeBuyItem =
        if (baggageInfoRepository.isBaggageInfoAvailable()) {
            TicketDetailsBeforeBuyItem(
                listOf(
                    TicketDetailsBeforeBuyItem.Info.BASIC,
                    TicketDetailsBeforeBuyItem.Info.BAGGAGE,
                    TicketDetailsBeforeBuyItem.Info.BAGGAGE_ADDITIONAL,
                    TicketDetailsBeforeBuyItem.Info.AIRCRAFT,
                )
            )
        } else {
            TicketDetailsBeforeBuyItem(
                listOf(
                    TicketDetailsBeforeBuyItem.Info.BASIC,
                    TicketDetailsBeforeBuyItem.Info.AIRCRAFT,
                )
            )
        }

    /**
     * Null when the media banner repository has no ad for the ticket details placement.
     */
    fun googleAdvertismentItem(): TicketDetailsMediaBannerItem? =
        mediaBannerRepository
            .getAdvertisement(FlightsAdvertisementPlacement.TicketDetailsPlacement)
            ?.let { ad -> TicketDetailsMediaBannerItem(ad.params) }

    /**
     * Builds an old-style flight card always typed as SAPSAN; unlike buildFlightItem, the title is
     * always the airline name and falls back to an empty string for an unknown carrier.
     */
    fun sapsanFlightItem(
        flight: Flight,
        baggageInfo: BaggageInfo?,
        airlines: Map<String, AirlineData>,
        airports: Map<String, AirportData>,
        segmentNumber: Int,
        flightNumber: Int,
        checkInUrl: String? = null,
    ) = TicketDetailsSegmentFlightItemOld(
        flightNumber = flight.number,
        duration = flight.duration,
        flightTitle = airlines[flight.operatingCarrier]?.name ?: "",
        airlineName = airlines[flight.operatingCarrier]?.name ?: "",
        airlineCode = flight.operatingCarrier,
        isLowcoster = airlines[flight.operatingCarrier]?.isLowcost ?: false,
        departureDate = flight.departureDate,
        departureTime = flight.departureTime,
        departureCity = airports[flight.departure]?.city,
        departureAirport = airports[flight.departure]?.name,
        departureIata = flight.departure,
        arrivalDate = flight.arrivalDate,
        arrivalTime = flight.arrivalTime,
        arrivalCity = airports[flight.arrival]?.city,
        arrivalAirport = airports[flight.arrival]?.name,
        arrivalIata = flight.arrival,
        baggageDescription = BaggageInfoComposer.composeBaggageDescription(baggageInfo),
        transportationType = TransportationType.SAPSAN,
        segmentPositionInList = segmentNumber,
        flightPositionInList = flightNumber,
        technicalStops = flight.technicalStops?.map {
            // A missing list of technical stops gives an empty list; a stop whose airport is
            // unknown keeps its code with a null name.
            TechnicalStopModel(
                it.airportCode,
                airports[it.airportCode]?.name
            )
        } ?: emptyList(),
        checkInUrl = checkInUrl
    )

    /**
     * buildList keeps the order in which items are added, which is the order the cards appear on
     * screen.
     */
    private fun createProposalSegmentExperimentalItems(
        segment: ProposalSegment,
        segmentNumber: Int,
        departSchedule: TicketDetailsFlightsScheduleItem?,
    ): List<TicketDetailsItem> = buildList {
        // The header takes cities from the first and last flight of the segment.
        add(buildExperimentalTicketHeader(segment, ticketDetailsDataProvider.airports(proposal)))
        // Null schedules are skipped, so segments between the first and the last get no schedule
        // card.
        addNotNull(departSchedule)
        // Each flight is built with its neighbours so the card can set its shape and highlight
        // airport changes.
        segment.flights.forEachIndexed { index, currentFlight ->
            val prevFlight = if(index == 0) null else segment.flights.getOrNull(index - 1)
            add(buildExperimentalTicketFlight(
                prevFlight, segment.flights.getOrNull(index + 1),
                currentFlight, ticketDetailsDataProvider.airlines(), ticketDetailsDataProvider.airports(proposal),
                isFirstItemInBlock = prevFlight == null, isLastItemInBlock = index == (segment.flights.size - 1),
                segmentNumber = segmentNumber, flightNumber = index,
            ))
            // Transfer index matches flight index, so the stopover at index i sits between flight
            // i and flight i+1; flights without a stopover at that index get no transfer card.
            segment.stopovers.getOrNull(index)?.let {
                add(buildExperimentalTransferItem(it))
            }
        }
    }

    /**
     * first() and last() throw NoSuchElementException for a segment without flights.
     */
    private fun buildExperimentalTicketHeader(
        segment: ProposalSegment,
        airports: Map<String, AirportData>,
    ): TicketDetailsSegmentTitleItem {
        val firstFlight = segment.flights.first()
        val lastFlight = segment.flights.last()
        // Falls back to the airport code when the airports map has no city for it.
        val departureCity = airports[firstFlight.departure]?.city
            ?: firstFlight.departure
        val arrivalCity = airports[lastFlight.arrival]?.city
            ?:lastFlight.arrival
        return TicketDetailsSegmentTitleItem(departureCityName = departureCity, arrivalCityName = arrivalCity, timeInTheWay = segment.duration)
    }

    /**
     * Builds the experimental flight card, whose rounded shape depends on its place in the
     * segment's block of cards.
     */
    private fun buildExperimentalTicketFlight(
        prevFlight: Flight?, nextFlight: Flight?, flight: Flight,
        airlines: Map<String, AirlineData>,
        airports: Map<String, AirportData>,
        isFirstItemInBlock: Boolean, isLastItemInBlock: Boolean,
        segmentNumber: Int, flightNumber: Int,
    ): TicketDetailsSegmentFlightItem {
        val airlineName = airlines[flight.operatingCarrier]?.name.orEmpty()
        // One flight gives SINGLE_CARD; three flights give HEADER, MIDDLE and FOOTER in that
        // order. The four branches cover every combination of the two flags, so the final error
        // branch is never reached.
        val cardPostionType = if (isFirstItemInBlock && isLastItemInBlock)
            TicketDetailsSegmentFlightItem.CardPositionType.SINGLE_CARD
        else if (isFirstItemInBlock && !isLastItemInBlock)
            TicketDetailsSegmentFlightItem.CardPositionType.HEADER
        else if (!isFirstItemInBlock && isLastItemInBlock)
            TicketDetailsSegmentFlightItem.CardPositionType.FOOTER
        else if (!isFirstItemInBlock && !isLastItemInBlock)
            TicketDetailsSegmentFlightItem.CardPositionType.MIDDLE
        else error("FUCK LOGIC!")

        // True only when there is a previous flight and it lands at a different airport than this
        // one leaves from, for example arriving at SVO and departing from DME; the result feeds
        // departureHighlight.
        val isPrevArrivalEqualWithCurrentDeparture = prevFlight?.let { prevFlight.arrival != flight.departure } == true
        // Same check toward the next flight: true only when the next flight leaves from a
        // different airport than this one lands at; it feeds arrivalHighlight.
        val isNextDepartureEqualWithCurrentArrival = nextFlight?.let { nextFlight.departure != flight.arrival } == true
        return TicketDetailsSegmentFlightItem(
            flightMeta = flight.toFlightMeta(),
            airlineName = airlineName,
            airlineCode = flight.operatingCarrier,
            airlineColor = airlinesInfoRepository.getAirlineInfoSync(flight.operatingCarrier)?.uiColor,
            flightDuration = flight.duration,
            departureTime = flight.departureTime,
            departureDate = flight.departureDate,
            departureCityName = airports[flight.departure]?.city.orEmpty(),
            departureAirportName = airports[flight.departure]?.name.orEmpty(),
            departureIata = flight.departure,
            arrivalTime = flight.arrivalTime,
            arrivalDate = flight.arrivalDate,
            arrivalCityName = airports[flight.arrival]?.city.orEmpty(),
            arrivalAirportName = airports[flight.arrival]?.name.orEmpty(),
            arrivalIata = flight.arrival,
            transportationType = flight.transportationTypeExperemental(airports),
            cardPositionType = cardPostionType,
            segmentPositionInList = segmentNumber, flightPositionInList = flightNumber,
            departureHighlight = isPrevArrivalEqualWithCurrentDeparture,
            arrivalHighlight = isNextDepartureEqualWithCurrentArrival,
        )
    }

    /**
     * Builds the experimental layover card; the layover city is the city of the airport from which
     * the next flight departs.
     */
    private fun buildExperimentalTransferItem(stopover: Stopover): TicketDetailsSegmentLayoverItem {
        val airports = ticketDetailsDataProvider.airports(proposal)
        val stopOverAirport = stopover.nextFlight.departure
        val cityWithLayoverPlace = airports[stopOverAirport]?.city.orEmpty()
        // toSet drops repeated hint models, so each hint shows once.
        val layoverHints = layoverHintProvider.getHintsForTransfer(stopover)
            .map { it.toLayoverViewModel() }.toSet()

        return TicketDetailsSegmentLayoverItem(
            transferDuration = stopover.duration,
            hints = layoverHints,
            cityName = cityWithLayoverPlace,
        )
    }

    /**
     * Picks the card's transport type from the airport data of both ends and the flight's own
     * flags.
     */
    private fun Flight.transportationTypeExperemental(
        airports: Map<String, AirportData>,
    ): TicketDetailsSegmentFlightItem.TransportationType {
        val departureAirportInfo = airports[departure]
        val arrivalAirportInfo = airports[arrival]
        // Counts as a train when either end is a railway station or the flight itself is flagged
        // as a train.
        val isTrain = (departureAirportInfo?.isRailwayStation == true || arrivalAirportInfo?.isRailwayStation == true)
                || isTrain
        val isBus = (departureAirportInfo?.isBusStation == true || arrivalAirportInfo?.isBusStation == true)
                || isBus
        // Train is checked before bus, so a leg that matches both is shown as TRAIN.
        return when {
            isTrain -> TicketDetailsSegmentFlightItem.TransportationType.TRAIN
            isBus -> TicketDetailsSegmentFlightItem.TransportationType.BUS
            else -> TicketDetailsSegmentFlightItem.TransportationType.DEFAULT
        }
    }

    /**
     * Older layout for one segment: a header, then for each flight a transfer item (except before
     * the first) followed by the flight item.
     */
    private fun createProposalSegmentItems(
        segment: ProposalSegment,
        segmentNumber: Int,
    ): List<TicketDetailsItem> = mutableListOf<TicketDetailsItem>().apply {
        add(buildSegmentHeaderItem(segment, ticketDetailsDataProvider.airports(proposal)))
        // Baggage terms are indexed by segment number and then by flight index; null when baggage
        // info is unavailable or no terms are found.
        val baggageInfos = baggageInfo()?.get(segmentNumber)
        segment.flights.forEachIndexed { index, currentFlight ->
            val prevFlight = if(index == 0) null else segment.flights.getOrNull(index - 1)
            // Hands the flight over as nextFlight so the transfer item is built between it and the
            // previous flight.
            addAll(createFlightItems(
                prevFlight = prevFlight,
                nextFlight = currentFlight,
                flightBaggageInfo = baggageInfos?.flightsBaggageInfo?.get(index),
                segmentNumber = segmentNumber,
                flightNumber = index,
            ))
        }
    }

    /**
     * Returns one item for the first flight of a segment and two for each later one: the transfer
     * before it and the flight itself.
     */
    private fun createFlightItems(
        prevFlight: Flight?,
        nextFlight: Flight,
        flightBaggageInfo: BaggageInfo?,
        segmentNumber: Int,
        flightNumber: Int,
    ): List<TicketDetailsItem> = mutableListOf<TicketDetailsItem>().apply {
        // Russian locale selects the prepositional case of the layover city name.
        val isRuLanguage = localeRepository.isLanguageEquals("ru")
        // No previous flight means no layover to show.
        prevFlight?.let {
            add(
                buildTransferItem(
                    prevFlight = prevFlight,
                    flight = nextFlight,
                    airports = ticketDetailsDataProvider.airports(proposal),
                    transferHints = transferHints,
                    usePrCaseForCityName = isRuLanguage,
                    isHotelPromoEnabled = appBuildInfo.appType != BuildInfo.AppType.SDK
                )
            )
        }

        // Aircraft data and the remote config flag decide whether the title shows the plane model.
        add(
            buildFlightItem(
                flight = nextFlight,
                baggageInfo = flightBaggageInfo,
                airlines = ticketDetailsDataProvider.airlines(),
                airports = ticketDetailsDataProvider.airports(proposal),
                aircrafts = planesRepository.aircrafts,
                segmentNumber = segmentNumber,
                flightNumber = flightNumber,
                isAircraftEnabled = remoteConfigRepository.isAircraftFilterEnabled,
                showFlightInfoButton = isFlightInfoEnabled
            )
        )
    }

    /**
     * Builds the old-style flight card; checkInUrl is left at its default by the caller in this
     * builder.
     */
    private fun buildFlightItem(
        flight: Flight,
        baggageInfo: BaggageInfo?,
        airlines: Map<String, AirlineData>,
        airports: Map<String, AirportData>,
        aircrafts: Map<String, Aircraft>,
        segmentNumber: Int,
        flightNumber: Int,
        isAircraftEnabled: Boolean,
        checkInUrl: String? = null,
        showFlightInfoButton: Boolean = true,
    ): TicketDetailsSegmentFlightItemOld {
        // Get planeModel from aircrafts map
        val planeModel: String? = flight.equipment
            ?.let(aircrafts::get)
            ?.model

        val airlineName = airlines[flight.operatingCarrier]?.name.orEmpty()

        return TicketDetailsSegmentFlightItemOld(
            flightNumber = flight.number,
            duration = flight.duration,
            flightTitle = when {
                planeModel == null -> airlineName
                isAircraftEnabled -> planeModel
                else -> null
            } ?: airlineName,
            airlineName = airlineName,
            airlineCode = flight.operatingCarrier,
            isLowcoster = airlines[flight.operatingCarrier]?.isLowcost ?: false,
            departureDate = flight.departureDate,
            departureTime = flight.departureTime,
            departureCity = airports[flight.departure]?.city,
            departureAirport = airports[flight.departure]?.name,
            departureIata = flight.departure,
            arrivalDate = flight.arrivalDate,
            arrivalTime = flight.arrivalTime,
            arrivalCity = airports[flight.arrival]?.city,
            arrivalAirport = airports[flight.arrival]?.name,
            arrivalIata = flight.arrival,
            baggageDescription = BaggageInfoComposer.composeBaggageDescription(baggageInfo),
            transportationType = flight.transportationType(airports),
            segmentPositionInList = segmentNumber,
            flightPositionInList = flightNumber,
            technicalStops = flight.technicalStops?.map {
                // Unknown technical stop airports keep their code with a null name.
                TechnicalStopModel(
                    it.airportCode,
                    airports[it.airportCode]?.name
                )
            } ?: emptyList(),
            checkInUrl = checkInUrl,
            showFlightInfoButton = showFlightInfoButton
        )
    }

    /**
     * Same as the experimental header but for the Old item: the codes fall back in place of
     * missing city names, and first()/last() throw for an empty flight list.
     */
    private fun buildSegmentHeaderItem(
        segment: ProposalSegment,
        airports: Map<String, AirportData>,
    ): TicketDetailsSegmentTitleItemOld {

        val departCode = segment.flights.first().departure
        val arrivalCode = segment.flights.last().arrival
        val departCityName = airports[departCode]?.city ?: departCode
        val arrivalCityName = airports[arrivalCode]?.city ?: arrivalCode
        val duration = segment.duration

        return TicketDetailsSegmentTitleItemOld(
            origin = departCityName,
            destination = arrivalCityName,
            duration = duration
        )
    }

    /**
     * Builds the old-style layover item between prevFlight and flight; the layover length is the
     * flight's delay, treated as minutes.
     */
    private fun buildTransferItem(
        prevFlight: Flight,
        flight: Flight,
        airports: Map<String, AirportData>,
        transferHints: Map<String, TransferHintModel>,
        usePrCaseForCityName: Boolean,
        isHotelPromoEnabled: Boolean,
    ): TicketDetailsSegmentLayoverItemOld {
        val departAirportCode = flight.departure
        val airportData = airports[departAirportCode]
        val duration = flight.delay
        // toHours truncates, so 179 minutes gives 2 hours and is not long, while 180 minutes gives
        // 3 and is.
        val durationInHours = TimeUnit.MINUTES.toHours(duration.toLong())
        val prevFlightScheduledArrivalDate = DateUtils.dateTimeOf(prevFlight.arrivalDate, prevFlight.arrivalTime)
        val flightScheduledDepartureDate = DateUtils.dateTimeOf(flight.departureDate, flight.departureTime)
        // Compared with the device's current local time, so the same ticket can show the hotel
        // promo before the trip and hide it after.
        val currentDateTime = LocalDateTime.now()
        val isLongEnough = durationInHours >= 3

        // Overnight requires a long layover, both ends still in the future and the overnight
        // check; && stops early, so OvernightStopoverChecker runs only when the first three hold.
        val isOvernight = isLongEnough &&
                prevFlightScheduledArrivalDate.isAfter(currentDateTime) &&
                flightScheduledDepartureDate.isAfter(currentDateTime) &&
                OvernightStopoverChecker().isOvernight(prevFlight, flight)

        // prepositional case of the city name when requested, plain city name otherwise
        val cityName =
            if (usePrCaseForCityName) airportData?.getCases()?.get("pr") else airportData?.city
        return TicketDetailsSegmentLayoverItemOld(
            placeType = airportData.placeType(),
            transferDuration = duration,
            departureIata = departAirportCode,
            cityNamePr = cityName,
            airportName = airportData?.name ?: "",
            isSameAirport = prevFlight.arrival == flight.departure,
            hint = transferHints[prevFlight.flightId],
            isLongTransfer = isLongEnough,
            isHotelPromoVisible = isHotelPromoEnabled && isOvernight,
            stopoverStartDate = prevFlightScheduledArrivalDate,
            stopoverEndDate = flightScheduledDepartureDate
        )
    }

    // util
    fun baggageInfo(): List<ProposalSegmentBaggageInfo>? {

        // Agencies are read once here, since each read of agencies calls the data provider again.
        val agencyList = agencies

        // No baggage data is returned when the repository reports it unavailable or the proposal
        // has no agencies.
        if (baggageInfoRepository.isBaggageInfoAvailable() && agencyList.isNotEmpty()) {

            // Gate key and terms key of the terms in use, which depend on whether the baggage
            // upsell was added.
            val (marker, agency) = currentGateKeyAndTerms(
                proposal,
                isBaggageUpsellAdded,
                agencyList
            )

            // Null when the chosen gate or terms key is missing from the filtered native prices.
            val terms = proposal.filteredNativePrices[marker]?.get(agency)

            // One entry per segment; createProposalSegmentItems indexes it by segment number.
            return terms?.baggageInfo?.proposalSegmentBaggageInfoList
        }
        return null
    }

    // util
    private val subscriptionState: SubscribeState
        get() = when {
            // Order matters: unavailable subscriptions win over everything, and a proposal in
            // favorites counts as subscribed even while a task is running.
            !isSubscriptionAvailable -> SubscribeState.NOT_AVAILABLE
            proposal.isInFavorites -> SubscribeState.SUBSCRIBED
            // Without a sign no subscription task can be looked up.
            proposal.sign == null -> SubscribeState.UNSUBSCRIBED
            // Unsubscribing is checked before subscribing, so if both tasks exist the state is
            // UNSUBSCRIBING.
            proposal.sign?.let(::isUnsubscribeInProgress) == true -> SubscribeState.UNSUBSCRIBING
            proposal.sign?.let(::isSubscribeInProgress) == true -> SubscribeState.SUBSCRIBING
            else -> SubscribeState.UNSUBSCRIBED
        }

    /**
     * True while a subscribe task is queued for this sign in the tasks repository.
     */
    private fun isSubscribeInProgress(sign: String) =
        subscriptionTasksRepository.hasSubscriptionTask(
            sign,
            SubscriptionTask.TICKET_SUBSCRIBING_TASK
        )

    /**
     * True while an unsubscribe task is queued for this sign.
     */
    private fun isUnsubscribeInProgress(sign: String) =
        subscriptionTasksRepository.hasSubscriptionTask(
            sign,
            SubscriptionTask.TICKET_UNSUBSCRIBING_TASK
        )

    /**
     * Decided from the search parameters held by the data provider, not the ones passed to init.
     */
    private val isSubscriptionAvailable: Boolean
        get() = subscriptionAvailabilityInteractor.isSubscriptionAvailable(ticketDetailsDataProvider.searchParams())

    /**
     * Null when the proposal has no sorted agency codes for the known gates, or when the gates map
     * has no entry for the first agency.
     */
    private val cheapestAgency: GateData?
        get() {
            val gates = ticketDetailsDataProvider.gatesInfo()
            return if (proposal.sortedAgencyCodes(gates).isNotEmpty())
                gates[agencies.first()] else null
        }

    /**
     * Asked from the data provider on every read, so repeated reads cost repeated calls.
     */
    private val agencies: List<String>
        get() = ticketDetailsDataProvider.getAgencies(proposal)

    /**
     * With the baggage upsell added this throws IllegalStateException when no price with baggage
     * exists; otherwise it is the filtered total price.
     */
    private val currentPrice: Long
        get() = if (isBaggageUpsellAdded) {
            getCheapestPriceWithBaggage(proposal, agencies)
                ?: error("cheapestTermWithBaggagePrice can't be null")
        } else {
            proposal.totalPriceWithFilters
        }
    /**
     * The flight info button is hidden in the SDK build type.
     */
    private val isFlightInfoEnabled: Boolean
        get() = appBuildInfo.appType != BuildInfo.AppType.SDK
}
