/*
 * Hosts the assisted booking loading screen and forwards its buttons and the back press to the
 * presenter. The presenter drives the screen by calling the view methods that switch between the
 * progress, error and success views. The init params travel in the arguments as a string and are
 * parsed lazily on first use. The presenter is built once from a fresh Dagger component and kept
 * across configuration changes, because the instance is retained. The price-changed dialog
 * dismisses itself before passing the user's choice back to the presenter.
 */
package ru.cyvatix.screen.assistedbooking.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel
import com.calbelor.utils.kotlin.withArguments
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.btnLoadingClose
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.btnLoadingRetry
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.tvLoadingTitle
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.vLoading
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.vLoadingError
import kotlinx.android.synthetic.main.fragment_assisted_loading.view.vLoadingSuccess
import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider
import ru.cyvatix.ui.dialogs.assistedBooking.AssistedBookingPriceChangedDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * First screen of native assisted booking: loads the booking data for the proposal, then hands
 * over to the first step, after a price-change dialog when the price moved; on failure it offers a
 * retry or leaving the flow.
 */
class AssistedBookingLoadingFragment :
    BaseMvpFragment<AssistedBookingLoadingView, AssistedBookingLoadingPresenter>(),
    AssistedBookingLoadingView {

    companion object {
        private const val ARG_ASSISTED_BOOKING_INIT_PARAMS = "assisted_booking_init_params"

        /**
         * The params are stored with stringify and read back with parse in
         * assistedBookingInitParams, so the two must round-trip.
         */
        fun create(assistedBookingInitParams: AssistedBookingInitParams): AssistedBookingLoadingFragment =
            AssistedBookingLoadingFragment().withArguments(
                ARG_ASSISTED_BOOKING_INIT_PARAMS to assistedBookingInitParams.stringify()
            )
    }

    private val assistedBookingInitParams: AssistedBookingInitParams by lazy {
        // checkNotNull throws IllegalStateException when the argument is missing, which happens
        // when the fragment was not made through create.
        AssistedBookingInitParams.parse(checkNotNull(requireArguments().getString(ARG_ASSISTED_BOOKING_INIT_PARAMS)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained, so a load in flight survives a configuration change with the same presenter.
        retainInstance = true
        // This is skipped when a presenter already exists. A retained fragment keeps its presenter
        // field, and building a second one would create a new graph with a new presenter.
        if (presenter == null) {
            presenter = component().getPresenter()
        }
    }

    /**
     * Hands back the presenter already made in onCreate instead of building another one.
     */
    override fun createPresenter(): AssistedBookingLoadingPresenter = getPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_assisted_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.btnLoadingRetry.setOnClickListener { presenter.onRetryButtonClicked() }
        view.btnLoadingClose.setOnClickListener { presenter.closeAssistedButtonClicked() }
    }

    /**
     * The presenter is told first. The base class's result then decides whether the back press is
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return super.onBackPressed()
    }

    override fun startProgress() {
        // The error view is hidden first, so a retry from the error state shows only the progress.
        requireView().vLoadingError.isVisible = false
        requireView().vLoading.isVisible = true
    }

    /**
     * Providers whose loading call already holds the seats say so; the others only check the
     * price at this stage.
     */
    override fun setUpTitle(type: AssistedBookingType.NativeAssisted) {
        requireView().tvLoadingTitle.setText(
            when (type) {
                AssistedBookingType.NativeAssisted.UralAirlinesAssisted -> R.string.assisted_loading_title_reserving
                else -> R.string.assisted_loading_title_price_checking
            }
        )
    }

    /**
     * Progress is hidden so that only the error state shows.
     */
    override fun showError() {
        requireView().vLoading.isVisible = false
        requireView().vLoadingError.isVisible = true
    }

    override fun showPriceChangedDialog(priceChange: BookingError.PriceChangedError.PriceChange) {
        // Each choice dismisses the dialog before telling the presenter, so the dialog is closed
        // whichever way the flow goes next.
        createDialog(
            AssistedBookingPriceChangedDialog.create(
                priceChange,
                {
                    dismissDialog()
                    presenter.continueBuyButtonClicked()
                },
                {
                    dismissDialog()
                    presenter.closeAssistedButtonClicked()
                }
            )
        )
    }

    override fun showPaymentSuccess(viewModel: PaymentSuccessTicketModel, email: String) {
        requireView().vLoading.isVisible = false
        // The success view is filled before it becomes visible, so it never shows empty.
        requireView().vLoadingSuccess.setUpView(viewModel, email)
        requireView().vLoadingSuccess.isVisible = true
    }

    /**
     * A new component on each call; the host must be AssistedBookingActivity or the cast throws.
     */
    private fun component(): AssistedBookingLoadingComponent =
        DaggerAssistedBookingLoadingComponent.factory().create(
            assistedBookingInitParams,
            FragmentBaseActivityProvider(this),
            (requireActivity() as AssistedBookingActivity).assistedBookingComponent
        )
}
