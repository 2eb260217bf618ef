/*
 * Shows the departure and arrival places with a swap control, and forwards taps on each to a
 * registered listener. Init inflates the layout once and attaches the three click handlers. The
 * listener is nullable, so taps before setSimpleSearchPlacesViewListener do nothing. updateView
 * replaces both places at once and sets their accessibility descriptions, while
 * animateDirectionChange fades both places out, swaps their content while invisible, and fades
 * them back in.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.simple_search_places_view.view.*

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R

class SimpleSearchPlacesView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    companion object

    private var listener: SimpleSearchPlacesViewListener? = null

    init {
        setUp()
    }

    private fun setUp() {
        LayoutInflater.from(context).inflate(R.layout.simple_search_places_view, this, true)
        flDeparture.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onDepartureClicked()
            }
        })
        flArrival.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onArrivalClicked()
            }
        })
        ivSwitch.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onSwitchDirectionsClicked()
            }
        })
    }

    fun setSimpleSearchPlacesViewListener(listener: SimpleSearchPlacesViewListener) {
        this.listener = listener
    }

    fun updateView(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem) {
        val resources = resources
        flDeparture.updateView(departurePlace)
        // The description is built from the city name so screen readers announce which place each
        // area holds.
        flDeparture.contentDescription = resources.getString(R.string.tb_departure_city, departurePlace.cityName)

        flArrival.updateView(arrivalPlace)
        flArrival.contentDescription = resources.getString(R.string.tb_arrival_city, arrivalPlace.cityName)
    }

    fun animateDirectionChange(newDeparturePlace: PlaceAutocompleteItem, newArrivalPlace: PlaceAutocompleteItem) {
        val disappearAnimator = createFadeOutAnimator()
        val appearAnimator = createFadeInAnimator()

        // Both places take the same alpha on each frame, so they fade together.
        disappearAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            flDeparture.alpha = alpha
            flArrival.alpha = alpha
        }

        disappearAnimator.addListener(object : AnimatorListenerAdapter() {
            // The content is swapped only once alpha reaches 0, so the change never shows partway
            // through a fade.
            override fun onAnimationEnd(animation: Animator) {
                flDeparture.updateView(newDeparturePlace)
                flArrival.updateView(newArrivalPlace)
            }
        })

        appearAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            flDeparture.alpha = alpha
            flArrival.alpha = alpha
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(disappearAnimator)
        // Chaining with after starts the fade-in when the fade-out ends: 300 ms out plus 300 ms
        // in, 600 ms in total.
        animatorSet.play(appearAnimator).after(disappearAnimator)
        animatorSet.start()
    }

    private fun createFadeInAnimator(): ValueAnimator {
        val boostnessAnimator = ValueAnimator.ofFloat(0f, 1f)
        boostnessAnimator.duration = 300
        // With AccelerateInterpolator the alpha changes slowly at first and quickly near the end,
        // so each place stays close to its starting opacity for most of the 300 ms.
        boostnessAnimator.interpolator = AccelerateInterpolator()
        return boostnessAnimator
    }

    private fun createFadeOutAnimator(): ValueAnimator {
        val boostnessAnimator = ValueAnimator.ofFloat(1f, 0f)
        boostnessAnimator.duration = 300
        boostnessAnimator.interpolator = AccelerateInterpolator()
        return boostnessAnimator
    }

    /**
     * Callbacks for the three tap targets; each is called from a click handler set up in setUp.
     */
    interface SimpleSearchPlacesViewListener {
        fun onDepartureClicked()
        fun onArrivalClicked()
        fun onSwitchDirectionsClicked()
    }
}
