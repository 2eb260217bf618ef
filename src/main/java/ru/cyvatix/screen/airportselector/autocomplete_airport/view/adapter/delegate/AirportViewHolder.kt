/*
 * Binds one row of the airport picker's autocomplete list, filling an IATA code, a title and a
 * subtitle from a PlaceAutocompleteItem. bindAirportPlace stores the user's query and then picks a
 * setUp method by the item's type. bindClosestPlace reuses it and then fills a distance line. Each
 * setUp method builds SpannableStrings through the highlight helpers, which color the first
 * case-insensitive match of the stored query, so the query has to be stored before any setUp
 * method runs.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.delegate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R

internal class AirportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        fun inflate(parent: ViewGroup): AirportViewHolder {
            // attachToRoot is false because the RecyclerView adds the row to the parent itself;
            // adding it here would give the view two parents.
            val itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.select_airport_item_view,
                parent, false
            )
            return AirportViewHolder(itemView)
        }
    }

    init {
        // This is a keyed tag, stored apart from the plain itemView.tag that other code may read.
        itemView.setTag(R.id.airport_picker_item_type, "ZONE_ITEM_ID")
    }

    /**
     * Kept in a field so that the setUp methods and getStringWithHighlight can read the query
     * without taking it as a parameter.
     */
    private var highlightedString: String = ""

    fun bindAirportPlace(item: PlaceAutocompleteItem, highlightedString: String) {
        this.highlightedString = highlightedString
        // Any other type matches no branch and changes no view, so a recycled row keeps the text
        // from its earlier binding.
        when (item.type) {
            "city" -> {
                // A city that has a main airport is shown like a single airport, with that
                // airport's name in the subtitle.
                if (item.mainAirportName != null) {
                    setUpCityWithOneAirportView(item)
                } else {
                    setUpCityView(item)
                }
            }
            "airport" -> setUpAirportView(item)
            "country" -> setUpCountryView(item)
        }
    }

    fun bindClosestPlace(placeData: AutocompleteItem.ClosestPlaceItem, highlightedString: String) {
        // The airport part is bound first; the distance line is then added on top of it.
        bindAirportPlace(placeData.airport, highlightedString)
        with(itemView) {
            findViewById<TextView>(R.id.tvDistanceToAirport).visibility = View.VISIBLE
            val autocompleteDistanceToCity = resources.getString(
                R.string.autocomplete_distance_to_city,
                placeData.distanceString
            )
            // The trailing space divides the distance label from the city name, and only the city
            // name is searched for the query.
            findViewById<TextView>(R.id.tvDistanceToAirport).text =
                getStringWithHighlight(context, "$autocompleteDistanceToCity ", placeData.cityName)
        }
    }

    private fun setUpCityWithOneAirportView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            findViewById<TextView>(R.id.tvIata).text = placeData.code?.toUpperCase()
            findViewById<TextView>(R.id.tvIata).setTextColor(resources.getColor(R.color.brand_primary_500))
            findViewById<TextView>(R.id.tvAirportName).text =
                createSpannableWithHighlightedPart(
                    context,
                    placeData.name?.capitalize() ?: "", highlightedString.toLowerCase()
                )
            // For example, mainAirportName "Central", stateCode "CA" and countryName "USA" give
            // "Central, CA, USA"; with no stateCode the result is "Central, USA".
            val bottomText = if (placeData.stateCode != null) {
                "${placeData.mainAirportName}, ${placeData.stateCode}, ${placeData.countryName}"
            } else {
                "${placeData.mainAirportName}, ${placeData.countryName}"
            }
            findViewById<TextView>(R.id.tvBottomSubname).text =
                createSpannableWithHighlightedPart(context, bottomText, highlightedString.toLowerCase())
        }
    }

    private fun setUpCountryView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            // Countries have no code, so the IATA text is cleared to remove a value that a
            // recycled row may still show.
            findViewById<TextView>(R.id.tvIata).text = ""
            findViewById<TextView>(R.id.tvAirportName).text =
                createSpannableWithHighlightedPart(context, placeData.name?.capitalize() ?: "", highlightedString.toLowerCase())
            findViewById<TextView>(R.id.tvBottomSubname).setText(R.string.country)
        }
    }

    private fun setUpCityView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            findViewById<TextView>(R.id.tvIata).text = placeData.code?.toUpperCase()
            findViewById<TextView>(R.id.tvIata).setTextColor(resources.getColor(R.color.brand_primary_500))
            findViewById<TextView>(R.id.tvAirportName).text = createSpannableWithHighlightedPart(
                context,
                placeData.name?.capitalize() ?: "", highlightedString.toLowerCase()
            )
            // Each of the three pieces is highlighted on its own, so a query that runs across a ",
            // " boundary is not colored. When stateCode is null the middle piece is empty.
            findViewById<TextView>(R.id.tvBottomSubname).text = TextUtils.concat(
                createSpannableForCity(context, context.getString(R.string.airports_picker_label_any_airport)),
                createSpannableWithHighlightedPart(context, "${
                    if (placeData.stateCode != null) ", " + placeData.stateCode
                    else ""
                }", highlightedString.toLowerCase()),
                createSpannableWithHighlightedPart(context, ", ${placeData.countryName}", highlightedString.toLowerCase())
            )
        }
    }

    private fun setUpAirportView(placeData: PlaceAutocompleteItem) {
        with(itemView) {
            findViewById<TextView>(R.id.tvIata).text = placeData.code?.toUpperCase()
            // Airport codes use this muted color, while city codes use the brand color, so the two
            // kinds of row look different.
            findViewById<TextView>(R.id.tvIata).setTextColor(resources.getColor(R.color.black_opacity_54))
            if (placeData.cityName != null) {
                findViewById<TextView>(R.id.tvAirportName).text = createSpannableWithHighlightedPart(
                    context,
                    placeData.cityName?.capitalize() ?: "" , highlightedString.toLowerCase()
                )
            } else {
                findViewById<TextView>(R.id.tvAirportName).text = ""
            }
            val bottomText = if (placeData.stateCode != null) {
                "${placeData.name}, ${placeData.stateCode}, ${placeData.countryName}"
            } else {
                "${placeData.name}, ${placeData.countryName}"
            }
            findViewById<TextView>(R.id.tvBottomSubname).text =
                createSpannableWithHighlightedPart(context, bottomText, highlightedString.toLowerCase())
        }
    }

    /**
     * The match is case-insensitive only because callers pass a lowercased query. For example,
     * base "Moscow" and query "mos" give firstIndex 0, and the span covers 0 to 3. If there is no
     * match, the string is returned with no span.
     */
    private fun createSpannableWithHighlightedPart(context: Context, baseString: String, highlightedString: String): SpannableString {
        val spannableString = SpannableString(baseString)
        val firstIndex = baseString.toLowerCase().indexOf(highlightedString)
        if (firstIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.select_airport_item_background_accent_text)),
                firstIndex, firstIndex + highlightedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun getStringWithHighlight(context: Context, notSpannableString: String, stringToSpan: String): SpannableString {
        return with(context) {
            createSpannableWithHighlightedPart(this, notSpannableString, stringToSpan, highlightedString.toLowerCase())
        }
    }

    /**
     * Only baseString is searched, so any match is shifted by the prefix length. The text after
     * the match also gets the secondary color. For example, prefix "12 km to " (9 chars), base
     * "Moscow" and query "mo" give an accent span from 9 to 11 and a secondary span from 11 to 15.
     * If there is no match, the whole string keeps its default color.
     */
    private fun createSpannableWithHighlightedPart(
        context: Context,
        notSpannableString: String,
        baseString: String,
        highlightedString: String
    ): SpannableString {
        val spannableString = SpannableString("$notSpannableString$baseString")
        val firstIndex = baseString
            .toLowerCase().indexOf(highlightedString)
        if (firstIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.select_airport_item_background_accent_text
                    )
                ),
                firstIndex + notSpannableString.length, firstIndex + notSpannableString.length + highlightedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.select_airport_item_background_secondary_text
                    )
                ),
                firstIndex + notSpannableString.length + highlightedString.length,
                spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun createSpannableForCity(context: Context, s: String): SpannableString {
        val spannableString = SpannableString(s)
        // The whole label is colored with the accent color, whatever the query is.
        spannableString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.select_airport_item_background_accent_text)),
            0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
