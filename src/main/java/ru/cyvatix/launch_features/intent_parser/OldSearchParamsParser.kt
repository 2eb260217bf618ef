/*
 * Reads a search link that carries its route, dates, class and passenger counts as query
 * parameters, and turns it into a search builder. parseParams decides whether the link has this
 * form and checks both place codes against the places repository. It then uses
 * convertDateToServerFormat for each date, parseTripClass for the class and parsePassengersCount
 * for each passenger kind. A link with neither origin nor destination yields null so another
 * parser can try; a link of this form that is incomplete or malformed throws.
 */
package ru.cyvatix.launch_features.intent_parser

import kotlin.jvm.Throws
import android.content.Intent
import android.net.Uri

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launch_features.BadLaunchException
import ru.cyvatix.utils.DateUtils

class OldSearchParamsParser : BaseSearchUrlParser {

    companion object {
        const val ORIGIN_PARAM: String = "origin"
        const val DESTINATION_PARAM: String = "destination"
        const val DEPARTURE_PARAM: String = "departure"
        const val RETURN_PARAM: String = "return"
        const val CLASS_PARAM: String = "class"
        const val INFANTS_PARAM: String = "infants"
        const val ADULTS_PARAM: String = "adults"
        const val CHILDREN_PARAM: String = "children"
        /**
         * FORMAT_TYPE_0 is the incoming date layout once dashes are replaced by dots;
         * FORMAT_TYPE_1 is the layout written into segments.
         */
        const val FORMAT_TYPE_0: String = "dd.MM.yyyy"
        const val FORMAT_TYPE_1: String = "yyyy-MM-dd"
        const val TIMEZONE: String = "Europe/Moscow"
    }

    @Throws(BadLaunchException::class)
    override fun parseParams(intent: Intent): SearchParams.Builder? {

        val launchData = intent.data
            ?: throw BadLaunchException("no data", R.string.bad_launch_error)

        // Either key alone marks the link as this form; from here on, missing fields throw instead
        // of returning null.
        if (launchData.queryParameterNames.contains(ORIGIN_PARAM) ||
            launchData.queryParameterNames.contains(DESTINATION_PARAM)
        ) {
            val origin = launchData.getQueryParameter(ORIGIN_PARAM)
            val destination = launchData.getQueryParameter(DESTINATION_PARAM)
            val departure = launchData.getQueryParameter(DEPARTURE_PARAM)
            val ret = launchData.getQueryParameter(RETURN_PARAM)
            val tripClass = launchData.getQueryParameter(CLASS_PARAM)
            val placesRepository = CyvatixDependencies.get().placesRepository()

            // Origin, destination and departure are all required, and both codes must resolve to a
            // known place.
            if (origin == null || destination == null || departure == null
                || placesRepository.getPlaceForIataSync(origin).isEmpty
                || placesRepository.getPlaceForIataSync(destination).isEmpty
            ) {
                throw BadLaunchException("Wrong iatas. Url: ${launchData.path}", R.string.bad_launch_error)
            }

            val paramsBuilder = SearchParams.Builder()
            paramsBuilder.addSegment(
                origin, destination, convertDateToServerFormat(
                    departure
                )
            )

            // A return date adds the reverse leg, destination back to origin.
            if (ret != null) {
                paramsBuilder.addSegment(destination, origin, convertDateToServerFormat(ret))
            }

            if (tripClass == null) {
                paramsBuilder.tripClass("Y")
            } else {
                // The class value must be numeric, because toInt throws NumberFormatException
                // otherwise, and that exception is not turned into BadLaunchException here.
                paramsBuilder.tripClass(parseTripClass(tripClass.toInt()))
            }

            val passengers = Passengers(
                parsePassengersCount(launchData, ADULTS_PARAM),
                parsePassengersCount(
                    launchData, CHILDREN_PARAM
                ),
                parsePassengersCount(launchData, INFANTS_PARAM)
            )

            paramsBuilder.passengers(passengers)

            return paramsBuilder
        }
        return null
    }

    /**
     * A missing count becomes 0, adults included; a non-numeric value throws
     * NumberFormatException.
     */
    fun parsePassengersCount(launchData: Uri, param: String?): Int {
        return (launchData.getQueryParameter(param) ?: "0").toInt()
    }

    @Throws(BadLaunchException::class)
    fun convertDateToServerFormat(dateString: String): String {
        try {
            val fromFormat = SimpleDateFormat(FORMAT_TYPE_0)
            val toFormat = SimpleDateFormat(FORMAT_TYPE_1)

            fromFormat.setTimeZone(TimeZone.getTimeZone(TIMEZONE))
            toFormat.setTimeZone(TimeZone.getTimeZone(TIMEZONE))
            // Dashes become dots first, so dd-MM-yyyy input fits the FORMAT_TYPE_0 layout; both
            // formats share the Moscow zone, so the calendar day is kept between reading and
            // writing.
            return DateUtils.convertDateFromTo(
                dateString.replace("-", "."), fromFormat,
                toFormat
            )
        } catch (e: ParseException) {
            // Only ParseException is mapped, to the wrong-date message resource.
            throw BadLaunchException(
                "Wrong date",
                R.string.bad_launch_wrong_date
            )
        }
    }

    fun parseTripClass(tripClass: Int): String {
        // 0 maps to Y, 1 to C and -1 to W; any other number falls back to Y.
        return when (tripClass) {
            0 -> "Y"
            1 -> "C"
            -1 -> "W"
            else -> "Y"
        }
    }
}
