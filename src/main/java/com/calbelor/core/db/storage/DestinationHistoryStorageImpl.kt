/*
 * Keeps a history of searched destinations in a Room table and streams it back as domain objects.
 * addItem writes on the io scheduler and then trims the table. insert runs before keepLatest so
 * that the trim also counts the new row. observeHistory maps every table snapshot the dao emits.
 */
package com.calbelor.core.db.storage

import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.db.dao.DestinationHistoryDao
import com.calbelor.core.db.entity.DestinationDataEntity
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

/**
 * The last MAX_ITEMS cities, hotels and pois searched for. Map points and the user's location
 * are not kept.
 */
internal class DestinationHistoryStorageImpl(
    private val dao: DestinationHistoryDao,
    private val rxSchedulers: RxSchedulers
) : DestinationHistoryStorage {

    override fun addItem(destinationData: DestinationData): Completable =
        Completable.fromAction {
            // Any other kind of destination completes without writing anything.
            if (destinationData is DestinationData.City ||
                destinationData is DestinationData.Hotel ||
                destinationData is DestinationData.Poi
            ) {
                dao.insert(DestinationDataEntity.create(destinationData))
                dao.keepLatest(MAX_ITEMS)
            }
        }.subscribeOn(rxSchedulers.io())

    override fun observeHistory(): Observable<List<DestinationData>> =
        dao.observeAll()
            .map { entities ->
                entities.mapNotNull { entity ->
                    try {
                        entity.toDestinationData()
                    } catch (e: IllegalStateException) {
                        // A row that throws IllegalStateException on conversion is logged and
                        // dropped, so one bad row does not end the stream. Any other exception
                        // still reaches subscribers as an error.
                        Timber.w(e)
                        null
                    }
                }
            }
            .toObservable()
            .subscribeOn(rxSchedulers.io())

    private companion object {
        const val MAX_ITEMS = 10
    }
}
