/*
 * Collects the details of the opened ticket into the shared ResultsStatistics data and then
 * triggers its events. It also copies baggage fields into the persistent results data and passes
 * the ticket types to the browser statistics. Other methods update single fields, such as the
 * search route or the filters flag, or build purchase params from the brand-ticket repository.
 */
package ru.cyvatix.screen.results.stats

import javax.inject.Inject
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchase_browser.statistics.model.BoughtTicketParams
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.StatsConverters
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.extentions.codeshare

class ResultsStatisticsInteractor @Inject constructor(
  private val badgesInteractor: BadgesInteractor,
  private val baggageInfoRepository: BaggageInfoRepository,
  private val brandTicketRepository: BrandTicketRepository,
  private val browserStatisticsInteractor: BrowserStatisticsInteractor,
  private val filtersStatsPersistentData: FiltersStatsPersistentData,
  private val sightseeingLayoverChecker: SightseeingLayoverChecker,
  private val planesRepository: PlanesRepository,
  private val referringScreenRepository: ReferringScreenRepositoryInterface,
  private val resultsStatistics: ResultsStatistics,
  private val resultsStatsPersistentData: ResultsStatsPersistentData,
  private val searchDataRepository: SearchDataRepository,
  private val searchParamsRepository: SearchParamsRepository
) {

  /**
   * This only clears the persisted filters flag; no event is tracked here.
   */
  fun sendStatsFiltersResetEvent() {
    resultsStatsPersistentData.filtersApplied = false
  }

  /**
   * Updates the route in the shared stats data, so the next TicketOpen event reports the switched
   * route.
   */
  fun sendMetropolisSwitchedEvent() {
    resultsStatistics.resultsStatsData.setSearchRoute(searchParamsRepository.searchParams)
  }

  fun saveBoughtTicketStatsParams() {
    browserStatisticsInteractor.fillBuyStatisticsPersistentData(generateBoughtTicketStatsParams())
  }

  fun generateBoughtTicketStatsParams(): BoughtTicketParams {
    // Throws IllegalStateException when no brand-ticket proposal or advertisement is stored.
    val advertProposal = brandTicketRepository.advertProposal ?: error("Required value was null.")
    val advertisement = brandTicketRepository.advertisement ?: error("Required value was null.")
    val searchData = searchDataRepository.getSearchData()
    val searchParams = searchParamsRepository.searchParams
    // The price key is null when the gate has no entry in filteredNativePrices, and first() throws
    // if that entry is an empty map.
    return BoughtTicketParams(
      advertProposal,
      searchParams,
      advertisement.params.gateId,
      searchData?.airlines,
      searchData?.gatesInfo,
      advertProposal.filteredNativePrices[advertisement.params.gateId]?.keys?.first(),
      searchData?.searchId,
      false,
      false,
      null,
      null
    )
  }

  /**
   * Baggage upsell data is taken from filteredProposal, while every other field comes from
   * proposal.
   */
  fun sendTicketOpenEvent(proposal: Proposal, filteredProposal: Proposal, position: Int) {
    val searchData = searchDataRepository.getSearchData()
    val searchParams = searchParamsRepository.searchParams
    val proposalBadges = badgesInteractor.allBadgesOf(proposal)

    resultsStatistics.resultsStatsData.apply {
      setAirline(searchData?.airlines, proposal.validatingCarrier)
      price = proposal.bestPrice
      filterApplied = filtersStatsPersistentData.appliedFilters
      airports = proposal.segmentsAirports.flatten()
      setSearchRoute(searchParams)
      flightDuration = DateUtils.convertMinutesToHMString(proposal.durationInMinutes)
      setNumConnections(proposal)
      // Converted badge types, with "charter" appended for charter proposals; for example, with no
      // badges on a charter flight the list is ["charter"].
      types = StatsConverters.ProposalTypesListConverter.convert(proposalBadges)
        .orEmpty()
        .let { if (proposal.isCharter) it + "charter" else it }
      sorting = searchDataRepository.getSortingType()
      indexNumber = position
      codeShare = proposal.codeshare()
      referringScreen = referringScreenRepository.getCurrentReferringScreen()
      // Cleared on each open, so a value from an earlier ticket cannot carry over into this event.
      ticketUpsellPriceDiff = null
      setAircraftsCoverage(
        proposal.allFlights,
        planesRepository.aircrafts.keys
      )
      setBaggageUpsellFeatureData(
        proposal = filteredProposal,
        baggageInfoAvailable = baggageInfoRepository.isBaggageInfoAvailable(),
        gatesInfo = searchDataRepository.getSearchData()?.gatesInfo.orEmpty()
      )
    }.also {
      // This runs after setBaggageUpsellFeatureData, so the persisted baggage fields receive the
      // values just computed for this ticket.
      resultsStatsPersistentData.apply {
        baggageDefault = it.baggageDefault
        baggageAvailable = it.baggageAvailable
        baggageUpsell = it.baggageUpsell
        baggageUpsellPrice = it.baggageUpsellPrice
      }
    }.apply {
      // Only the first badge is reported, as a one-item list; this is null when the proposal has
      // no badges or the converter returns null.
      badges = proposalBadges.firstOrNull()
        ?.let(StatsConverters.BadgeConverter::convert)
        ?.let { listOf(it) }
    }.apply {
      this.searchParams = searchParams
      hasSightseeingLayover = sightseeingLayoverChecker.hasSightseeingLayover(
        proposal,
        searchParamsRepository.departureCountry
      )
    }

    // Reads types after the block above has set them for this ticket.
    browserStatisticsInteractor.fillSelectedTicketTypes(resultsStatistics.resultsStatsData.types)

    // This must come last, because sendTicketOpen reads the stats data filled above.
    resultsStatistics.sendTicketOpen()
  }

  fun sendAdView() = resultsStatistics.sendAdView()

  fun sendAdClick() = resultsStatistics.sendAdClick()
}
