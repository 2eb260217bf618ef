/*
 * Displays one place of the search direction: a name line built by extractPlaceName, with the
 * place code beside it. The name uses the two theme-based colors of PrioritizedTextBuilder.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.search_direction_view.view.*
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder

class SearchFormDirectionView(context: Context,
                              attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val prioritizedTextBuilder: PrioritizedTextBuilder

    init {
        // Colors come from the theme's primary and tertiary text color attributes through
        // createDefault.
        prioritizedTextBuilder = PrioritizedTextBuilder.createDefault(context.theme)

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.search_direction_view, this, true)
    }

    fun updateView(departurePlace: PlaceAutocompleteItem) {
        tvDirectionName.text = extractPlaceName(departurePlace)
        tvDirectionIata.text = departurePlace.code
    }

    /**
     * A city shows only its city name. Any other type shows the place name in the primary color
     * followed by ", " and the city in the secondary color, such as "Pulkovo, Saint Petersburg".
     * Null names become empty strings.
     */
    fun extractPlaceName(departurePlace: PlaceAutocompleteItem): CharSequence {
        return when (departurePlace.type) {
            "city" -> departurePlace.cityName ?: ""
            else -> {
                val placeName = departurePlace.name ?: ""
                val cityName = departurePlace.cityName ?: ""
                prioritizedTextBuilder.getPrioritizedText(placeName, cityName)
            }
        }
    }
}
