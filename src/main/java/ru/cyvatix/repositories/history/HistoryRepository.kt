/*
 * Keeps search history in the local database and, for a logged-in user, mirrors it to the history
 * service. Server work is returned as Rx Single or Completable. Local reads and writes run
 * directly on the caller's thread, except in getHistoryItem and fetchLocalHistory, which wrap them
 * in fromCallable. On login, local items are uploaded first, then the server list is fetched and
 * written locally, reusing local ids for equal items. A new item goes to the server first and is
 * stored locally with the returned server id, after any duplicates are removed.
 */
package ru.cyvatix.repositories.history

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.JvmField
import ru.cyvatix.api.history.HistoryService
import ru.cyvatix.api.history.converters.HistoryItemConverter
import ru.cyvatix.api.history.entity.HistoryApiModel
import ru.cyvatix.api.history.entity.HistoryUpdateParams
import ru.cyvatix.api.history.entity.NewHistoryItemParam
import ru.cyvatix.api.history.entity.User
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.db.objects.HistorySegmentDbModel
import ru.cyvatix.repositories.profile.ProfileStorage
import timber.log.Timber

@Singleton
class HistoryRepository @Inject constructor(
    private val historyService: HistoryService,
    private val profileStorage: ProfileStorage,
    dbManager: CyvatixDbManager
) {
    @JvmField
    val MAX_ITEMS_IN_HISTORY = 20
    private val historyModel = dbManager.historyModel

    /**
     * Uploading before fetching means the fetched list already holds the local items. If the
     * upload fails, the chain stops and nothing is fetched or written.
     */
    fun updateOnLogin(): Completable {
        return sendHistoryToServer(getLocalHistory())
            .andThen(fetchHistoryFromServer())
            .doOnSuccess { replaceLocalHistory(it) }
            .ignoreElement()
    }

    /**
     * If the server call fails, the item is not stored locally either.
     */
    fun addItemToHistory(item: HistoryDbModel): Single<Long> {
        return addHistoryItemToServer(item)
            .doOnSuccess { addItemToLocalHistory(it, item) }
    }

    /**
     * A logged-out user gets server id 0 with no network call.
     */
    fun addHistoryItemToServer(item: HistoryDbModel): Single<Long> {
        return if (profileStorage.isLoggedIn()) {
            historyService
                .addToHistory(NewHistoryItemParam(HistoryItemConverter.toHistoryApiModel(item)))
                .map { it.serverId }
        } else Single.just(0L)
    }

    fun removeLocalItem(itemId: Long) {
        removeLocalHistoryItem(itemId)
    }

    fun removeItemFromServer(itemId: Long): Completable {
        return if (profileStorage.isLoggedIn())
            historyService.deleteItem(itemId.toString())
        else Completable.complete()
    }

    fun fetchHistoryFromServer(): Single<List<HistoryDbModel>> {
        return historyService.loadHistory()
            .map { it.map { historyItem -> HistoryItemConverter.toHistoryObject(historyItem) } }
    }

    /**
     * Server items are matched to local ones by HistoryDbModel equality. A fetched item equal to
     * local id 5 takes id 5, so createOrUpdateAll updates that row instead of adding a copy. Local
     * items with no match are left in place.
     */
    fun replaceLocalHistory(newHistory: List<HistoryDbModel>) {
        val localHistory = getLocalHistory()
        val map = mutableMapOf<HistoryDbModel, HistoryDbModel>()
        for (history in localHistory) {
            map[history] = history
        }
        for (history in newHistory) {
            map[history]?.let {
                history.id = it.id
            }
        }
        historyModel.createOrUpdateAll(newHistory)
    }

    fun updateLocalHistory(): Completable {
        return if (profileStorage.isLoggedIn()) fetchHistoryFromServer().doOnSuccess { replaceLocalHistory(it) }
            .ignoreElement() else Completable.complete()
    }

    /**
     * If getById returns null, the cast throws inside fromCallable and reaches the subscriber as
     * an error.
     */
    fun getHistoryItem(historyItemId: Long): Single<HistoryDbModel> {
        return Single.fromCallable {
            historyModel.getById(historyItemId) as HistoryDbModel
        }
    }

    /**
     * Sorts newest first by id and keeps at most MAX_ITEMS_IN_HISTORY. With ids 1..25 it returns
     * 25 down to 6. Any read failure wipes the local history and emits an empty list.
     */
    fun fetchLocalHistory(): Single<List<HistoryDbModel>> {
        return Single.fromCallable {
            getLocalHistory().sortedByDescending { it.id }
                .take(MAX_ITEMS_IN_HISTORY)
        }
            .doOnError {
                dropLocalHistory()
            }
            .onErrorReturn { emptyList() }
    }

    fun clearLocalHistory() {
        historyModel.flush()
    }

    fun clearRemoteHistory(): Completable {
        return historyService.clearHistory()
    }

    /**
     * Passing false keeps items whose first origin and destination match but whose first date
     * differs.
     */
    fun findItemsDistinctByDates(searchParams: SearchParams): List<HistoryDbModel> {
        return getLocalHistory().filter {
            areSegmentsTheSame(it.segments, searchParams.segments, false)
        }
    }

    fun findItemsWithSameIatasAndDates(searchParams: SearchParams): List<HistoryDbModel> {
        return getLocalHistory().filter { areSegmentsTheSame(it.segments, searchParams.segments, true) }
    }

    // Only the first segment of each list is compared
    fun areSegmentsTheSame(
        historySegments: List<HistorySegmentDbModel>,
        searchParamsSegments: List<Segment>,
        datesShouldBeSame: Boolean
    ): Boolean {
        // Lists of different length never match. Two empty lists match whatever datesShouldBeSame
        // is.
        if (historySegments.size != searchParamsSegments.size) return false
        if (historySegments.isEmpty()) return true
        val firstHistorySegment = historySegments[0]
        val firstSearchParamsSegment = searchParamsSegments[0]
        if (firstHistorySegment.origin != firstSearchParamsSegment.origin
            || firstHistorySegment.destination != firstSearchParamsSegment.destination
        ) return false
        // With datesShouldBeSame false the result is inverted: first dates of equal value give
        // false, and differing first dates give true.
        return if (datesShouldBeSame) firstHistorySegment.date == firstSearchParamsSegment.date
        else firstHistorySegment.date != firstSearchParamsSegment.date
    }

    private fun createHistoryUpdateParams(items: List<HistoryApiModel>): HistoryUpdateParams {
        return HistoryUpdateParams(User(items))
    }

    /**
     * The unchecked cast assumes historyModel.all holds only HistoryDbModel objects.
     */
    private fun getLocalHistory() = historyModel.all as List<HistoryDbModel>

    private fun sendHistoryToServer(history: List<HistoryDbModel>): Completable {
        return Single.just(
            history.map {
                HistoryItemConverter.toHistoryApiModel(it)
            }
        ).flatMapCompletable {
            historyService.updateHistory(
                createHistoryUpdateParams(it)
            )
        }
    }

    /**
     * Duplicates are deleted before the add, so the new item ends up as the only stored copy.
     */
    private fun addItemToLocalHistory(serverId: Long, item: HistoryDbModel) {
        item.serverId = serverId
        removeDuplicates(item)
        historyModel.add(item)
    }

    private fun removeLocalHistoryItem(item: Long) {
        historyModel.deleteById(item)
    }

    private fun dropLocalHistory() {
        // Flush errors are logged and swallowed, so the onErrorReturn fallback in
        // fetchLocalHistory still emits an empty list.
        try {
            historyModel.flush()
        } catch (exception: DatabaseException) {
            Timber.e(exception)
        }
    }

    /**
     * Items count as duplicates when segment lists, trip class and passengers are all equal; any
     * dates kept in segments take part through list equality.
     */
    private fun removeDuplicates(newItem: HistoryDbModel) {
        val duplicateItemsIds = getLocalHistory().filter {
            it.segments == newItem.segments
                    && it.tripClass == newItem.tripClass
                    && it.passengers == newItem.passengers
        }.map {
            it.id
        }.toSet()
        if (duplicateItemsIds.isNotEmpty()) {
            historyModel.deleteIds(duplicateItemsIds)
        }
    }
}
