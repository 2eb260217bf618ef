/*
 * Sends the ticket-details event to GtmManager when a ticket is opened, pairing the current search
 * params with the transfer count.
 */
package ru.cyvatix.screen.results.stats

import javax.inject.Inject
import ru.cyvatix.analytics.GtmManager
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchParamsRepository

class ResultsLegacyStatisticsInteractor @Inject constructor(
  private val searchParamsRepository: SearchParamsRepository,
  private val gtmManager: GtmManager
) {

  fun sendStatsTicketOpenedEvent(proposal: Proposal) {
    val searchParams = searchParamsRepository.searchParams
    // The count is the flights in segment 0 minus one, so a direct flight gives "0" and two
    // flights give "1".
    val transfers = (proposal.getSegmentFlights(0).size - 1).toString()
    gtmManager.pushTicketDetailsEvent(searchParams, transfers, false)
  }
}
