/*
 * Runs the payment step of the assisted booking flow. It shows the flights, passenger documents,
 * baggage, total price and card form, and forwards buy, retry, edit and agreement taps to
 * PaymentPresenter, which answers through the PaymentView callbacks (progress, error, price-change
 * dialog, pre-authorization alert and success). The three booking inputs travel through the
 * fragment arguments as strings; they are parsed lazily and handed to a Dagger component that
 * supplies the presenter in onCreate. Error texts and progress visibility are written to the
 * saved-state bundle and restored in onViewCreated before presenter.viewCreated runs. The
 * paymentCompleted flag, set on success, changes how the back press is handled.
 */
package ru.cyvatix.screen.assistedbooking.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel

import com.calbelor.utils.kotlin.withArguments

import kotlinx.android.synthetic.main.fragment_payment.*

import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.assistedbooking.loading.payment.AssistedPaymentSuccessfulView
import ru.cyvatix.screen.assistedbooking.payment.view.PaymentBaggageInfoView
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider
import ru.cyvatix.ui.dialogs.assistedBooking.AssistedBookingPriceChangedDialog
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toolbar.AsToolbar
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.Hacks
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.extentions.appear
import ru.cyvatix.utils.extentions.clearFocusHack
import ru.cyvatix.utils.extentions.disappear
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

/**
 * Passive view: it renders what the presenter pushes and reports user actions back to it, keeping
 * only the paymentCompleted flag itself.
 */
class PaymentFragment : BaseMvpFragment<PaymentView, PaymentPresenter>(), PaymentView {

    /**
     * Everything setData needs to fill the screen in one call; the card form gets only cardholder
     * and the validation switch.
     */
    data class PaymentViewModel(
            val flights: List<PaymentFlightModel>,
            val documents: List<PaymentDocumentModel>,
            val baggageInfo: PaymentBaggageInfoView.PaymentBaggageInfoModel,
            val totalPrice: Double,
            val currency: String,
            val passengersCount: Int,
            val agencyName: String,
            val cardholder: String,
            val isCardNumberValidationDisabled: Boolean
    ) {

        data class PaymentFlightModel(
                val date: String,
                val origin: String,
                val destination: String,
                val departureTime: String,
                val arrivalTime: String
        )

        data class PaymentDocumentModel(
                val fullName: String,
                val birthday: String,
                val number: String,
                val gender: PersonalInfo.Sex
        )
    }

    /**
     * Becomes true only in showPaymentSuccess and is never reset here; it is not put into the
     * saved-state bundle.
     */
    var paymentCompleted = false

    /**
     * Parsed on first read, which happens in component() during onCreate; a missing argument
     * throws IllegalStateException there.
     */
    val assistedBookingParams: AssistedBookingParams by lazy {
        AssistedBookingParams.parse(
                requireArguments().getString(ASSISTED_BOOKING_PARAMS) ?: throw IllegalStateException("Required value was null.")
        )
    }

    val assistedBookingInitData: AssistedBookingInitData by lazy {
        AssistedBookingInitData.parse(
                requireArguments().getString(ASSISTED_BOOKING_INIT_DATA) ?: throw IllegalStateException("Required value was null.")
        )
    }

    val assistedBookingInitParams: AssistedBookingInitParams by lazy {
        AssistedBookingInitParams.parse(
                requireArguments().getString(ASSISTED_BOOKING_INIT_PARAMS) ?: throw IllegalStateException("Required value was null.")
        )
    }

