/*
 * Holds the proposals from the latest filter result that are direct and whose flights share a
 * single operating carrier. The cache is seeded lazily from the current filtersResult, which must
 * be non-null when first touched or checkNotNull throws. Later filter results replace its contents
 * on the computation scheduler.
 */
package ru.cyvatix.repositories.results.directflights

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository

@Singleton
class DirectTicketsRepository @Inject constructor(
	private val searchDataRepository: SearchDataRepository,
	private val searchParamsRepository: SearchParamsRepository
) {

	private val directTicketsCache by lazy {
		// The copy-on-write list lets readers iterate while an update clears and refills it.
		CopyOnWriteArrayList(
			checkNotNull(searchDataRepository.filtersResult).proposals.extractDirectTickets()
		)
	}

	init {
		searchDataRepository.observeFiltersResult()
			.map { it.proposals.extractDirectTickets() }
			.doOnNext { filtersList ->
				directTicketsCache.clear()
				directTicketsCache.addAll(filtersList)
			}
			.subscribeOn(Schedulers.computation())
			.subscribe()
	}

	/**
	 * This returns the live cache itself, so its contents change with later updates.
	 */
	fun getDirectTickets(): List<Proposal> = directTicketsCache

	fun isRoundTripSearch() = searchParamsRepository.isTwoWayFlight()

	private fun List<Proposal>.extractDirectTickets(): List<Proposal> =
		filter { proposal -> proposal.isDirect && proposal.isSingleCarrier() }

	private fun Proposal.isSingleCarrier(): Boolean =
		allFlights.distinctBy { it.operatingCarrier }.size <= 1
}
