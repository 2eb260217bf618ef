/*
 * Routes an incoming deeplink to a screen. It builds search parameters from the deeplink plus
 * stored preferences and closes overlays and sheets. It then picks one path: reuse the last search
 * results, leave an already matching hotel screen alone, start a fresh search, open the quick
 * search form, or launch the hotels tab. The last search is read from SearchRepository's stream,
 * and matching is done by comparing SearchParams fields. All navigation goes through AppRouter,
 * and the one asynchronous write, saving a destination to history, is kept with keepUntilDestroy.
 */
package com.calbelor.deeplink

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.AppRouter

import com.calbelor.common.search.startCitySearch
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.DeeplinkResolverInteractor.DeeplinkResolverViewModel.LaunchSearchFormData
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.navigator.SearchFormScreenNavigator
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.BuildInfo

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Disposable handling is delegated to a fresh CompositeDisposableComponent.Impl, which supplies
 * the keepUntilDestroy used for history writes.
 */
@Singleton
class DeeplinkResolverRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val profilePreferences: ProfilePreferences,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

  fun onNewDeeplink(launchSearchParams: LaunchSearchFormData) {
    val searchParams = convertToSearchParams(launchSearchParams)

    // Overlays and sheets are closed first, so the currentScreen checks below see the underlying
    // screen rather than something stacked on it.
    appRouter.closeAllOverlays()
    appRouter.closeSearchForm(animate = false)
    appRouter.closeModalBottomSheet()
    appRouter.closePersistentBottomSheet()

    val lastSearch = searchRepository.searchStream.value
    // Reusing the last search is never tried in instant builds, and otherwise needs both a
    // non-null last search and a match from searchResultsFitsSearchData.
    if (!buildInfo.isInstant && lastSearch != null && searchResultsFitsSearchData(lastSearch, searchParams)) {
      useCurrentSearchToShowDeeplink(lastSearch, searchParams)
    } else {
      val currentFragment = appRouter.currentScreen()
      // Branch order matters: a hotel screen already showing the same params wins even when the
      // deeplink asks to start a search.
      when {
        openedHotelFragmentFitsSearchData(currentFragment, searchParams) -> {
          Timber.tag(DEEPLINK_LOG_TAG).i("Deeplink data fits current hotel search. So, do nothing")
        }
        launchSearchParams.startSearch -> {
          // The params are saved to preferences before startSearch, which takes no search
          // arguments of its own.
          searchPreferences.searchParams.set(searchParams)
          saveDestinationDataToHistory(searchParams.destinationData)
          startSearch()
        }
        currentFragment is SearchFragment || currentFragment is HotelFragment -> {
          Timber.tag(DEEPLINK_LOG_TAG)
              .i("Deeplink data doesn't fit current search. So, show quick search form")
          SearchFormScreenNavigator.Impl(appRouter).openSearchForm(searchParams)
        }
        else -> {
          // This branch persists the params before launching HotelsTab, whereas the quick-form
          // branch passes them to the form directly.
          searchPreferences.searchParams.set(searchParams)
          Timber.tag(DEEPLINK_LOG_TAG).i("Open root search form on deeplink")
          appRouter.launch(HotelsTab)
        }
      }
    }
  }

  /**
   * Errors are only logged, and completion needs no action.
   */
  private fun saveDestinationDataToHistory(destinationData: DestinationData) {
    destinationHistoryStorage.addItem(destinationData)
        .subscribeBy(onError = { Timber.e(it) }, onComplete = {})
        .keepUntilDestroy()
  }

  /**
   * Falls back to the hotels tab without touching the stored search params.
   */
  fun onDeeplinkError() {
    appRouter.launch(HotelsTab)
  }

  /**
   * Hotel deeplinks open that hotel on top of the results, and any other destination just shows
   * the results list.
   */
  private fun useCurrentSearchToShowDeeplink(lastSearch: Search, searchParams: SearchParams) {
    Timber.tag(DEEPLINK_LOG_TAG).i("Deeplink data fits current search")
    when (val destinationData = searchParams.destinationData) {
      is DestinationData.Hotel -> openHotel(lastSearch, searchParams, destinationData)
      else -> openResults()
    }
  }

  private fun startSearch() {
    Timber.tag(DEEPLINK_LOG_TAG).i("Start search and launch progress")
    searchRepository.startCitySearch()
    appRouter.launch(HotelsTab, SearchFragment.create(searchFeatureDependencies()))
  }

  private fun openResults() {
    // The overlay is checked before the screen, so a SearchFragment shown as an overlay also
    // counts as already showing results.
    when (appRouter.currentOverlay() ?: appRouter.currentScreen()) {
      is SearchFragment -> {
        Timber.tag(DEEPLINK_LOG_TAG).i("Do nothing, cause we are already in results or in progress")
      }
      else -> {
        Timber.tag(DEEPLINK_LOG_TAG).i("Going to open search results")
        openSearchResultsAsRoot()
      }
    }
  }

  /**
   * Overlays are closed, results are opened in HotelsTab, then the tab back stack is cleared,
   * leaving results as the tab root. The fragment is returned so openHotel can use its router.
   */
  private fun openSearchResultsAsRoot(): SearchFragment {
    val fragment = SearchFragment.create(searchFeatureDependencies())
    appRouter.closeAllOverlays()
    appRouter.openScreen(fragment, HotelsTab)
    appRouter.clearTabBackStack()
    return fragment
  }

  private fun openHotel(lastSearch: Search, searchParams: SearchParams, destinationData: DestinationData.Hotel) {
    // hotelToOpen is null when the last search is not Results, lacks this hotel, or holds no
    // offers for it.
    val currentFragment = appRouter.currentOverlay() ?: appRouter.currentScreen()
    val hotelToOpen = findInSearch(destinationData, lastSearch)
    when {
      openedHotelFragmentFitsSearchData(currentFragment, searchParams) -> {
        Timber.tag(DEEPLINK_LOG_TAG).i("Do nothing, cause we are already in hotel screen")
      }
      hotelToOpen != null -> {
        Timber.tag(DEEPLINK_LOG_TAG).i("Going to open hotel screen from results")
        // A SearchFragment already on top is reused; otherwise one is opened as root, so the hotel
        // screen always gets a results router as its externalRouter.
        val currentSearchFragment = currentFragment as? SearchFragment ?: openSearchResultsAsRoot()
        val hotelFragment = HotelFragment.create(
            HotelScreenInitialData(
                hotelId = hotelToOpen.hotel.id,
                source = HotelSource.Results.List
            ),
            externalRouter = currentSearchFragment.component.router()
        )
        appRouter.openScreen(hotelFragment, HotelsTab)
      }
      else -> {
        // Reached when the results matched on params but hold no offers for this hotel.
        Timber.tag(DEEPLINK_LOG_TAG).i("Something wrong. Skip deeplink")
      }
    }
  }

  private fun openedHotelFragmentFitsSearchData(currentFragment: Fragment?, searchParams: SearchParams): Boolean {
    // True only for a HotelFragment whose repository params equal these params; blockingGet waits
    // for that value on the calling thread.
    return currentFragment is HotelFragment && currentFragment.component.hotelOffersRepository().searchParams.blockingGet() == searchParams
  }

  private fun hasOffersInSearch(destinationData: DestinationData.Hotel, results: Search.Results): Boolean {
    // False for non-final results, for a hotel absent from the results, and for a hotel whose
    // offers are null or empty.
    return results.isFinal && !results.hotels.find { it.hotel.id == destinationData.hotel.id }?.offers.isNullOrEmpty()
  }

  private fun findInSearch(destinationData: DestinationData.Hotel, search: Search?): GodHotel? {
    // Unlike hasOffersInSearch, this does not require final results; it returns null if the search
    // is not Results, the hotel is missing or its offers are empty.
    return (search as? Search.Results)?.hotels?.find { it.hotel.id == destinationData.hotel.id }?.takeIf { it.offers.isNotEmpty() }
  }

  /**
   * For example, last results for the same destination, dates, guests and currency fit even if
   * hotelSelection differs. A hotel deeplink also fits, whatever its dates, when final results
   * already list that hotel with offers.
   */
  private fun searchResultsFitsSearchData(lastSearch: Search, searchParams: SearchParams): Boolean {
    val destinationData = searchParams.destinationData
    val lastResults = lastSearch as? Search.Results
    return lastResults != null &&
        (equalsIgnoreSelection(lastResults.initialData.searchParams, searchParams) || (destinationData is DestinationData.Hotel && hasOffersInSearch(destinationData, lastResults)))
  }

  /**
   * Only currency is compared from additionalData, so selection and lastUpdateTimestamp never
   * affect the result.
   */
  private fun equalsIgnoreSelection(current: SearchParams, params: SearchParams): Boolean {
    return current.destinationData == params.destinationData &&
        current.calendarData == params.calendarData &&
        current.guestsData == params.guestsData &&
        current.additionalData.currency == params.additionalData.currency
  }

  /**
   * Missing dates or guests fall back to the stored params: a deeplink with calendarData but null
   * guestsData keeps its own dates and the stored guests. Currency always comes from profile
   * preferences, the selection from the deeplink, and the timestamp is the current time.
   */
  private fun convertToSearchParams(launchSearchFormData: LaunchSearchFormData): SearchParams {
    val currentSearchParams = searchPreferences.searchParams.get()
    return SearchParams(
        destinationData = launchSearchFormData.destinationData,
        calendarData = launchSearchFormData.calendarData ?: currentSearchParams.calendarData,
        guestsData = launchSearchFormData.guestsData ?: currentSearchParams.guestsData,
        additionalData = AdditionalData(profilePreferences.currency.get(), launchSearchFormData.hotelSelection),
        lastUpdateTimestamp = System.currentTimeMillis()
    )
  }

  companion object {
    /**
     * Tag shared by every deeplink routing log line here.
     */
    const val DEEPLINK_LOG_TAG = "DeeplinkResolving"
  }
}
