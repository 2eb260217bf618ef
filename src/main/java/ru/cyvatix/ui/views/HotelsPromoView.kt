/*
 * Shows a promo card with a fixed map around a city, an animated hotel-pin overlay and a search
 * button. The map arrives asynchronously, so setUp only stores the position. updateMap is called
 * from both setUp and onMapReady, and it moves the camera once both the map and the position
 * exist, whichever arrives first. dispose releases the stored animator and map.
 */
package ru.cyvatix.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx

import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.JetMapsInitializer
import com.ixdelia.maps.OnMapReadyCallback
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.utils.setImmutableUiMode

import kotlin.random.Random

import ru.cyvatix.base.R

@Suppress("MagicNumber")
class HotelsPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), OnMapReadyCallback {
    private var position: LatLng? = null
    /**
     * Null until onMapReady; updateMap and dispose both reach the map through a null-safe run, so
     * earlier calls do nothing to it.
     */
    private var map: JetMap? = null

    private var searchButtonListener: (() -> Unit)? = null
    /**
     * The AnimatorSet last started by startAnimatePins, kept so dispose can cancel it.
     */
    private var animator: Animator? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_hotels_promo, this, true) as HotelsPromoView

        findViewById<FrameLayout>(R.id.btnSearchHotels)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Forwards to the listener registered by onSearchButtonClick; before one is
                    // set, clicks are ignored.
                    searchButtonListener?.invoke()
                }
            })

        findViewById<ProgressBar>(R.id.progressBar)
            .indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)

        // The map view is created without saved state and the map is then requested; onMapReady
        // receives it later.
        findViewById<JetMapView>(R.id.mapView).onCreate(null)
        findViewById<JetMapView>(R.id.mapView).getMapAsync(this)
    }

    fun setUp(position: LatLng, cityName: String) {
        // Positions are compared by equals, so repeating the same coordinates leaves the label,
        // overlay and map untouched.
        if (this.position == position) return
        this.position = position

        findViewById<TextView>(R.id.btnText).text = resources.getString(R.string.label_find_hotels_in, cityName)

        val pinsDrawableRes = when (Random.nextInt(1, 3)) {
            1 -> R.drawable.img_hotels_promo_pins_1
            2 -> R.drawable.img_hotels_promo_pins_2
            else -> R.drawable.img_hotels_promo_pins_3
        }
        findViewById<ImageView>(R.id.markersOverlay).setImageResource(pinsDrawableRes)

        // Does nothing if the map has not arrived yet; onMapReady then repeats this with the
        // stored position.
        updateMap()
    }

    fun dispose() {
        animator?.cancel()
        animator = null

        map?.run {
            setMapType(0)
            clear()
        }
    }

    fun onSearchButtonClick(listener: () -> Unit) {
        this.searchButtonListener = listener
    }

    override fun onMapReady(map: JetMap) {
        // The maps initializer runs with this view's context before the map is stored and its UI
        // is set through setImmutableUiMode.
        JetMapsInitializer().run { initialize(context) }
        this.map = map
        map.setImmutableUiMode()
        updateMap()
    }

    fun showProgress(isLoading: Boolean) {
        // While loading, the label hides, the button stops taking clicks and the spinner shows;
        // false restores all three.
        findViewById<TextView>(R.id.btnText).isVisible = !isLoading
        findViewById<FrameLayout>(R.id.btnSearchHotels).isClickable = !isLoading
        findViewById<ProgressBar>(R.id.progressBar).isVisible = isLoading
    }

    fun updateMap() {
        map?.run {
            // The zoom level is fixed at 11; with no position yet, the camera stays where it is,
            // but the map type and pin animation still apply.
            position?.let { moveCamera(CameraUpdateFactory.newLatLngZoom(it, 11f)) }
            setMapType(1)
            startAnimatePins()
        }
    }

    fun startAnimatePins() {
        // Pins drop from 20dp above into place over 500 ms, slowing as they land, while fading in
        // over the first 100 ms; both run together in one AnimatorSet, which the field keeps.
        ValueAnimator.ofFloat(-dpToPx(20), 0f)
            .apply {
                addUpdateListener {
                    findViewById<ImageView>(R.id.markersOverlay).translationY = it.animatedValue as Float
                }
                interpolator = DecelerateInterpolator()
                duration = 500
            }
            .let { pinsOffsetAnimator ->
                ValueAnimator.ofFloat(0f, 1f)
                    .apply {
                        addUpdateListener {
                            findViewById<ImageView>(R.id.markersOverlay).alpha = it.animatedValue as Float
                        }
                        interpolator = LinearInterpolator()
                        duration = 100
                    }
                    .let { pinsAlphaAnimator ->
                        AnimatorSet()
                            .apply { playTogether(pinsOffsetAnimator, pinsAlphaAnimator) }
                            .also {
                                it.start()
                                it.startDelay = 1000
                            }
                    }
            }
            .also { animator = it }
    }
}
