/*
 * Routes the search results screen's navigation requests to AppRouter, to the current activity's
 * dialog delegate, or to Android activities and intents. Most methods build a fragment or dialog
 * and pick a container for it: a full screen on phones, an overlay otherwise, or a modal bottom
 * sheet. Steps that go through activity() are skipped when it returns null. Several methods read
 * the current search from SearchParamsRepository and city names from PlacesRepository
 * synchronously on the calling thread before anything is shown.
 */
package ru.cyvatix.screen.results

import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes

import cyvatix.common.navigation.AppRouter

import com.calbelor.analytics.Constants

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.filters.ui.FiltersFragment
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.offers.domain.OffersExternalNavigator
import ru.cyvatix.screen.offers.presentation.OffersFragment
import ru.cyvatix.screen.pricecalendar.PriceCalendarFragment
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.sapsan_ticket.SapsanTrainFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.subcriptionoptions.confirmation.SubscriptionConfirmationFragment
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsFragment
import ru.cyvatix.search.PassengerPriceCalculator
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.ui.dialogs.results.AlternativeRouteDialog
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PassengerPriceHintFormatter

/**
 * The activity provider goes straight to BaseActivityRouter, which backs activity() with it, and
 * is not kept as a field here.
 */
class ResultsRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val placesRepository: PlacesRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val priceHintFormatter: PassengerPriceHintFormatter,
    private val searchParamsRepository: SearchParamsRepository
) : BaseActivityRouter(activityProvider) {

    fun showTicket(proposalId: String, withDirectSchedule: Boolean = false) {
        val fragment = TicketDetailsFragment.create(TicketDetailsParams(proposalId, withDirectSchedule))
        // The check is `== true` on a nullable value, so a null activity falls back to an overlay
        // rather than a full screen.
        if (activity()?.isPhone == true) {
            appRouter.openScreen(fragment)
        } else {
            appRouter.openOverlay(fragment)
        }
    }

    fun showSapsanTrainTickets(ticketHash: String) {
        val sapsanTrainFragment = SapsanTrainFragment.create(ticketHash)
        // Uses the same phone-or-overlay rule as showTicket, including the overlay fallback when
        // no activity is available.
        if (activity()?.isPhone == true) {
            appRouter.openScreen(sapsanTrainFragment)
        } else {
            appRouter.openOverlay(sapsanTrainFragment)
        }
    }

    fun openBrowser(deeplink: String) {
        // Opens nothing when no activity is attached.
        activity()?.let {
            BrowserActivity.createDefaultBrowser(it, deeplink, null)
        }
    }

    fun openInternalPurchaseBrowser(agencyName: String?) {
        activity()?.let {
            // A null agency name is passed on as an empty string.
            BrowserActivity.createPurchaseBrowser(it, agencyName.orEmpty())
        }
    }

    fun showCheaperDatesSelectorFragment(
        originIata: String,
        destinationIata: String,
        tripClass: String,
        onDatesSelected: (LocalDate, LocalDate?) -> Unit
    ) {
        // Both city names are looked up before the sheet opens, so the offers built below reuse
        // them without further lookups.
        val originCityName = placesRepository.getCityNameForIataSync(originIata)
        val destinationCityName = placesRepository.getCityNameForIataSync(destinationIata)
        // Adapts the cheaper-date alternatives into rows for OffersFragment, with filtering
        // switched off.
        val offersExternalNavigator = object : OffersExternalNavigator {

            override val isFilterAvailable = false

            // Single.just receives a list that is already built, so getCheaperDates runs when
            // loadOffers is called, not when the Single is subscribed. Each price goes through
            // toLong and is then passed to perPassengerToTotal.
            override fun loadOffers(): Single<List<OffersDirection>> = Single.just(alternativeFlightInteractor.getCheaperDates().map { alternativeFlight ->
                OffersDirection(
                    origin = originIata,
                    originName = originCityName,
                    destination = destinationIata,
                    destinationName = destinationCityName,
                    departDate = alternativeFlight.departDate,
                    returnDate = alternativeFlight.returnDate,
                    price = priceCalculator.perPassengerToTotal(alternativeFlight.price.toLong()),
                    isDirect = alternativeFlight.isDirect,
                    tripClass = tripClass
                )
            })

            // Hands only the dates back to the caller; returnDate may be null.
            override fun handleOfferDirectionChosen(direction: OffersDirection) =
                onDatesSelected(direction.departDate, direction.returnDate)

            override fun handleWeekDayFilterApplying(weekDays: Set<DayOfWeek>) {
            }
        }
        // With no activity, the title is null but the sheet still opens.
        appRouter.openModalBottomSheet(
            OffersFragment.create(offersExternalNavigator),
            activity()?.getString(R.string.cheaper_flights_nearest_dates_dialog_title),
            priceHintFormatter.priceHint
        )
    }

    fun showCheaperRouteConfirmDialog(
        originIata: String,
        destinationIata: String,
        onConfirm: () -> Unit
    ) {
        val originCityName = placesRepository.getCityNameForIataSync(originIata)
        val destinationCityName = placesRepository.getCityNameForIataSync(destinationIata)
        // The stored dates are parsed with LocalDate.parse, so they must be ISO strings such as
        // 2024-05-01, or a DateTimeParseException is thrown. A missing return date becomes null.
        val departureDate = LocalDate.parse(searchParamsRepository.departDate)
        val returnDate = searchParamsRepository.returnDate?.let { LocalDate.parse(it) }
        activity()?.dialogDelegate?.createDialog(
            AlternativeRouteDialog.create(
                originCityName,
                destinationCityName,
                departureDate,
                returnDate,
                onConfirm
            )
        )
    }

    fun showSelectDirectFlightsDateFragment(
        originIata: String,
        destinationIata: String,
        isRoundtrip: Boolean,
        directFlightsSchedule: DirectFlightsData?,
        onDatesSelected: (LocalDate, LocalDate?) -> Unit
    ) {
        // Nothing opens when the schedule is null, its departDates is null, or the list is empty.
        // A call with at least one departure date opens the calendar overlay.
        if (directFlightsSchedule?.departDates?.isNotEmpty() == true) {
            appRouter.openOverlay(
                PriceCalendarFragment.create(
                    PriceCalendarParams(
                        originIata,
                        destinationIata,
                        null,
                        null,
                        isRoundtrip,
                        directFlightsSchedule.departDates
                            ?.mapNotNull { date -> DateUtils.toLocalDate(date) }?.toSet(),
                        directFlightsSchedule.returnDates
                            ?.mapNotNull { date -> DateUtils.toLocalDate(date) }?.toSet()
                    ),
                    onDatesSelected
                )
            )
        }
    }

    fun openExternalBrowser(url: String) {
        // The URL is parsed as-is into an implicit ACTION_VIEW intent, so the system picks the app
        // that handles it.
        activity()?.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    fun openSearchingScreen() {
        // The steps run in this order: the modal sheet and all overlays close, then SearchTab's
        // back stack is cleared. After that the searching screen is opened on a clean tab.
        appRouter.closeModalBottomSheet()
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(SearchTab)
        appRouter.openScreen(
            SearchingFragmentFactory.createFragment(),
            SearchTab,
            false
        )
    }

    fun showNoMetropolyResultsDialog() {
        // The dialog appears only when both the activity and its dialog delegate are present.
        activity()?.dialogDelegate?.createDialog(InvalidFiltersDialog())
    }

    /**
     * Both properties ask AppRouter on every read and cache nothing.
     */
    val isSearchFormOpened get() = appRouter.isSearchFormOpen()

    val isBottomSheetOpened get() = appRouter.isModalBottomSheetOpen()

    fun openSearchForm(fromBack: Boolean = false) {
        activity()?.let {
            // The form is created and opened only when an activity exists, even though the
            // activity itself is not used.
            val searchForm = SearchFormFragment.newInstance(true)
            appRouter.openSearchForm(searchForm, fromBack)
        }
    }

    fun openHotelsTabWithSearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers
    ): Completable {
        // Returns the interactor's Completable unchanged and tags the search start with
        // TICKETS_RESULTS as its source.
        return hotelsSearchInteractor.startHotelsCitySearch(
            iata,
            checkIn,
            checkOut,
            passengers,
            Constants.SearchStartSource.TICKETS_RESULTS
        )
    }

    fun returnToSearchForm() {
        appRouter.backToRoot()
    }

    fun openFilters() {
        appRouter.openOverlay(FiltersFragment())
    }

    fun showPriceChart(isDirect: Boolean) {
        val paramsRepository = searchParamsRepository
        val origin = paramsRepository.originIata
        val destination = paramsRepository.destinationIata
        // Origin, destination and dates come from the current search in the repository. The same
        // ISO parsing and null return date rules as in showCheaperRouteConfirmDialog apply.
        val departureDate = LocalDate.parse(paramsRepository.departDate)
        val returnDate = paramsRepository.returnDate?.let { LocalDate.parse(it) }
        // Round-trip status comes from the repository, while isDirect comes from the caller.
        val twoWayFlight = paramsRepository.isTwoWayFlight()
        val source = PriceChartSource.RESULTS
        val params = PriceChartParams(origin, destination, departureDate, returnDate, twoWayFlight, isDirect, source)
        appRouter.openModalBottomSheet(PriceChartFragment.create(params))
    }

    fun showSubscriptionConfirmation() {
        // Opens a bottom sheet with fixed "results" and "search results" labels. The three
        // trailing arguments are passed positionally.
        appRouter.openModalBottomSheet(
            SubscriptionConfirmationFragment.create(
                "results",
                "search results"
            ), null, null, false
        )
    }

    fun closeBottomSheet() = appRouter.closeModalBottomSheet()

    fun showErrorDialog(@StringRes messageId: Int) {
        // Shows the message under the standard warning title and passes null as the second
        // argument.
        activity()?.dialogDelegate?.createDialog(
            ErrorDialog.Factory.create(
                messageId,
                null,
                R.string.dialog_title_warning
            )
        )
    }

    fun showDeletionWarningDialog(listener: () -> Unit) {
        // The listener is handed to the confirmation dialog, and no dialog is created without an
        // activity and its delegate.
        activity()?.dialogDelegate?.createDialog(
            ConfirmationDialog.Factory.create(
                R.string.warning_remove_direction_dialog_content,
                listener
            )
        )
    }
}
