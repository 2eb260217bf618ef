/*
 * Holds the history screen's logic over the history repository, search params storage and search
 * manager. Clearing history and removing an item change the server first and the local store only
 * once that server step completes, while local updates depend on connectivity. Recommendations and
 * stored history items are turned into SearchParams, which are either saved to storage or handed
 * to the search manager.
 */
package ru.cyvatix.screen.history.interactor

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.api.history.converters.HistoryItemConverter
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.search.SearchManager
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.DateUtils

class HistoryInteractor @Inject constructor(
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider,
    private val historyRepository: HistoryRepository,
    private val preferences: SharedPreferences,
    private val searchManager: SearchManager,
    private val searchParamsStorage: SearchParamsStorage,
    private val viewModelFactory: HistoryViewModelFactory,
    private val profileStorage: ProfileStorage
) {

    fun clearLocalHistory() = historyRepository.clearLocalHistory()

    fun clearHistory(): Completable {
        // Only the first emitted auth status is used, so the Completable finishes instead of
        // following later status changes; if the remote clear fails, doOnComplete is skipped and
        // local history stays.
        return profileStorage.observeAuthStatus().firstElement()
            // auth status 0 means the user is logged in
            .map { it == 0 }
            .flatMapCompletable { isLoggedIn ->
                if (isLoggedIn) {
                    historyRepository.clearRemoteHistory()
                } else {
                    Completable.complete()
                }
            }
            .doOnComplete { clearLocalHistory() }
    }

    /**
     * Without connectivity this completes at once and leaves local history untouched.
     */
    fun updateLocalHistory(): Completable =
        if (deviceDataProvider.isInternetAvailable()) historyRepository.updateLocalHistory()
        else Completable.complete()

    fun loadLocalHistory(): Single<HistoryViewModel> =
        historyRepository.fetchLocalHistory().map(viewModelFactory::toViewModel)

    /**
     * The local row is deleted only after the server removal completes; on error both copies
     * remain, which is why the database id and the server id are passed separately.
     */
    fun removeHistoryItem(databaseItemId: Long, serverItemId: Long) = historyRepository
        .removeItemFromServer(serverItemId)
        .doOnComplete { historyRepository.removeLocalItem(databaseItemId) }

    fun isOnline(): Boolean = deviceDataProvider.isInternetAvailable()

    fun paramsValid(searchParams: SearchParams): Boolean = DateUtils.isDepartureDateValid(searchParams)

    fun setRecommendationSearchParams(iata: String?) {
        // The outbound leg runs from the origin IATA stored in preferences to the given code; a
        // missing stored origin or a null iata leaves that field null.
        val to = Segment().also {
            it.origin = preferences.getString("search[params_attributes][origin_iata]", null)
            it.destination = iata
            it.date = DateUtils.getNextWeekdaysPlusDays(3, 0)
        }
        val ret = Segment().also {
            // The return leg swaps the outbound origin and destination.
            it.origin = to.destination
            it.destination = to.origin
            it.date = DateUtils.getNextWeekdaysPlusDays(3, 8)
        }

        // A round trip with fixed passenger counts and trip class, in the currency currently set
        // in app preferences, tagged with the History search source.
        val searchParams = SearchParams.Builder()
            .passengers(Passengers(1, 0, 0))
            .addSegment(to)
            .addSegment(ret)
            .tripClass("Y")
            .currency(appPreferences.currency.get())
            .source(SearchSource.History.searchParamsSource)
            .build()

        // The stored recommendation price is reset to 0 before the new params are saved.
        preferences.edit().putLong("search_recommendation_price", 0).apply()
        searchParamsStorage.saveSearchParams(searchParams)
    }

    fun saveSearchParams(searchParams: SearchParams) = searchParamsStorage.saveSearchParams(searchParams)

    fun startSearch(searchParams: SearchParams) =
        searchManager.prepareAndStartSearch(searchParams, SearchSource.History)

    /**
     * The currency is read when the item is converted, so the params carry the app's current
     * currency setting.
     */
    fun getSearchParams(historyItemId: Long): Single<SearchParams> = historyRepository
        .getHistoryItem(historyItemId)
        .map { HistoryItemConverter.toSearchParams(it, appPreferences.currency.get()) }
}
