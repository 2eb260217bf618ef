/*
 * Shows a searchable currency list and hands the chosen currency code to a callback supplied by
 * the caller. In onCreate it builds a Dagger component and takes the presenter from it, before any
 * view exists. Search text goes to the presenter, which answers through displayItems, applyChanges
 * or requestConfirmation. A tapped row goes to the presenter rather than straight to the callback,
 * so in this code applyChanges is the only place the callback is invoked.
 */
package ru.cyvatix.screen.currencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.hideKeyboard
import kotlinx.android.synthetic.main.fragment_currencies.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.currencies.adapter.CurrenciesListAdapter
import ru.cyvatix.screen.currencies.di.CurrenciesComponent
import ru.cyvatix.screen.currencies.di.DaggerCurrenciesComponent
import ru.cyvatix.ui.dialogs.RestartSearchDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.views.LeftMarginDividerItemDecoration

class CurrenciesFragment : BaseMvpFragment<CurrenciesMvpView, CurrenciesPresenter>(), CurrenciesMvpView {

    companion object {
        fun create(callback: (String) -> Unit): CurrenciesFragment {
            // The callback lives only in a field, not in arguments, so it exists only on this
            // instance; retainInstance keeps the instance across configuration changes.
            return CurrenciesFragment().also { it.onCurrencySelect = callback }
        }
    }

    private var component: CurrenciesComponent? = null

    private var onCurrencySelect: ((String) -> Unit)? = null

    /**
     * The lambda reads presenter only when a row is clicked, so the adapter can be built at
     * construction, before onCreate assigns presenter.
     */
    private val currenciesAdapter = CurrenciesListAdapter { presenter.onCurrencySelected(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment, its callback and its presenter across configuration changes instead
        // of recreating them.
        retainInstance = true

        component = createComponent()
        // createPresenter just returns this field, so it relies on this assignment having already
        // happened.
        presenter = component?.getPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
        // The search field takes focus when the view is created, so whatever view still holds
        // focus has its keyboard hidden here.
        activity?.currentFocus?.also { it.hideKeyboard() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_currencies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView.setHintText(getString(R.string.hint_text_currency))
        searchView.focusOnEditText()
        // Every text change goes straight to the presenter, and the filtered results come back
        // through displayItems.
        searchView.onSearchTextChanged = presenter::onSearchTextChanged

        setUp()
    }

    override fun createPresenter(): CurrenciesPresenter = presenter

    override fun onBackPressed(): Boolean {
        searchView.hideKeyboard()
        return super.onBackPressed()
    }

    private fun createComponent(): CurrenciesComponent {
        return DaggerCurrenciesComponent
            .builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    override fun displayItems(items: List<CurrencyListItem>) {
        currenciesAdapter.setItems(items)
    }

    override fun applyChanges(currency: String) {
        // Goes back first, then passes the code on; if the fragment was made without create, only
        // the back step happens.
        presenter.goBack()
        onCurrencySelect?.invoke(currency)
    }

    override fun requestConfirmation(doOnConfirm: () -> Unit) {
        // The dialog runs doOnConfirm only when the user confirms, so the presenter decides what
        // to do next.
        baseActivity.dialogDelegate.createDialog(RestartSearchDialog.Factory.create(onConfirm = doOnConfirm))
    }

    private fun setUp() {
        rvCurrencies.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                LeftMarginDividerItemDecoration(
                    it.context,
                    dividerColor = R.color.profile_currencies_divider
                )
            )
            it.adapter = currenciesAdapter
        }
    }
}
