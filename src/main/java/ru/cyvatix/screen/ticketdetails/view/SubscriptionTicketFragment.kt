/*
 * Shows the details of a subscribed ticket as a list with a buy button and a title, and picks its
 * layout and extra controls from an A/B test state read once per fragment instance. onCreate
 * builds the Dagger component from the ticket id, takes the presenter from it and passes it the
 * id. onViewCreated then attaches an adapter that reports item events back to that presenter. The
 * presenter pushes models through update, which fills the list, title, buy button and share
 * visibility. The show methods report problems either as toasts or by swapping the list for an
 * error view.
 */
package ru.cyvatix.screen.ticketdetails.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.abtests.BaggageUpsell3
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.ticketdetails.TicketDetailsAdapter
import ru.cyvatix.screen.ticketdetails.TicketDetailsListener
import ru.cyvatix.screen.ticketdetails.di.DaggerSubscriptionTicketComponent
import ru.cyvatix.screen.ticketdetails.di.SubscriptionTicketComponent
import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor
import ru.cyvatix.screen.ticketdetails.model.SubscriptionTicketModel
import ru.cyvatix.screen.ticketdetails.presenter.SubscriptionTicketPresenter
import ru.cyvatix.screen.ticketdetails.view.widget.AppBarScrollBehavior
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.toolbar.AppBar
import ru.cyvatix.ui.views.AsProgressBar
import ru.cyvatix.ui.views.ProgressButton
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

