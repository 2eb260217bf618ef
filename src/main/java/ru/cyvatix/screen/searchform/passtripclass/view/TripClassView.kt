/*
 * Radio-button trip class picker that maps the economy and business buttons to class codes, both
 * when reporting a click to its listener and when checking a button for a given code.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

class TripClassView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), BaseTripClassView {

    /**
     * Stays null until setOnTripClassChangedListener is called, so clicks before that are dropped.
     */
    private var listener: BaseTripClassView.TripClassListener? = null

    // Trip class codes: "Y" is economy, "C" is business
    override fun setOnTripClassChangedListener(listener: BaseTripClassView.TripClassListener) {
        this.listener = listener
        // Each click reads the listener field at the time of the click, so a later call replaces
        // the target.
        findViewById<RadioButton>(R.id.rbEconomy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                this@TripClassView.listener?.onTripClassSelected("Y")
            }
        })
        findViewById<RadioButton>(R.id.rbBusiness).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                this@TripClassView.listener?.onTripClassSelected("C")
            }
        })
    }

    override fun setTripClass(tripClass: String) {
        // Any code other than "Y" or "C" leaves both buttons as they are.
        when (tripClass) {
            "Y" -> {
                findViewById<RadioButton>(R.id.rbEconomy).isChecked = true
            }
            "C" -> {
                findViewById<RadioButton>(R.id.rbBusiness).isChecked = true
            }
        }
    }
}
