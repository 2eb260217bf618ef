/*
 * Builds a search from a best-price item passed as JSON in an Intent extra. parseParams
 * deserializes the item with Gson and resolves both city codes to places through the places
 * repository. It then makes an outbound leg, plus a reversed return leg when a return date is
 * present. Each search gets one adult, class Y, the app currency and the widget source tag.
 */
package ru.cyvatix.launch_features.intent_parser

import kotlin.jvm.Throws
import android.content.Intent

import com.google.gson.Gson

import ru.cyvatix.api.bestprices.`object`.BestPriceItem
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launch_features.BadLaunchException
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.utils.SearchParamsUtils

class WidgetParamsParser : BaseSearchUrlParser {

    companion object {
        /**
         * This is the extras key whose value must be a BestPriceItem serialized as JSON.
         */
        const val KEY_BEST_PRICE_ITEM_JSON: String = "KEY_BEST_PRICE_ITEM_JSON"
    }

    val placesRepository: PlacesRepository =
        CyvatixDependencies.get().placesRepository()

    val appPreferences: AppPreferences =
        CyvatixDependencies.get().appPreferences()

    @Throws(BadLaunchException::class)
    override fun parseParams(intent: Intent): SearchParams.Builder? {
        val bundle = intent.getExtras()

        var searchParamsBuilder: SearchParams.Builder? = null
        if (bundle != null) {
            val bestPriceItemJson = bundle.getString(
                KEY_BEST_PRICE_ITEM_JSON, null
            )
            if (bestPriceItemJson != null) {
                val bestPriceItem = Gson().fromJson(
                    bestPriceItemJson, BestPriceItem::class.java
                )
                // Legs use the resolved place's code and type rather than the raw item codes.
                val departPlace = placesRepository.getPlaceByCityIataInSearchableSync(
                    bestPriceItem.origin
                )
                val destinationPlace = placesRepository.getPlaceByCityIataInSearchableSync(
                    bestPriceItem.destination,
                )

                val departSegment = Segment()
                departSegment.origin = departPlace.code
                departSegment.destination = destinationPlace.code
                departSegment.originType = SearchParamsUtils.convertToSegmentType(departPlace.type)
                departSegment.destinationType =
                    SearchParamsUtils.convertToSegmentType(destinationPlace.type)
                // Dates are copied from the item unchanged, with no format conversion.
                departSegment.date = bestPriceItem.departDate

                searchParamsBuilder = SearchParams.Builder()
                    .passengers(Passengers(1, 0, 0))
                    .addSegment(departSegment)
                    .source(".widget")
                    .currency(appPreferences.currency.get())
                    .tripClass("Y")

                // The return leg swaps origin and destination, for codes and types alike.
                if (bestPriceItem.returnDate != null) {
                    val returnSegment = Segment()
                    returnSegment.origin = destinationPlace.code
                    returnSegment.destination = departPlace.code
                    returnSegment.originType = SearchParamsUtils.convertToSegmentType(
                        destinationPlace.type
                    )
                    returnSegment.destinationType = SearchParamsUtils.convertToSegmentType(
                        departPlace.type
                    )
                    returnSegment.date = bestPriceItem.returnDate
                    searchParamsBuilder.addSegment(returnSegment)
                }

                return searchParamsBuilder
            }
        }
        // Reached when there are no extras or no JSON string, so this method never returns null.
        throw BadLaunchException("no data", R.string.bad_launch_error)
    }

}
