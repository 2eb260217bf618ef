/*
 * Displays adult, child and infant counts in one horizontal row, inflating its own layout and
 * tinting its icons and labels with colors taken from XML attributes. The init block must read the
 * attributes before tinting, because both color fields start at 0, which is fully transparent.
 * setData then fills the counts: adults always show, while children and infants are hidden at
 * zero, so with children=2 and infants=0 only the adult and child pairs appear.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers

class PassengersView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var textColor: Int = 0
    private var iconColor: Int = 0

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        // attachToRoot=true places the layout's views directly inside this LinearLayout, so
        // findViewById works right after.
        LayoutInflater.from(context).inflate(R.layout.view_passengers, this, true)
        readAttrs(attrs)
        // SRC_IN keeps each icon's shape but replaces its colors with iconColor.
        findViewById<ImageView>(R.id.adultsIcon).setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        findViewById<ImageView>(R.id.childrenIcon).setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        findViewById<ImageView>(R.id.infantsIcon).setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

        findViewById<TextView>(R.id.adultsText).setTextColor(textColor)
        findViewById<TextView>(R.id.childrenText).setTextColor(textColor)
        findViewById<TextView>(R.id.infantsText).setTextColor(textColor)
    }

    /**
     * Only updates the fields, so calling it after init leaves the already tinted views unchanged.
     */
    fun readAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassengersView, 0, 0)
        // A missing attribute yields 0, giving transparent text or icons.
        textColor = typedArray.getColor(R.styleable.PassengersView_passengerTextColor, 0)
        iconColor = typedArray.getColor(R.styleable.PassengersView_passengerIconColor, 0)
        typedArray.recycle()
    }

    fun setData(passengers: Passengers) {
        findViewById<TextView>(R.id.adultsText).text = passengers.adults.toString()
        setUpChildren(passengers.children)
        setUpInfants(passengers.infants)
    }

    private fun setUpChildren(children: Int) {
        findViewById<ImageView>(R.id.childrenIcon).visibility = if (children == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.childrenText).visibility = if (children == 0) View.GONE else View.VISIBLE
        // Text is set even when hidden, so a later non-zero call shows the current number.
        findViewById<TextView>(R.id.childrenText).text = children.toString()
    }

    private fun setUpInfants(infants: Int) {
        findViewById<ImageView>(R.id.infantsIcon).visibility = if (infants == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.infantsText).visibility = if (infants == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.infantsText).text = infants.toString()
    }
}
