/*
 * Shows one ticket's details in a fragment that acts as the view of an MVP pair. onCreate builds a
 * Dagger component from the app component and the ticket parameters, then takes the presenter from
 * it. onViewCreated hands that presenter to the list adapter as its item listener, so onCreate
 * must come first. An A/B test state, read once per instance, picks the layout and decides whether
 * the toolbar, share and subscribe extras are wired up. The presenter then drives the screen
 * through update and the error callbacks.
 */
package ru.cyvatix.screen.ticketdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.fragment_ticket_details_experimental_state_c.*

import ru.cyvatix.abtests.BaggageUpsell3
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticketdetails.TicketDetailsAdapter
import ru.cyvatix.screen.ticketdetails.di.DaggerTicketDetailsComponent
import ru.cyvatix.screen.ticketdetails.di.TicketDetailsComponent
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsModel
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.screen.ticketdetails.model.adapteritem.SubscribeState
import ru.cyvatix.screen.ticketdetails.presenter.TicketDetailsPresenter
import ru.cyvatix.screen.ticketdetails.view.widget.AppBarScrollBehavior
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

class TicketDetailsFragment :
    BaseMvpFragment<TicketDetailsView, TicketDetailsPresenter>(),
    TicketDetailsView {

    companion object {
        // region Public methods

        /**
         * Создание фрагмента экрана деталий билета
         *
         * @return фрагмент экрана деталий билета
         */
        fun create(ticketDetailsParams: TicketDetailsParams) = TicketDetailsFragment().apply {
            // Set right after construction so that createComponent in onCreate can read it.
            this.ticketParams = ticketDetailsParams
        }

        // endregion
    }

    // region Fields
    private var ticketParams: TicketDetailsParams by FragmentArgumentDelegate()

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var component: TicketDetailsComponent

    /**
     * Assigned in onViewCreated, so update must not be called before the view exists.
     */
    private lateinit var ticketDetailsAdapter: TicketDetailsAdapter

    /**
     * Evaluated once when the instance is built. The layout, the experimental wiring and the title
     * format all use this one value, so they stay consistent for the fragment's lifetime.
     */
    private val isBaggageUpsellNewDesign =
        appComponent().abTestsRepository().getTestState(BaggageUpsell3) == BaggageUpsell3.BaggageUpsellState.NEW_DESIGN
    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = createComponent()
        // Must be set before onViewCreated, which passes the presenter to the adapter.
        presenter = component.ticketDetailsPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onBackPressed(): Boolean {
        // The presenter is notified first. The value from the default handling decides whether the
        // press is consumed.
        presenter.onScreenClose()
        return super.onBackPressed()
    }

    @LayoutRes
    private fun getLayoutId(): Int {
        // The synthetic views come from the experimental layout. rvTicketDetails, btnBuy and
        // tvError are used without null checks, so both layouts must contain them. Only toolbar,
        // shareButton and subscribeButton are treated as possibly missing.
        return if (isBaggageUpsellNewDesign) {
            R.layout.fragment_ticket_details_experimental_state_c
        } else {
            R.layout.fragment_ticket_details
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ticketDetailsAdapter = TicketDetailsAdapter(
            listener = presenter,
            mediaBannerWebPageLoader = appComponent().mediaBannerWebPageLoader()
        )
        rvTicketDetails.adapter = ticketDetailsAdapter
        setUpExperimentalFeatures()
    }

    private fun setUpExperimentalFeatures() {
        if (isBaggageUpsellNewDesign) {
            addPaddingForStatusBar(rvTicketDetails)
            // checkNotNull throws IllegalStateException if the layout has no toolbar.
            rvTicketDetails.addOnScrollListener(AppBarScrollBehavior(checkNotNull(toolbar), appBar))
            shareButton?.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        presenter.onShareClicked()
                    }
                }
            )
            subscribeButton?.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        presenter.onSubscribeClicked()
                    }
                }
            )
        }
    }
    // endregion

    // region Overridden methods

    override fun createPresenter(): TicketDetailsPresenter = getPresenter()
    // endregion

    // region TicketDetailsView Methods

    override fun update(viewModel: TicketDetailsModel) {
        ticketDetailsAdapter.setItems(viewModel.ticketDetailsItemList)
        setTitle(prepareTitle(viewModel))
        // A new listener is set on each update and replaces the previous one, so repeated updates
        // do not stack handlers.
        btnBuy.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onBuyButtonClicked()
                }
            }
        )
        // The best price is inserted into the buy_button_text template.
        btnBuy.text = getString(R.string.buy_button_text, viewModel.bestPrice)
        updateSubscribeState(viewModel.subscribeState)

        shareButton?.isVisible = viewModel.isSharingEnabled
    }

    private fun updateSubscribeState(state: SubscribeState) {
        // Uses safe calls throughout, since the button exists only in the experimental layout.
        subscribeButton?.isVisible = (state != SubscribeState.NOT_AVAILABLE)
        // While subscribing or unsubscribing, the button spins and is disabled so it cannot be
        // tapped again. Any other state stops the spinner and re-enables it. For example,
        // SUBSCRIBED leaves the button visible, enabled and selected. NOT_AVAILABLE hides it, but
        // the enabled and selected flags are still applied.
        val isSubscriptionsInProgress = listOf(SubscribeState.SUBSCRIBING, SubscribeState.UNSUBSCRIBING).contains(state)
        if (isSubscriptionsInProgress) {
            subscribeButton?.startProgressBarAnimation()
            subscribeButton?.isEnabled = false
        } else {
            subscribeButton?.stopProgressAnimation()
            subscribeButton?.isEnabled = true
        }
        subscribeButton?.setStateSelected(state == SubscribeState.SUBSCRIBED)
    }

    override fun showError() {
        // The list is faded out and replaced by the error text.
        tvError.fadeIn()
        rvTicketDetails.fadeOut()
    }

    override fun showHotelsSearchStartError() {
        // This is the only toast here that requires a context. It throws IllegalStateException if
        // the fragment has none.
        Toasts.Hotels.showHotelsSearchStartError(checkNotNull(context))
    }

    override fun showNoInternetErrorMessage() {
        Toasts.showNoInternet(context)
    }

    override fun showDefaultError() {
        Toasts.Subscriptions.showError(context, null)
    }

    override fun showTicketDatePassedMessage() {
        Toasts.Ticket.showTicketOutdated(context)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        // Uses the activity rather than the context, passed as it stands.
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }
    // endregion

    // region Other methods

    private fun createComponent(): TicketDetailsComponent =
        DaggerTicketDetailsComponent.factory().create(
            appComponent = appComponent(),
            fragmentModule = FragmentModule(this),
            ticketParams = ticketParams
        )

    /**
     * With the new design, the title is just the best price. Otherwise the route is shown: for
     * origin A and destination B, a simple ticket gives "A", the big-dot symbol and "B", while a
     * complex one uses the three-dot symbol instead. The result is placed into
     * ticket_title_template.
     */
    private fun prepareTitle(viewModel: TicketDetailsModel): String {
        return if (isBaggageUpsellNewDesign) {
            viewModel.bestPrice
        } else {
            val ticketTitleModel = viewModel.ticketTitleModel
            val bigDots = if (ticketTitleModel.isComplex) {
                getString(R.string.symbol_three_big_dots)
            } else {
                getString(R.string.symbol_big_dot)
            }
            val ticket = "${ticketTitleModel.origin} $bigDots ${ticketTitleModel.destination}"
            getString(R.string.ticket_title_template, ticket)
        }
    }
    // endregion
}
