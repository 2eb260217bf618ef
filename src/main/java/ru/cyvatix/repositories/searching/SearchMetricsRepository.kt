/*
 * Computes summary metrics over one search result and keeps them until the next calculation.
 * calculateMetrics replaces all six collectors with fresh instances, then feeds every proposal to
 * each of them in a single pass. Each getter delegates to its collector's get. Until
 * calculateMetrics has run, every getter returns null. Afterwards the values reflect only the most
 * recent search data. The sightseeing collector is the only one built with collaborators: the
 * layover checker and the shared search params repository.
 */
package ru.cyvatix.repositories.searching

import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.repositories.searching.metrics.BaggageInfoCoverageMetrics
import ru.cyvatix.repositories.searching.metrics.CheapestTicketPrice
import ru.cyvatix.repositories.searching.metrics.DirectTicketsCountMetrics
import ru.cyvatix.repositories.searching.metrics.FastestTicketMetrics
import ru.cyvatix.repositories.searching.metrics.PopularBaggageTicketsCountMetrics
import ru.cyvatix.repositories.searching.metrics.SightseeingTicketsCountMetrics
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.core.search.`object`.SearchData

@Singleton
class SearchMetricsRepository @Inject constructor(
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val searchParamsRepository: SearchParamsRepository
) {
    /**
     * Each of these collectors stays null until the first calculateMetrics call.
     */
    private var baggageInfoCoverage: BaggageInfoCoverageMetrics? = null
    private var directTicketsCountMetrics: DirectTicketsCountMetrics? = null
    private var fastestTicketMetrics: FastestTicketMetrics? = null
    private var cheapestTicketPrice: CheapestTicketPrice? = null
    private var sightseeingTicketsCountMetrics: SightseeingTicketsCountMetrics? = null
    private var popularBaggageTicketsCountMetrics: PopularBaggageTicketsCountMetrics? = null

    fun calculateMetrics(searchData: SearchData) {
        // New instances on every call, so no recorded state carries over from an earlier search.
        baggageInfoCoverage = BaggageInfoCoverageMetrics()
        directTicketsCountMetrics = DirectTicketsCountMetrics()
        fastestTicketMetrics = FastestTicketMetrics()
        cheapestTicketPrice = CheapestTicketPrice()
        sightseeingTicketsCountMetrics = SightseeingTicketsCountMetrics(sightseeingLayoverChecker, searchParamsRepository)
        popularBaggageTicketsCountMetrics = PopularBaggageTicketsCountMetrics()

        // With no proposals each collector keeps its initial state, and the getters report
        // whatever a fresh collector returns.
        for (proposal in searchData.proposals) {
            baggageInfoCoverage?.record(proposal)
            directTicketsCountMetrics?.record(proposal)
            fastestTicketMetrics?.record(proposal)
            cheapestTicketPrice?.record(proposal)
            sightseeingTicketsCountMetrics?.record(proposal)
            popularBaggageTicketsCountMetrics?.record(proposal)
        }
    }

    fun getBaggageInfoCoverage(): Float? {
        return baggageInfoCoverage?.get()
    }

    fun getDirectTicketsCount(): Int? {
        return directTicketsCountMetrics?.get()
    }

    fun getCheapestTicketPrice(): Long? {
        return cheapestTicketPrice?.get()
    }

    fun getPopularBaggageTicketCount(): PopularBaggageTicketsCountMetrics.PopularBaggageTicketsCount? {
        return popularBaggageTicketsCountMetrics?.get()
    }

    fun getFastestTicketDuration(): Int? {
        return fastestTicketMetrics?.get()
    }

    fun getSightseeingTicketsCount(): Int? {
        return sightseeingTicketsCountMetrics?.get()
    }
}