    companion object {

        /**
         * Bundle keys shared by create and the lazy parsers, so a value written under one key is
         * read back under the same key.
         */
        private const val ASSISTED_BOOKING_PARAMS = "assisted_booking_params"
        private const val ASSISTED_BOOKING_INIT_DATA = "assisted_booking_init_data"
        private const val ASSISTED_BOOKING_INIT_PARAMS = "assisted_booking_init_params"

        /**
         * Each model is stored as its stringify() output, and the lazy properties rebuild it with
         * the matching parse(), so every argument is a plain String.
         */
        fun create(
                assistedBookingParams: AssistedBookingParams,
                assistedBookingInitData: AssistedBookingInitData,
                assistedBookingInitParams: AssistedBookingInitParams
        ): PaymentFragment {
            return PaymentFragment().withArguments(
                    ASSISTED_BOOKING_PARAMS to assistedBookingParams.stringify(),
                    ASSISTED_BOOKING_INIT_DATA to assistedBookingInitData.stringify(),
                    ASSISTED_BOOKING_INIT_PARAMS to assistedBookingInitParams.stringify()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance survives configuration changes, so the presenter field may already
        // be set and must not be replaced.
        retainInstance = true
        if (presenter == null) {
            presenter = component().presenter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAgreementView()

        // Non-null only on recreation; the error texts and progress state saved in
        // onSaveInstanceState are restored before viewCreated so the presenter sees a consistent
        // view.
        savedInstanceState?.let {
            presenter.restoreState(it)

            vError.findViewById<TextView>(R.id.tvError).text = it.getString("error_title")
            vError.findViewById<TextView>(R.id.tvDescription).text = it.getString("error_message")

            if (it.getBoolean("progress_visible")) {
                vProgress.appear()
            } else {
                vProgress.disappear()
            }
        }

        presenter.viewCreated()

        // Nothing is sent while the card form reports invalid data; focus is cleared and the
        // keyboard hidden before the card data is passed on.
        btnBuy.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                if (vCreditCard.isDataValid()) {
                    vCreditCard.clearFocusHack()
                    activity?.currentFocus?.hideKeyboard()
                    presenter.onBuyClicked(vCreditCard.retrieveData())
                }
            }
        })

        // Tells the presenter first, then hides the error overlay, the same order onBackPressed
        // uses.
        btnRetry.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.errorViewClosed()
                vError.fadeOut()
            }
        })
    }

    override fun onDestroyView() {
        // Runs before super so the focused view still exists when the keyboard is dismissed.
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * Returns the presenter already assigned in onCreate from the component, rather than building
     * a new one.
     */
    override fun createPresenter(): PaymentPresenter {
        return getPresenter()
    }

    /**
     * Flight and document rows are appended without clearing the containers, so every call adds
     * rows to those already shown.
     */
    override fun setData(paymentModel: PaymentViewModel) {
        paymentModel.flights.forEach { flight ->
            addFlightView(flight)
        }

        paymentModel.documents.forEach { document ->
            addDocumentView(document)
        }

        // One formatted string feeds both the price label and the buy button text.
        val formattedPrice = PriceUtil.formatPriceInCurrency(paymentModel.totalPrice, paymentModel.currency)
        tvPrice.text = formattedPrice
        btnBuy.text = getString(R.string.buy_button_text, formattedPrice)

        vCreditCard.setCardholderName(paymentModel.cardholder)

        vCreditCard.isCardNumberValidationDisabled = paymentModel.isCardNumberValidationDisabled

        tvCardSecureDescription.text = getString(R.string.card_data_secure_description, paymentModel.agencyName)

        baggageInfoView.bind(paymentModel.baggageInfo)
        baggageInfoView.setOnEditClickListener { presenter.editBaggage() }
        // The baggage block is hidden when the baggage list is empty, though it is still bound and
        // given its edit listener.
        baggageInfoView.isVisible = paymentModel.baggageInfo.baggages.isNotEmpty()
    }

    override fun showErrorView() {
        vError.appear()
    }

    /**
     * The title comes from a string resource and the message is raw text; both land in the same
     * views that onSaveInstanceState reads.
     */
    override fun showPaymentError(errorMessage: String, @StringRes errorTitleRes: Int) {
        vError.findViewById<TextView>(R.id.tvError).setText(errorTitleRes)
        vError.findViewById<TextView>(R.id.tvDescription).text = errorMessage
        vError.fadeIn()
    }

    /**
     * Fills the success overlay, switches the toolbar to close mode and sets paymentCompleted so a
     * back press leaves the flow.
     */
    override fun showPaymentSuccess(successTicketModel: PaymentSuccessTicketModel, email: String) {
        (vSuccess as AssistedPaymentSuccessfulView).setUpView(successTicketModel, email)

        vSuccess.fadeIn()

        paymentCompleted = true
        toolbar?.navigationMode = AsToolbar.NAVIGATION_MODE_CLOSE

        // Copy the booking reference so the user can paste it elsewhere
        val clipboard = baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is "PNR" and its text is the ticket's pnr value.
        val clip = ClipData.newPlainText("PNR", successTicketModel.pnr)
        clipboard.primaryClip = clip
    }

    /**
     * Agreeing re-reads the card form at that moment and sends it with the price change; declining
     * closes the flow. Both dismiss the dialog first.
     */
    override fun showPriceChangedDialog(priceChange: BookingError.PriceChangedError.PriceChange) {
        createDialog(
                AssistedBookingPriceChangedDialog.create(
                        priceChange,
                        {
                            dismissDialog()
                            presenter.agreePriceChange(vCreditCard.retrieveData(), priceChange)
                        },
                        {
                            dismissDialog()
                            presenter.closeAssistedButtonClickedFromDialog()
                        }
                )
        )
    }

    override fun showPreauthAlert(message: String) {
        // Shown with a null tag, so repeated calls can stack several alerts.
        GoofyDialog.create(getString(R.string.assisted_preauth_title), message, getString(R.string.label_ok))
                .show(requireFragmentManager(), null)
    }

    override fun showProgress() {
        vProgress.fadeIn()
    }

    override fun hideProgress() {
        vProgress.fadeOut()
    }

    /**
     * The error overlay is closed first; after success, back closes the flow. Returning false lets
     * the host handle the press.
     */
    override fun onBackPressed(): Boolean {
        if (vError.isVisible) {
            presenter.errorViewClosed()
            vError.fadeOut()
            return true
        } else if (paymentCompleted) {
            presenter.closeAssistedFromResults()
            return true
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only plain values are saved; the error views are read as text, so an empty title or
        // message is restored as empty text.
        outState.putBoolean("progress_visible", vProgress.isVisible)
        outState.putString("error_message", vError.findViewById<TextView>(R.id.tvDescription).text.toString())
        outState.putString("error_title", vError.findViewById<TextView>(R.id.tvError).text.toString())
        presenter.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Each flight becomes one inflated row added at the end of llFlightsContainer.
     */
    fun addFlightView(flight: PaymentViewModel.PaymentFlightModel) {
        val flightView = (llFlightsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.payment_route_flight_item_view, llFlightsContainer, false)

        // The date is reformatted from yyyy-MM-dd to a day, full month name and year string.
        flightView.findViewById<TextView>(R.id.tvDate).text =
                DateUtils.convertDateFromTo(flight.date, "yyyy-MM-dd", "d MMMM yyyy")
        // Shows origin and departure time, an en dash, then destination and arrival time.
        flightView.findViewById<TextView>(R.id.tvTime).text =
                "${flight.origin} ${flight.departureTime} \u2013 ${flight.destination} ${flight.arrivalTime}"

        llFlightsContainer.addView(flightView)
    }

    /**
     * Each passenger becomes one row; its edit icon sends the document number to the presenter to
     * identify which document to edit.
     */
    fun addDocumentView(document: PaymentViewModel.PaymentDocumentModel) {
        val documentView = (llDocumentsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.payment_document_view, llDocumentsContainer, false)

        documentView.findViewById<TextView>(R.id.tvName).text = document.fullName
        documentView.findViewById<TextView>(R.id.tvDocumentData).text = "${document.birthday}    ${document.number}"

        // Only MALE and FEMALE set an icon; the when has no other branch.
        when (document.gender) {
            PersonalInfo.Sex.MALE -> documentView.findViewById<ImageView>(R.id.ivGender).setImageResource(R.drawable.ic_male)
            PersonalInfo.Sex.FEMALE -> documentView.findViewById<ImageView>(R.id.ivGender).setImageResource(R.drawable.ic_female)
        }

        documentView.findViewById<ImageView>(R.id.ivEdit).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.editDocument(document.number)
            }
        })

        llDocumentsContainer.addView(documentView)
    }

    /**
     * Makes only the clickable substring of the agreement text respond to taps.
     */
    fun setUpAgreementView() {
        val spannableString = SpannableString(getString(R.string.payment_buy_agreement))
        val clickableText = getString(R.string.payment_buy_agreement_clickable)

        createClickableSpan(clickableText, spannableString) {
            // The tap is dropped when Hacks.needToPreventDoubleClick(700) returns true.
            if (!Hacks.needToPreventDoubleClick(700)) {
                presenter.paymentAgreementClicked()
            }
        }

        tvAgreement.text = spannableString
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod;
        // highlightColor sets the colour shown while the span is pressed.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = ContextCompat.getColor(tvAgreement.context, R.color.brand_primary_500)
    }

    /**
     * Marks the first occurrence of clickableString inside spannableString and runs listener on
     * tap.
     */
    fun createClickableSpan(clickableString: String, spannableString: SpannableString, listener: () -> Unit) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener()
            }
        }
        // If the substring is absent, indexOf gives -1 and setSpan throws
        // IndexOutOfBoundsException.
        val startTextIndex = spannableString.indexOf(clickableString)
        spannableString.setSpan(clickableSpan, startTextIndex, startTextIndex + clickableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Builds a new component on each call from the three parsed arguments, this fragment's
     * activity provider and the host activity's component; a host that is not
     * AssistedBookingActivity causes a ClassCastException.
     */
    fun component(): PaymentComponent {
        return DaggerPaymentComponent.factory().create(
                assistedBookingParams,
                assistedBookingInitData,
                assistedBookingInitParams,
                FragmentBaseActivityProvider(this),
                (requireActivity() as AssistedBookingActivity).assistedBookingComponent
        )
    }
}
