/*
 * Shows a hint message and, for a non-blank airport code, a city header image. create packs both
 * strings into the fragment arguments, and onCreate copies them into fields. onViewCreated sets
 * the text and passes the code to setUpCityImage. That method either hides the image for a blank
 * code or, after layout, resolves the city code through the places repository and loads an image
 * URL sized to the measured view.
 */
package ru.cyvatix.screen.ticketdetails.view.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.utils.kotlin.withArguments

import ru.cyvatix.api.ImageUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.ui.fragment.BaseFragment

class HintInfoFragment : BaseFragment() {

    private var message: String = ""
    private var iata: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string, so a fragment built without create shows no
            // text and no header image.
            message = it.getString(HINT_MESSAGE, "")
            iata = it.getString(HINT_IATA, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_tooltips, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvHintMessage).text = message
        setUpCityImage(iata)
    }

    fun setUpCityImage(iata: String) {
        if (iata.isBlank()) {
            requireView().findViewById<SimpleDraweeView>(R.id.ivHeaderImage).visibility = View.GONE
        } else {
            // Image size is known only after layout
            requireView().findViewById<SimpleDraweeView>(R.id.ivHeaderImage).post {
                // The synchronous city code lookup runs inside this posted block, on the UI thread
                // that handles posted view actions.
                requireView().findViewById<SimpleDraweeView>(R.id.ivHeaderImage)
                    .setImageURI(ImageUrlProvider.cityImage(
                        CyvatixDependencies.get().placesRepository().getCityCodeForIataSync(iata),
                        requireView().findViewById<SimpleDraweeView>(R.id.ivHeaderImage).width,
                        requireView().findViewById<SimpleDraweeView>(R.id.ivHeaderImage).height
                    ))
            }
        }
    }

    companion object Factory {
        const val HINT_MESSAGE = "hint_message"
        const val HINT_IATA = "hint_iata"
        /**
         * Passing values as arguments rather than constructor parameters lets them come back when
         * the system re-creates the fragment; the keys must match those read in onCreate.
         */
        fun create(message: String, iata: String): HintInfoFragment =
            HintInfoFragment().withArguments(
                HINT_MESSAGE to message,
                HINT_IATA to iata
            )
    }
}
