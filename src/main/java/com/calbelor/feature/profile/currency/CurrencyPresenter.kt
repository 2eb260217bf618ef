/*
 * Drives the currency picker: on attach it loads currencies from the repository, turns them into
 * item models with the saved currency marked, and binds Loading, then Content or Error, to the
 * view. User actions come back through the view's action stream, where retry reloads and a
 * selection saves the code to profile preferences and leaves the screen. Subscriptions end when
 * the view detaches.
 */
package com.calbelor.feature.profile.currency

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.Currency
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class CurrencyPresenter @Inject constructor(
    private val appRouter: AppRouter,
    private val currencyRepository: CurrencyRepository,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<CurrencyMvpView>() {

    override fun attachView(view: CurrencyMvpView) {
        super.attachView(view)
        // Loading starts on every attach, so reattaching the view reloads the list.
        loadCurrencies()
        view.observeViewActions()
            .subscribeUntilDetach(onNext = ::handleViewActions, onError = { Timber.e(it) })
    }

    private fun handleViewActions(action: CurrencyMvpView.ViewAction) {
        when (action) {
            is CurrencyMvpView.ViewAction.RetryClicked -> loadCurrencies()
            is CurrencyMvpView.ViewAction.ItemSelected -> handleItemSelection(action.item)
        }
    }

    private fun loadCurrencies() {
        // The saved code is read inside map for each emission, so each emitted list reflects the
        // preference stored at that moment.
        currencyRepository.observeCurrencies()
            .map { currencies -> toContentModel(currencies, profilePreferences.currency.get()) }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .doOnSubscribe { view?.bindTo(CurrencyMvpView.ViewModel.Loading) }
            .subscribeUntilDetach(
                { model -> view?.bindTo(model) },
                { error ->
                    Timber.w(error, "Failed to load currencies")
                    // The Error state lets the view offer RetryClicked, which runs loadCurrencies
                    // again.
                    view?.bindTo(CurrencyMvpView.ViewModel.Error)
                }
            )
    }

    private fun handleItemSelection(item: CurrencyItemModel) {
        // The code is stored before back() closes this screen.
        profilePreferences.currency.set(item.code)
        appRouter.back()
    }

    private fun toContentModel(
        currencies: List<Currency>,
        selectedCode: String
    ): CurrencyMvpView.ViewModel {
        val list = currencies.map { toItemModel(it, selectedCode) }
        // For example, 30 currencies of which 5 are popular give Content with 30 items and
        // highlightCount 5.
        return CurrencyMvpView.ViewModel.Content(list, currencies.count { it.popular })
    }

    private fun toItemModel(currency: Currency, selectedCode: String): CurrencyItemModel {
        // An item is selected only when its code equals the saved code exactly; if no code
        // matches, no item is selected.
        return CurrencyItemModel(currency.code, currency.name, currency.code == selectedCode)
    }
}
