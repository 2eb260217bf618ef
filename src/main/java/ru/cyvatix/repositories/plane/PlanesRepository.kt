/*
 * Refreshes a stored list of aircraft types from the planes service and exposes it as a map keyed
 * by IATA code. The map is built once, on first access. A refresh that finishes later updates the
 * storage but not a map already read.
 */
package ru.cyvatix.repositories.plane

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.repositories.plane.source.AircraftStorage
import timber.log.Timber
import java.io.InvalidObjectException
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.planes.model.response.AircraftTypesResponse

@Singleton
class PlanesRepository @Inject constructor(
    private val planesService: PlanesService,
    private val storage: AircraftStorage,
) {

    val aircrafts: Map<String, Aircraft> by lazy { getCachedAircrafts() }

    private var disposable: Disposable = Disposables.empty()

    fun startUpdatePlanesCache() {
        // Cancels any refresh still running, so only the latest request writes to storage.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }

        disposable = planesService.aircraftTypes()
            .map { it.toAircraftList() }
            .subscribeOn(Schedulers.io())
            .subscribe({ storage.set(it) }, { Timber.w(it) })
    }

    private fun getCachedAircrafts(): Map<String, Aircraft> {
        return storage.get()
            .associateBy { it.iata.orEmpty() }
    }

    private fun AircraftTypesResponse.toAircraftList(): List<Aircraft> {
        // An empty list is raised as an error that is only logged, so the stored list is never
        // overwritten with nothing.
        return if (items.isNotEmpty()) {
            items
        } else throw InvalidObjectException("Field 'AircraftsResponse.items' is empty")
    }
}
