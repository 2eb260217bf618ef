/*
 * Drives a price calendar screen by keeping the chosen departure date, optional return date and
 * direct-only flag in one relay. Each new selection yields a formatted total price and a reloaded
 * price map, which are cached and pushed to the view on the main thread. The pipeline starts in
 * init, before any view exists, so attachView only binds the latest cached models and feeds user
 * actions back into selection updates. Starting a search first asks the interactor whether one may
 * start, then launches it and routes to the searching screen, sending statistics events along the
 * way.
 */
package ru.cyvatix.screen.pricechart

import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.coerceAtMost
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.pricecalendar.model.PriceMap
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.toSelectionState
import ru.cyvatix.screen.pricechart.model.toSelectionViewModel
import ru.cyvatix.screen.pricechart.model.toScreenViewModel
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionState
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.search.PassengerPriceCalculator
import ru.cyvatix.utils.PassengerPriceHintFormatter
import java.net.ConnectException
import javax.inject.Inject

class PriceChartPresenter @Inject constructor(
    private val params: PriceChartParams,
    private val interactor: PriceChartInteractor,
    private val router: PriceChartRouter,
    private val statistics: PriceChartStatistics,
    private val priceCalculator: PassengerPriceCalculator,
    private val priceHintFormatter: PassengerPriceHintFormatter
) : BasePresenter<PriceChartMvpView>() {

    /**
     * BehaviorRelays replay their latest model, so a view attached after loading finished still
     * receives current values.
     */
    private val selectionViewModel = BehaviorRelay.create<SelectionViewModel>()
    private val pricesViewModel = BehaviorRelay.create<PricesViewModel>()

    /**
     * Seeded from params, so the init chain fires at once and currentState always has a value.
     */
    private val selectionState = BehaviorRelay.createDefault(params.toSelectionState())

    /**
     * Set once a search passes the start check, which stops detachView from reporting a close when
     * the screen is left for search.
     */
    private var isSearchStarted = false

    init {
        statistics.sendPriceChartOpenEvent()

        // doOnNext sits before distinctUntilChanged, so the selection model is rebuilt on every
        // accepted state, but prices reload only for a changed state. switchMap drops an older
        // load when the state changes, and onErrorReturn keeps the chain alive after failures.
        selectionState
            .doOnNext {
                // getFormattedPrice reads the relay's value, which BehaviorRelay has already set
                // to this state before emitting it.
                selectionViewModel.accept(
                    it.toSelectionViewModel(getFormattedPrice())
                )
            }
            .distinctUntilChanged()
            .switchMap { state ->
                interactor.getPrices(state.isDirect).toObservable()
                    .map<PricesViewModel> { it.toPricesViewModel(state.departureDate) }
                    .onErrorReturn { it.toErrorViewModel() }
                    .startWith(PricesViewModel.Loading)
            }
            .subscribeBy(onNext = pricesViewModel::accept)
            .addTo(disposables)
    }

    /**
     * The default value given to the relay means this throw is not reached in the shown code.
     */
    private val currentState get() = selectionState.value ?: throw IllegalStateException()

    override fun attachView(view: PriceChartMvpView) {
        super.attachView(view)

        view.bindScreenView(params.toScreenViewModel(
            placeNameProvider = interactor::getCityName,
            passengersCountHint = priceHintFormatter.priceHint
        ))

        // distinctUntilChanged skips rebinding an identical model; subscriptions join the shared
        // disposables.
        selectionViewModel
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = view::bindSelectionView)
            .addTo(disposables)

        pricesViewModel
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = view::bindPricesView)
            .addTo(disposables)

        view.observeViewActions()
            .subscribeBy(onNext = ::handleAction)
            .addTo(disposables)
    }

    override fun detachView(retainInstance: Boolean) {
        // Reports a close only on a real exit, not when the instance is retained or a search was
        // started.
        if (!retainInstance && !isSearchStarted) {
            statistics.sendPriceChartCloseEvent()
        }
        super.detachView(retainInstance)
    }

    private fun handleAction(action: PriceChartViewAction) {
        when (action) {
            is PriceChartViewAction.DepartureDateSelected -> handleDepartureDateSelected(action.date)

            is PriceChartViewAction.ReturnDateSelected -> handleReturnDateSelected(action.date)

            is PriceChartViewAction.OnlyDirectClicked -> handleDirectSwitcherToggle()

            is PriceChartViewAction.StartSearch -> handleStartSearch()
        }
    }

    private fun handleDepartureDateSelected(departureDate: LocalDate) {
        // Keeps return on or after departure: return on day 5 with departure picked on day 10
        // gives return day 10; a null return stays null.
        val returnDate = currentState.returnDate?.let { if (it.isBefore(departureDate)) departureDate else it }
        updateSelection(departureDate = departureDate, returnDate = returnDate)
    }

    private fun handleReturnDateSelected(returnDate: LocalDate) {
        // One-way selections ignore return date picks.
        if (!params.isRoundtrip) {
            return
        }

        // Pulls departure back to the return date when it is later: departure day 12 and return
        // day 8 give departure day 8.
        val departureDate = currentState.departureDate.coerceAtMost(returnDate)

        updateSelection(departureDate = departureDate, returnDate = returnDate)
    }

    private fun handleDirectSwitcherToggle() =
        updateSelection(isDirect = !currentState.isDirect)

    private fun handleStartSearch(): Disposable {
        // Snapshot taken so selection changes during the async check do not alter what is searched
        // or reported.
        val searchState = currentState
        return interactor.canStartNewSearch()
            .doOnComplete {
                isSearchStarted = true
                statistics.sendSearchStartedEvent(isMinimalPrice = false, isDirect = searchState.isDirect)
            }
            .doOnError { if (it is ConnectException) statistics.sendNoConnectionEvent() }
            .andThen(
                interactor.startNewSearch(
                    departureDate = searchState.departureDate,
                    returnDate = searchState.returnDate,
                    isDirect = searchState.isDirect
                )
            )
            .subscribeBy(
                onError = view::bindSearchError,
                onComplete = router::openSearchingScreen
            )
            .addTo(disposables)
    }

    /**
     * Returns null when the interactor's total is zero or less, otherwise the per-passenger price
     * converted to a total and formatted.
     */
    private fun getFormattedPrice(): String? {
        val searchState = currentState

        return interactor.getTotalPrice(
            departureDate = searchState.departureDate,
            returnDate = searchState.returnDate,
            isDirect = searchState.isDirect
        )
            .takeIf { it > 0 }
            ?.let { price ->
                val totalPrice = priceCalculator.perPassengerToTotal(price.toLong())

                priceHintFormatter.formatPrice(totalPrice)
            }
    }

    /**
     * Defaults copy the current state, so callers pass only changed fields; each accept re-runs
     * the init pipeline.
     */
    private fun updateSelection(
        departureDate: LocalDate = currentState.departureDate,
        returnDate: LocalDate? = currentState.returnDate,
        isDirect: Boolean = currentState.isDirect
    ) = selectionState.accept(
        SelectionState(
            departureDate = departureDate,
            returnDate = returnDate,
            isDirect = isDirect
        )
    )

    /**
     * The return map is looked up by the departure date written in ISO form.
     */
    private fun PriceMap.toPricesViewModel(departureDate: LocalDate) = PricesViewModel.Data(
        pricesDeparture = getDepartPriceMap().mapToUi(),
        pricesReturn = returnPriceMap(departureDate.format(DateTimeFormatter.ISO_DATE)).mapToUi(),
        hasDirectPrices = interactor.hasDirectPrices()
    )

    /**
     * Each price is truncated to Long before conversion, dropping fractions; an unparsable key
     * throws inside the switchMap and becomes PricesViewModel.Error.Unknown.
     */
    private fun Map<String, Float>.mapToUi(): Map<LocalDate, Float> =
        mapValues { (_, basePassengerPrice) ->
            priceCalculator
                .perPassengerToTotal(basePassengerPrice.toLong())
                .toFloat()
        }
            .mapKeys { (date, _) -> LocalDate.parse(date) }

    /**
     * Only ConnectException and IllegalArgumentException get dedicated errors; anything else keeps
     * its throwable.
     */
    private fun Throwable.toErrorViewModel() =
        when (this) {
            is ConnectException -> PricesViewModel.Error.NoConnection
            is IllegalArgumentException -> PricesViewModel.Error.WrongIatas
            else -> PricesViewModel.Error.Unknown(throwable = this)
        }
}
