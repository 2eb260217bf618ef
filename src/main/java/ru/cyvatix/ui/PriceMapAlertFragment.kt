package ru.cyvatix.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment
import timber.log.Timber

/**
 * Shown over the map container when the device can't show maps: asks the user to install Google
 * Maps and opens its store page.
 */
class PriceMapAlertFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            // Fills the map container, so the centred texts and button sit in the middle of the
            // map area.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.price_map_alert_title) })
            addView(TextView(context).apply { setText(R.string.price_map_alert_text) })
            addView(Button(context).apply {
                setText(R.string.price_map_alert_install_maps)
                setOnClickListener { openMapsInStore() }
            })
        }
    }

    private fun openMapsInStore() {
        try {
            // A market: URI is handled by the store app; a device without one throws, which is
            // caught below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_MAPS_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            // Logged only: the tap then does nothing and the alert stays shown.
            Timber.w(e)
        }
    }

    /**
     * The package whose store page the install button opens.
     */
    companion object {
        private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"
    }
}
