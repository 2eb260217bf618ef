/*
 * Shows a one-line summary of the passenger count and trip class, with the count in the primary
 * color and the class in the secondary color. updateView also reuses the same text inside the
 * view's accessibility description.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.search_passengers_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder

class SearchPassengersAndTripClassView(context: Context,
                                       attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val prioritizedTextBuilder: PrioritizedTextBuilder

    init {
        prioritizedTextBuilder = PrioritizedTextBuilder.createDefault(context.theme)

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.search_passengers_view, this, true)
    }

    fun updateView(passengers: Passengers, tripClass: String) {
        val title = composeTitle(passengers, tripClass)
        passengersTitle.text = title
        contentDescription = resources.getString(R.string.tb_passengers_selected, title)
    }

    /**
     * The count serves as both the plural quantity and its format argument, so a count of 2
     * selects the plural form for 2 and fills 2 into it. The lowercased class label follows after
     * ", ".
     */
    fun composeTitle(passengers: Passengers, tripClass: String): CharSequence {
        val passengersCountSize = passengers.passengersCount
        val passengersTitle = resources.getQuantityString(R.plurals.label_passengers,
                passengersCountSize, passengersCountSize)
        val tripClassTitle = getTripClassName(tripClass) ?: ""

        return prioritizedTextBuilder.getPrioritizedText(passengersTitle, tripClassTitle)
    }

    /**
     * Maps the codes Y, C and W to the economy, business and premium economy labels, lowercased
     * with the default locale. Any other code gives null, which composeTitle turns into an empty
     * class part.
     */
    fun getTripClassName(tripClass: String): String? {
        return when (tripClass) {
            "Y" -> resources.getString(R.string.label_trip_class_economy).toLowerCase()
            "C" -> resources.getString(R.string.label_trip_class_business).toLowerCase()
            "W" -> resources.getString(R.string.label_trip_class_premium_economy).toLowerCase()
            else -> null
        }
    }
}
