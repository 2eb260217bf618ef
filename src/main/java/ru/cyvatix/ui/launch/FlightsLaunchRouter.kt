/*
 * Routes app launches into the flights search tab. An incoming Intent is classified by its URI
 * scheme or a widget extra, parsed into a search-params builder, and completed with the stored
 * currency and the launch source. It then either starts a search or prefills the search form.
 * Starting a search first resolves origin and destination cities on an IO thread, and falls back
 * to the form when both resolve to one city or the lookup fails. Any params that reach the form
 * are saved to SearchParamsStorage before the tab is launched.
 */
package ru.cyvatix.ui.launch

import kotlin.jvm.Throws
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import cyvatix.common.navigation.AppRouter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.R
import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launch_features.BadLaunchException
import ru.cyvatix.launch_features.intent_parser.BaseSearchUrlParser
import ru.cyvatix.launch_features.intent_parser.CompatSearchParamsParser
import ru.cyvatix.launch_features.intent_parser.SearchParamsParser
import ru.cyvatix.launch_features.intent_parser.WidgetParamsParser
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.repositories.searching.SearchParamsStorage
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.search.SearchConfig
import ru.cyvatix.search.SearchManager
import ru.cyvatix.ui.DialogDelegate
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.DateUtils

class FlightsLaunchRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val buildInfo: AppBuildInfo,
    private val sharedPreferences: SharedPreferences,
    private val searchParamsStorage: SearchParamsStorage,
    private val searchManager: SearchManager,
    private val placesRepository: PlacesRepository
) {

    fun openFlights() {
        showSearchForm()
    }

    /**
     * Throws when buildParserFrom recognises no launch type. Returns a Disposable only when a city
     * check and search were started, and null in every other case; the returned Disposable belongs
     * to the caller.
     */
    @Throws(BadLaunchException::class)
    fun openFlights(intent: Intent, source: SearchSource, dialogDelegate: DialogDelegate): Disposable? {
        val parser: BaseSearchUrlParser = buildParserFrom(intent)
        val paramsBuilder = parser.parseParams(intent)
        // A null builder means the parser found nothing usable, so an empty form is shown and
        // nothing is saved.
        if (paramsBuilder == null) {
            showSearchForm()
            return null
        }
        val params = paramsBuilder
            .currency(CyvatixDependencies.get().appPreferences().currency.get())
            .source(source.searchParamsSource)
            .build()
        val ticketHash = getTicketHashIfAvailable(intent)
        // A search needs both the start flag and a valid departure date. Otherwise the form is
        // prefilled, and the error dialog appears only when the date is the reason, not when
        // start_search disabled the search.
        return if (isNeedStartSearch(intent) && DateUtils.isDepartureDateValid(params)) {
            startSearch(source, params, ticketHash)
        } else {
            showSearchForm(params)
            if (!DateUtils.isDepartureDateValid(params)) {
                dialogDelegate.createDialog(ErrorDialog.create(ru.cyvatix.base.R.string.bad_launch_dates_outdated, null, ru.cyvatix.base.R.string.dialog_title_error))
            }

            null
        }
    }

    @Deprecated(message = "SearchRootFragment responsible for this logic")
    fun openFlightsDefault() {
        val searchStatus: CyvatixSearchStatus? = searchManager.getSearchStatus()
        searchStatus?.let {
            // SEARCHING, ERROR and CANCELED all reopen the searching screen and FINISHED opens
            // results. Any other status, or a null status, falls through to an empty search form.
            when (searchStatus) {
                CyvatixSearchStatus.SEARCHING,
                CyvatixSearchStatus.ERROR,
                CyvatixSearchStatus.CANCELED -> {
                    appRouter.launch(SearchTab, SearchingFragmentFactory.createFragment())
                    return
                }
                CyvatixSearchStatus.FINISHED -> {
                    appRouter.launch(SearchTab, ResultsFragment()
                    )
                    return
                }
                else -> {}
            }
        }

        showSearchForm()
    }

    fun openFlightsWithLastSearch() {
        // Defaults to false when the flag was never written; it selects which stored params
        // variant is loaded for the shortcut search.
        val isComplex: Boolean = sharedPreferences.getBoolean(IS_LAST_SEARCH_COMPLEX, false)
        val searchParams = searchParamsStorage.getSearchParams(
            SearchSource.Shortcut.searchParamsSource,
            isComplex
        )
        // The search is started before the searching screen is launched.
        searchManager.prepareAndStartSearch(searchParams, SearchSource.Shortcut)
        appRouter.launch(SearchTab, SearchingFragmentFactory.createFragment())
    }

    fun switchToFlights() {
        appRouter.switchTab(SearchTab)
    }

    private fun startSearch(source: SearchSource, searchParams: SearchParams, ticketHash: String?): Disposable {
        val searchConfigBuilder = SearchConfig.Builder()
        ticketHash?.let { searchConfigBuilder.selectedTicketHash(ticketHash) }
        // Only the first segment's origin and destination are compared.
        val segment = searchParams.getSegments()[0] as Segment

        // Emits true when both IATA codes resolve to the same cityCode, for example two airport
        // codes that belong to one city. An error from either lookup skips to the error handler
        // below.
        return Singles
            .zip(
                placesRepository.getCityForIataInSearchable(segment.getOrigin()),
                placesRepository.getCityForIataInSearchable(segment.getDestination()),
                { item1: PlaceAutocompleteItem,
                  item2: PlaceAutocompleteItem
                ->
                    item1.cityCode == item2.cityCode
                }
            )
            .flatMapCompletable { couldCityIatasBeTheSame ->
                (if (couldCityIatasBeTheSame) Completable.error(
                    BadLaunchException(
                        "city iatas the same",
                        ru.cyvatix.core.R.string.search_toast_destinations_equality
                    )
                ) else Completable.complete())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on the main thread only after the city check completed without error.
                    searchManager.prepareAndStartSearch(searchParams, source, searchConfigBuilder.build())
                    appRouter.launch(SearchTab, SearchingFragmentFactory.createFragment())
                },
                { showSearchForm(searchParams) }
            )
    }

    /**
     * Type 1 is stored as open-jaw params and type 0 as simple params. Any other type, or null
     * params, stores nothing and only launches the tab.
     */
    private fun showSearchForm(searchParams: SearchParams? = null) {
        when (searchParams?.type) {
            1 ->
                searchParamsStorage.saveOpenJawSearchParams(searchParams, false)

            0 ->
                searchParamsStorage.saveSimpleSearchParams(searchParams, false)
        }
        appRouter.launch(SearchTab)
    }

    /**
     * Order matters: an http or https URI wins over the app scheme, which wins over the widget
     * extra.
     */
    private fun buildParserFrom(intent: Intent): BaseSearchUrlParser {
        return when {
            isLaunchFromWebUrl(intent) -> SearchParamsParser()
            isLaunchFromDeeplink(intent) -> CompatSearchParamsParser()
            isLaunchFromWidget(intent) -> WidgetParamsParser()
            else -> throw BadLaunchException("intent cannot be parsed", R.string.bad_launch_error)
        }
    }

    /**
     * For app-scheme deeplinks a search starts only if start_search is present and true. For other
     * launches it starts unless start_search is present and not true. parseBoolean is
     * case-insensitive, so "TRUE" gives true and "yes" gives false.
     */
    private fun isNeedStartSearch(intent: Intent): Boolean {
        val needStartParam: String? = getQueryParameter(intent, "start_search")
        val needStart = if (needStartParam != null) java.lang.Boolean.parseBoolean(needStartParam) else null

        val data: Uri? = intent.getData()
        return if (data?.getScheme() == buildInfo.launchMainScheme) {
            if (needStart != null) needStart else false
        } else {
            needStart == null || needStart
        }
    }

    /**
     * First tries the "t" signature. For "x_abc_sig" the text between the first and last
     * underscore gives "abc". A signature with fewer than two underscores, such as "a_b" (start 2,
     * end 1), makes substring throw; the exception is swallowed and the "ticket" parameter is used
     * instead.
     */
    private fun getTicketHashIfAvailable(intent: Intent): String? {
        var ticketHash: String? = null
        try {
            val ticketSignature = getQueryParameter(intent, "t")
            if (ticketSignature != null) {
                ticketHash = getTicketHashFromTicketSignature(ticketSignature)
            }
        } catch (e: Exception) {
        }
        return if (ticketHash == null) getQueryParameter(intent, "ticket") else ticketHash
    }

    private fun getTicketHashFromTicketSignature(ticketSignature: String): String {
        return ticketSignature.substring(
            ticketSignature.indexOf("_", 0.coerceAtLeast(0)) + 1,
            ticketSignature.lastIndexOf("_")
        )
    }

    /**
     * Query parameters are read only from hierarchical URIs, because Android's
     * Uri.getQueryParameter throws on opaque ones. Any other exception also yields null.
     */
    private fun getQueryParameter(intent: Intent, name: String?): String? {
        val data: Uri? = intent.getData()
        if (data?.isHierarchical() == true) {
            try {
                return intent.getData()?.getQueryParameter(name)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    private fun isLaunchFromWidget(intent: Intent): Boolean {
        // Widget launches are recognised only by this extra key; null extras give false.
        return intent.getExtras()?.containsKey("KEY_BEST_PRICE_ITEM_JSON") ?: false
    }

    private fun isLaunchFromWebUrl(intent: Intent): Boolean {
        return "http" == intent.getData()?.getScheme() || "https" == intent.getData()?.getScheme()
    }

    private fun isLaunchFromDeeplink(intent: Intent): Boolean {
        return intent.getData()?.getScheme() == buildInfo.launchMainScheme
    }

    companion object {
        /**
         * SharedPreferences key for whether the last search was complex; it is read with a default
         * of false.
         */
        private const val IS_LAST_SEARCH_COMPLEX = "last_search_is_complex"
    }
}
