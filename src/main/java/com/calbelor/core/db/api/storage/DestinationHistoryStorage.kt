package com.calbelor.core.db.api.storage

import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The destinations the user searched for, the latest first.
 */
interface DestinationHistoryStorage {

    fun addItem(destinationData: DestinationData): Completable

    /**
     * Each emission is the whole list, newest first.
     */
    fun observeHistory(): Observable<List<DestinationData>>
}
