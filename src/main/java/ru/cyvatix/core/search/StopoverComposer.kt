/*
 * Fills in stopovers for every segment of every proposal in a SearchData, in place. Each stopover
 * pairs two consecutive flights and takes country, visa and baggage-recheck data from the
 * segment's stopover DTOs, with the airports map as a fallback for the country.
 */
package ru.cyvatix.core.search

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.`object`.Stopover

class StopoverComposer {

  fun compose(searchData: SearchData) {
    val airports = searchData.airports
    searchData.proposals.forEach { proposal ->
      proposal.segments.forEach { segment ->
        segment.stopovers = buildStopoversForSegment(segment, airports)
      }
    }
  }

  fun buildStopoversForSegment(
    segment: ProposalSegment,
    airports: Map<String, AirportData>
  ): List<Stopover> {
    // windowed(2) gives n-1 pairs for n flights, so a segment with zero or one flight gets an
    // empty list; pair i is matched to stopoverDTOs[i], and getOrNull yields null when that entry
    // is missing.
    return segment.flights.windowed(2).mapIndexed { index, (prevFlight, nextFlight) ->
      val stopoverInfoDTO = segment.stopoverDTOs.getOrNull(index)
      // Falls back to the earlier flight's arrival airport, then to an empty string.
      val countryCode = stopoverInfoDTO?.countryCode ?: airports[prevFlight.arrival]?.countryCode ?: ""
      // A null DTO, null rules or null flag all count as false.
      val isVisaRequired = stopoverInfoDTO?.visaRules?.required == true
      val isBaggageRecheck = stopoverInfoDTO?.recheckBaggage == true
      Stopover(prevFlight, nextFlight, countryCode, isVisaRequired, isBaggageRecheck)
    }
  }
}
