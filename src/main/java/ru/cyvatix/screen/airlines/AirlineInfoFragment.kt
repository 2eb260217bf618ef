/*
 * Shows one airline's details from a serializable model passed in the fragment arguments: a logo
 * loaded with Fresco, an address line, and action buttons that appear only for non-empty model
 * fields. The buttons do not act themselves; each click posts an event carrying the field's value,
 * and usually the airline name, onto the shared bus for subscribers to handle. The model must be
 * put in the arguments through create(), read in onCreate, and only then bound to views in
 * onViewCreated, because the binding code relies on both the model and the inflated view.
 */
package ru.cyvatix.screen.airlines

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.BusProvider
import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.information.AnimalsClickedEvent
import ru.cyvatix.otto_events.information.BaggageClickedEvent
import ru.cyvatix.otto_events.information.CheckInButtonClickedEvent
import ru.cyvatix.otto_events.information.FeedbackClickedEvent
import ru.cyvatix.otto_events.information.PhoneClickedEvent
import ru.cyvatix.otto_events.information.SiteClickedEvent
import ru.cyvatix.otto_events.information.TypoClickedEvent
import ru.cyvatix.otto_events.information.WikiClickedEvent
import ru.cyvatix.screen.airlines.model.AirlineViewModel
import ru.cyvatix.ui.fragment.BaseFragment

class AirlineInfoFragment : BaseFragment() {
    /**
     * Shared bus that receives every click event posted from this screen.
     */
    val eventBus = BusProvider.getInstance()

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var airlineModel: AirlineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the model read below is not
        // repeated for a retained fragment.
        retainInstance = true
        // The safe cast turns both a missing key and a value of the wrong type into null, and both
        // cases end in the exception.
        airlineModel = arguments?.getSerializable(AIRLINE_MODEL_KEY) as? AirlineViewModel
            ?: throw IllegalArgumentException("partner_model must not be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_airline_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Local copy that the click lambdas below capture.
        val airline = airlineModel

        loadLogo(airline.iata)

        // The address is cleared to GONE when it is empty, so an empty string never leaves a blank
        // row.
        when {
            airline.address.isNotEmpty() -> {
                requireView().findViewById<TextView>(R.id.tvAddress).text = airline.address
                requireView().findViewById<TextView>(R.id.tvAddress).visibility = View.VISIBLE
            }
            else -> requireView().findViewById<TextView>(R.id.tvAddress).visibility = View.GONE
        }

        // Only url and phone pass their value as the button text; the other buttons keep the label
        // from the layout.
        if (airline.url.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnUrl), airline.url) {
                eventBus.post(SiteClickedEvent(airline.url, airline.name))
            }
        }
        if (airline.checkin.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnOnlineCheckIn)) {
                eventBus.post(CheckInButtonClickedEvent(airline.checkin, airline.name))
            }
        }
        if (airline.phone.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnPhone), airline.phone) {
                eventBus.post(PhoneClickedEvent(airline.phone))
            }
        }
        if (airline.feedback.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnFeedback)) {
                eventBus.post(FeedbackClickedEvent(airline.feedback, airline.name))
            }
        }
        if (airline.baggage.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnBaggage)) {
                eventBus.post(BaggageClickedEvent(airline.baggage, airline.name))
            }
        }
        if (airline.animals.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnAnimals)) {
                eventBus.post(AnimalsClickedEvent(airline.animals, airline.name))
            }
        }
        if (airline.wiki.isNotEmpty()) {
            showButton(requireView().findViewById(R.id.btnWiki)) {
                eventBus.post(WikiClickedEvent(airline.wiki, airline.name))
            }
        }
        // The typo button is wired whatever the model holds, and its event needs only the airline
        // name.
        requireView().findViewById<TextView>(R.id.btnTypo).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventBus.post(TypoClickedEvent(airline.name))
            }
        })
    }

    /**
     * Must run after the view exists because it calls requireView. On failure the placeholder
     * background is made visible; a successful load leaves it as the layout sets it.
     */
    fun loadLogo(iata: String) {
        val listener = object : BaseControllerListener<ImageInfo>() {
            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)

                requireView().findViewById<ImageView>(R.id.placeholderBg).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<SimpleDraweeView>(R.id.ivAirlineLogo).controller = Fresco.newDraweeControllerBuilder()
            .setUri(airlineLogoUri(iata))
            .setControllerListener(listener)
            .build()
    }

    fun airlineLogoUri(iata: String): String {
        // Sizes come from dimension resources converted to whole pixels, so the requested image
        // matches the logo view on each screen density.
        val width = resources.getDimensionPixelSize(R.dimen.airline_logo_width)
        val height = resources.getDimensionPixelSize(R.dimen.airline_logo_height)
        // The uiMode value is masked down to its night bits before the compare; for example, 0x21
        // (night plus normal type) and 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES, so isNight
        // is true.
        val isNight = requireContext().resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        return ImageUrlProvider.airlineLogoImage(
            iata,
            null,
            width,
            height,
            isNight,
            ImageUrlProvider.Gravity.CENTER
        )
    }

    /**
     * Shows the button and routes clicks through MonkeySafeClickListener to the given function.
     * When buttonText is not null, the view must be a TextView, or the cast throws
     * ClassCastException.
     */
    fun showButton(button: View, buttonText: String? = null, function: (View) -> Unit) {
        button.visibility = View.VISIBLE
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                function(v)
            }
        })
        buttonText?.let { (button as TextView).text = it }
    }

    companion object {
        private const val AIRLINE_MODEL_KEY = "airline_model"

        /**
         * The only place that stores the model under the key onCreate expects.
         */
        fun create(airlineModel: AirlineViewModel): AirlineInfoFragment =
            AirlineInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AIRLINE_MODEL_KEY, airlineModel)
                }
            }
    }
}
