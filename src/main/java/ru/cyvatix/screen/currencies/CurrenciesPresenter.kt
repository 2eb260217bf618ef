/*
 * Drives a currency picker screen. Search text goes into a relay and becomes either the full
 * grouped list or a filtered list. The newest list is cached and pushed to the view on the main
 * thread. Picking a currency closes the screen if nothing changed, asks the view to confirm if a
 * search is running, or applies it directly. attachView must run first, since it wires the relays,
 * loads the first list and registers with the event bus; detachView unregisters.
 */
package ru.cyvatix.screen.currencies

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.misc.Currency
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.screen.currencies.CurrencyListItem.CurrencyDivider
import ru.cyvatix.screen.currencies.CurrencyListItem.CurrencyViewModel
import ru.cyvatix.search.SearchManager

class CurrenciesPresenter @Inject constructor(
    private val appPreferences: AppPreferences,
    private val currenciesInteractor: CurrenciesInteractor,
    private val searchManager: SearchManager,
    private val searchHotelsInteractor: HotelsSearchInteractor,
    private val router: CurrenciesRouter
) : BasePresenter<CurrenciesMvpView>() {

    private val eventBus: BusProvider = BusProvider.getInstance()

    private val searchQueryRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * A BehaviorRelay keeps the last list, so a new subscriber gets the current items at once.
     */
    private val viewModelRelay: BehaviorRelay<List<CurrencyListItem>> = BehaviorRelay.create()

    override fun attachView(view: CurrenciesMvpView) {
        super.attachView(view)
        // switchMapSingle drops an older query's result once newer text arrives, so a slow lookup
        // cannot overwrite fresher items.
        searchQueryRelay.switchMapSingle { text ->
                if (text.isBlank()) {
                    getAllCurrencies()
                } else {
                    getFilteredCurrencies(text)
                }
            }.subscribe(viewModelRelay::accept, Timber::w)
            .addTo(disposables)

        viewModelRelay.observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::displayItems)
            .addTo(disposables)

        // Seeding a blank query loads the full grouped list as soon as the view attaches.
        searchQueryRelay.accept("")

        eventBus.register(this)
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        eventBus.unregister(this)
    }

    fun goBack() {
        router.goBack()
    }

    fun onSearchTextChanged(text: String) {
        searchQueryRelay.accept(text)
    }

    fun onCurrencySelected(currency: String) {
        // Picking the code that is already current just closes the screen.
        if (isCurrencyNotChanged(currency)) {
            goBack()
        } else if (isNeedToConfirmChanging()) {
            // While a general or hotel search is in progress, the change is applied only after the
            // view's confirmation callback runs.
            view.requestConfirmation {
                view.applyChanges(currency)
            }
        } else {
            view.applyChanges(currency)
        }
    }

    private fun isCurrencyNotChanged(currency: String): Boolean {
        // If there is no current currency, the comparison is against null, so every pick counts as
        // a change.
        return currency == currenciesInteractor.getCurrentCurrencySync()?.code
    }

    private fun isNeedToConfirmChanging(): Boolean {
        return searchManager.isSearchLaunched() || searchHotelsInteractor.isSearchStarted()
    }

    // Preferred currencies come first, then a divider, then the remaining ones sorted.
    private fun getAllCurrencies(): Single<List<CurrencyListItem>> {
        return Singles.zip(
            currenciesInteractor.getDefaultCurrencies(),
            currenciesInteractor.getUserRegionCurrency().optional(),
            currenciesInteractor.getSystemRegionCurrency().optional(),
            currenciesInteractor.getCurrentCurrency(),
            currenciesInteractor.getAllCurrencies()
        ) { defaults, region, system, current, all ->
            val favorites = (defaults + region.getOrNull() + system.getOrNull() + current)
                .filterNotNull()
                .distinctBy { it.code }
            // Subtraction uses Currency equality, not code, and the rest is sorted by name.
            val other = (all - favorites).sortedWith(Comparator { first, second -> compareValues(first.name, second.name) })
            // With favorites USD and EUR, the result is USD, EUR, divider, then all others by
            // name.
            toViewModel(favorites) + CurrencyDivider + toViewModel(other)
        }
    }

    private fun getFilteredCurrencies(query: String): Single<List<CurrencyListItem>> {
        return currenciesInteractor.searchCurrencies(query)
            .map { toViewModel(it).sortedBy(CurrencyListItem.CurrencyViewModel::name) }
    }

    private fun toViewModel(currency: Currency): CurrencyViewModel {
        return CurrencyViewModel(
            currency.name,
            currency.code,
            appPreferences.currency.get().equals(currency.code, ignoreCase = true)
        )
    }

    private fun toViewModel(currencies: Collection<Currency>): List<CurrencyViewModel> {
        return currencies.map(::toViewModel)
    }

    // An empty Maybe becomes a failed Result so it can take part in the zip.
    private fun Maybe<Currency>.optional(): Single<Result<Currency>> {
        // A present value maps to success and an empty Maybe to a failure.
        return this.map { Result.success(it) }
            .toSingle(Result.failure(IllegalArgumentException()))
    }
}