class SubscriptionTicketFragment :
    BaseMvpFragment<SubscriptionTicketView, SubscriptionTicketPresenter>(),
    SubscriptionTicketView {

    lateinit var ticketDetailsAdapter: TicketDetailsAdapter
    /**
     * Read and written through FragmentArgumentDelegate; the companion create sets it on a new
     * instance so that onCreate and createComponent can read it.
     */
    var ticketId: String by FragmentArgumentDelegate<String>()

    lateinit var component: SubscriptionTicketComponent

    /**
     * Evaluated once when the fragment is constructed, so layoutId, setUpExperimentalFeatures and
     * prepareTitle all see the same state for the life of this instance.
     */
    private val isBaggageUpsellNewDesign =
        appComponent().abTestsRepository().getTestState(BaggageUpsell3) == BaggageUpsell3.BaggageUpsellState.NEW_DESIGN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component has to exist before the presenter is read from it, and createComponent
        // needs ticketId to be set already.
        component = createComponent()
        presenter = component.subscriptionTicketPresenter

        // The presenter gets the id here, before any view exists; update relies on the adapter
        // made later in onViewCreated.
        presenter.setInitialData(ticketId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    val layoutId: Int
        @LayoutRes get() {
            // The code treats rvTicketDetails, buyBtnProgress, btnBuy and tvError as present in
            // both layouts and dereferences them directly, while shareButton and subscribeButton
            // are reached with safe calls because a layout may not have them.
            return if (isBaggageUpsellNewDesign) R.layout.fragment_ticket_details_experimental_state_c else R.layout.fragment_ticket_details
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ticketDetailsListener = presenter as TicketDetailsListener
        ticketDetailsAdapter = TicketDetailsAdapter(ticketDetailsListener, appComponent().mediaBannerWebPageLoader())

        // The adapter is only created here, so update must not arrive before onViewCreated;
        // otherwise reading the lateinit ticketDetailsAdapter throws.
        requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).adapter = ticketDetailsAdapter
        requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).setColor(Color.WHITE)

        setUpExperimentalFeatures()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interactor follows the app-wide subscription update events; they end with the screen.
        presenter.interactor.dispose()
    }

    override fun onBackPressed(): Boolean {
        // The presenter is told about closing first, and the base class's result still decides
        // whether the back press is consumed.
        presenter.onScreenClose()
        return super.onBackPressed()
    }

    fun setUpExperimentalFeatures() {
        if (isBaggageUpsellNewDesign) {
            // In the new design the list gets status bar padding, and a scroll listener moves the
            // toolbar and app bar; checkNotNull throws IllegalStateException if the base fragment
            // has no toolbar.
            addPaddingForStatusBar(requireView().findViewById<RecyclerView>(R.id.rvTicketDetails))
            requireView().findViewById<RecyclerView>(R.id.rvTicketDetails).addOnScrollListener(
                AppBarScrollBehavior(
                    checkNotNull(toolbar),
                    requireView().findViewById<AppBar>(R.id.appBar)
                )
            )
            requireView().findViewById<ImageButton>(R.id.shareButton)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onShareClicked()
                }
            })
            requireView().findViewById<ProgressButton>(R.id.subscribeButton)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onSubscribeClicked()
                }
            })

            // The subscribe button starts in its selected state until the presenter changes it.
            requireView().findViewById<ProgressButton>(R.id.subscribeButton)?.setStateSelected(true)
        }
    }

    override fun createPresenter(): SubscriptionTicketPresenter = getPresenter()

    override fun update(viewModel: SubscriptionTicketModel) {
        ticketDetailsAdapter.items = viewModel.ticketDetailsItemList
        val title = prepareTitle(viewModel)
        setTitle(title)
        // A fresh click listener is set on every update and replaces the previous one, so repeated
        // models never stack handlers.
        requireView().findViewById<Button>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyButtonClicked()
            }
        })
        setUpBuyButton(viewModel.buyButtonState, viewModel.bestPrice)
        // The safe call skips this step when the inflated layout has no share button.
        requireView().findViewById<ImageButton>(R.id.shareButton)?.isVisible = viewModel.isSharingEnabled
    }

    override fun showError() {
        with(requireView()) {
            // The error text fades in while the list fades out, so only one of them stays visible.
            findViewById<TextView>(R.id.tvError).fadeIn()
            findViewById<RecyclerView>(R.id.rvTicketDetails).fadeOut()
        }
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

    override fun showTicketUpdatingToast() {
        Toasts.Subscriptions.showTicketsUpdating(context)
    }

    override fun showTicketDisappearedFromResultsToast() {
        Toasts.Subscriptions.showTicketsDisappeared(context)
    }

    override fun showHotelsSearchStartError() {
        // Unlike the other toasts, this passes context through checkNotNull, so it throws
        // IllegalStateException when the fragment has no context.
        Toasts.Hotels.showHotelsSearchStartError(checkNotNull(context))
    }

    fun createComponent(): SubscriptionTicketComponent {
        return DaggerSubscriptionTicketComponent.factory()
            .create(appComponent(), FragmentModule(this), ticketId)
    }

    /**
     * With the new design the title is just bestPrice. Otherwise origin and destination are joined
     * by one big dot, or by three when isComplex is true. For example, origin A and destination B,
     * not complex, give "A <dot> B", and that text is put into ticket_title_template.
     */
    fun prepareTitle(viewModel: SubscriptionTicketModel): String {
        return if (isBaggageUpsellNewDesign) {
            viewModel.bestPrice
        } else {
            val ticketTitleModel = viewModel.ticketTitleModel
            val spaceSeparator = if (ticketTitleModel.isComplex) {
                getString(R.string.symbol_three_big_dots)
            } else {
                getString(R.string.symbol_big_dot)
            }

            getString(
                R.string.ticket_title_template,
                "${ticketTitleModel.origin} $spaceSeparator ${ticketTitleModel.destination}"
            )
        }
    }

    /**
     * DEFAULT shows the price text, hides and stops the progress dots and enables the button.
     * UPDATING clears the text, shows the animated dots and disables the button. DISAPPEARED shows
     * the disappeared label with no dots and keeps the button disabled.
     */
    fun setUpBuyButton(state: SubscriptionTicketInteractor.BuyButtonState, priceString: String?) {
        when (state) {
            SubscriptionTicketInteractor.BuyButtonState.DEFAULT -> {
                requireView().findViewById<Button>(R.id.btnBuy).text = getString(R.string.buy_button_text, priceString)
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).stopDotsAnimation()
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnBuy).enable()
            }
            SubscriptionTicketInteractor.BuyButtonState.UPDATING -> {
                requireView().findViewById<Button>(R.id.btnBuy).text = null
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).startDotsAnimation()
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btnBuy).disable()
            }
            SubscriptionTicketInteractor.BuyButtonState.DISAPPEARED -> {
                requireView().findViewById<Button>(R.id.btnBuy).text = getString(R.string.favorites_label_ticket_disappear)
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).stopDotsAnimation()
                requireView().findViewById<AsProgressBar>(R.id.buyBtnProgress).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnBuy).disable()
            }
        }
    }

    companion object {
        /**
         * Setting ticketId in apply right after construction means the id is available to
         * onCreate.
         */
        fun create(ticketId: String): SubscriptionTicketFragment {
            return SubscriptionTicketFragment().apply { this.ticketId = ticketId }
        }
    }
}
