package ru.cyvatix.screen.airlines.interactor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.screen.airlines.model.AirlineViewModel

/**
 * Airlines of the local directory whose name or IATA code contains the search text (case is
 * ignored), sorted by name. Airlines without a name are left out.
 */
class AirlinesInteractor @Inject constructor(
    private val airlinesRepository: AirlinesInfoRepository
) {

    fun observe(searchText: String): Single<List<AirlineViewModel>> {
        // Trimmed so that surrounding spaces do not block matches: "  su " searches for "su", and
        // blank text returns every named airline.
        val query = searchText.trim()
        // Blank names are dropped before mapping, so no result has an empty name. Sorting compares
        // names lowercased, so case does not change the order. The directory is read on io and the
        // list is delivered on the main thread.
        return airlinesRepository.getAirlineInfoList()
            .map { airlines ->
                airlines
                    .asSequence()
                    .filter { !it.name.isNullOrBlank() }
                    .map { AirlineViewModel.from(it) }
                    .filter { query.isEmpty() || it.name.contains(query, true) || it.iata.contains(query, true) }
                    .sortedBy { it.name.toLowerCase() }
                    .toList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
