/*
 * Scroll view that shows the payment-success screen and connects to its presenter. onFinishInflate
 * builds the Dagger component from the hosting AssistedBookingActivity, takes the presenter from
 * it and hooks the promo's search button to the presenter. setUpView then fills the email line and
 * ticket and hands proposalSign to the presenter before promo setup. The presenter calls back
 * through setUpHotelsView and the progress and error methods.
 */
package ru.cyvatix.screen.assistedbooking.loading.payment

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.text.TypefaceSpan
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel
import com.ixdelia.maps.model.LatLng
import ru.cyvatix.base.R
import ru.cyvatix.mvp.view.MvpScrollView
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.assistedbooking.payment.view.PaymentSuccessTicketView
import ru.cyvatix.screen.common.activityprovider.ViewBaseActivityProvider
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.HotelsPromoView
import ru.cyvatix.utils.AndroidUtils

class AssistedPaymentSuccessfulView(context: Context, attrs: AttributeSet) :
    MvpScrollView<AssistedPaymentViewInterface, AssistedPaymentSuccessfulPresenter>(context, attrs),
    AssistedPaymentViewInterface {

    fun setUpView(viewModel: PaymentSuccessTicketModel, email: String) {
        val unboldFont = getString(R.string.payment_success_email, email)
        findViewById<TextView>(R.id.tvEmail).text = createFontSpan(email, unboldFont)
        presenter.proposalSign = viewModel.proposalSign

        // When the presenter is not yet attached, promo setup is deferred with post to a later
        // main-thread pass instead of running now.
        if (presenter.isViewAttached) presenter.setUpHotelsPromoView() else post { presenter.setUpHotelsPromoView() }

        findViewById<PaymentSuccessTicketView>(R.id.ticketView).setData(viewModel)
    }

    /**
     * Returns the presenter taken from the component in onFinishInflate, so it is only valid after
     * inflation.
     */
    override fun createPresenter(): AssistedPaymentSuccessfulPresenter = presenter

    /**
     * Applies the roboto_bold typeface to the first occurrence of unbold inside originalString.
     * Example: if the email of length 5 starts at index 15, the span covers 15 to 20.
     */
    fun createFontSpan(unbold: String, originalString: String): SpannableString {
        val spannableString = SpannableString(originalString)
        val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)
        spannableString.setSpan(TypefaceSpan(typeface), originalString.indexOf(unbold), originalString.indexOf(unbold) + unbold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must be assigned before createPresenter or the click handler below can use the
        // presenter.
        presenter = component().presenter
        if (AndroidUtils.isTablet(context)) adaptToTablet()

        findViewById<HotelsPromoView>(R.id.vHotelsPromo).onSearchButtonClick {
            presenter.onHotelsSearchClick()
        }
    }

    fun component(): AssistedPaymentSuccessfulComponent =
        DaggerAssistedPaymentSuccessfulComponent
            .factory()
            .create(
                activityProvider = ViewBaseActivityProvider(this),
                dependencies = (context as AssistedBookingActivity).assistedBookingComponent,
            )

    fun adaptToTablet() {
        findViewById<AppCompatImageView>(R.id.ivPlane).visibility = View.VISIBLE
    }

    /**
     * The promo is shown only when both coordinates and city name are known; if either is null it
     * is set to GONE.
     */
    override fun setUpHotelsView(position: LatLng?, cityName: String?) {
        if (position != null && cityName != null) {
            findViewById<HotelsPromoView>(R.id.vHotelsPromo).visibility = View.VISIBLE
            findViewById<HotelsPromoView>(R.id.vHotelsPromo).setUp(position, cityName)
        } else {
            findViewById<HotelsPromoView>(R.id.vHotelsPromo).visibility = View.GONE
        }
    }

    override fun showHotelsSearchProgress(isLoading: Boolean) {
        findViewById<HotelsPromoView>(R.id.vHotelsPromo).showProgress(isLoading)
    }

    override fun showHotelsSearchError() {
        Toasts.Hotels.showHotelsSearchStartError(context)
    }
}
