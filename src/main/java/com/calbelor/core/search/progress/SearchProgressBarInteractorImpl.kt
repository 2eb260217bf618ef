/*
 * Maps each search state the repository emits to a bar fill, shared by every subscriber of this
 * single instance.
 */
package com.calbelor.core.search.progress

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchProgressBarInteractorImpl @Inject constructor(
    searchRepository: SearchRepository,
    rxSchedulers: RxSchedulers
) : SearchProgressBarInteractor {

    /**
     * Canceled and Error map to 1 so the bar fills; distinctUntilChanged drops repeats, and
     * replay(1).refCount() hands the last value to each new subscriber over one shared upstream
     * subscription.
     */
    override val progressStream: Observable<Float> =
        searchRepository.searchStream
            .map { search ->
                when (search) {
                    is Search.Initial -> 0f
                    is Search.Progress -> gatesShare(search.gatesStatusMap)
                    is Search.Results -> if (search.isFinal) 1f else gatesShare(search.gatesStatusMap)
                    is Search.Canceled, is Search.Error -> 1f
                }
            }
            .distinctUntilChanged()
            .subscribeOn(rxSchedulers.computation())
            .replay(1)
            .refCount()

    /**
     * Example: {1=true, 2=false, 3=true, 4=false} gives 2/4 = 0.5, and an empty map gives 0
     * instead of 0/0.
     */
    private fun gatesShare(gatesStatus: Map<Int, Boolean>): Float =
        if (gatesStatus.isEmpty()) 0f else gatesStatus.count { it.value }.toFloat() / gatesStatus.size
}
