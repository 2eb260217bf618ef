/*
 * Parses a search encoded in the last path segment of a link. The segment is a chain of up to
 * seven three-letter place codes with four-digit day-month dates, followed by a class letter and
 * passenger digits. parseWithRegex matches it against one large pattern and copies every capture
 * group into a 26-entry array. convertToSearchParams then walks the place groups, builds legs
 * through getSegment and formatUrlToServerDateFormat, and reads class and passengers from the tail
 * groups. Any failure during parsing surfaces as BadLaunchException.
 */
package ru.cyvatix.launch_features.intent_parser

import android.content.Intent

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launch_features.BadLaunchException
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.SearchParamsUtils

class SearchParamsParser: BaseSearchUrlParser {

    companion object {
        /**
         * These are the capture-group indexes of the seven place codes; each segment spans three
         * groups, and the date group comes right after the place.
         */
        val IATA_INDEXES: Array<Int> = arrayOf(2, 5, 8, 11, 14, 17, 20)
    }

    val appPreferences: AppPreferences =
        CyvatixDependencies.get().appPreferences()
    val placesRepository: PlacesRepository =
        CyvatixDependencies.get().placesRepository()

    override fun parseParams(intent: Intent) = parseWithRegex(intent)

    fun parseWithRegex(intent: Intent): SearchParams.Builder? {
        // This is thrown outside the try below, so a missing data Uri is not wrapped in
        // BadLaunchException.
        val data = intent.data ?: error("Required value was null.")
        val path = data.path

        if (path.isNullOrEmpty()) {
            return null
        }

        val pathSegments = data.pathSegments
        val url = data.host + "/" + data.path

        try {
            // Only the text before any ? in the last path segment is matched; if the path has no
            // segments, the index is -1 and the catch below reports it.
            val mainPart = pathSegments[pathSegments.size - 1].split("\\?".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            // Start takes groups 1-3 (prefix, place, required date). The second segment takes 4-6,
            // and its date may be '-' or absent. Four optional middle segments take 7-18, and an
            // optional last segment takes 19-21 with no '-' option. Finish takes 22-25: the class
            // letter, a required adults digit, then optional children and infants digits. Place
            // letters may be Latin or Cyrillic in either case.
            val patternStart = "([ac])?([a-zа-я]{3})(\\d{4})"
            val patternSecondSegment = "([ac])?([a-zа-я]{3})(\\d{4}|-)?"
            val patternEmptySegment = "(?:([ac])?([a-zа-я]{3})(\\d{4}|-)?)?"
            val patternLastSegment = "(?:([ac])?([a-zа-я]{3})(\\d{4})?)?"
            val patternFinish = "([bYCWF])?(\\d)(\\d)?(\\d)?"
            val pattern = Pattern.compile(
                patternStart + patternSecondSegment + patternEmptySegment + patternEmptySegment +
                        patternEmptySegment + patternEmptySegment + patternLastSegment +
                        patternFinish,
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
            val matcher = pattern.matcher(mainPart)
            // There are 26 slots: group 0 plus the 25 capture groups.
            val matches = arrayOfNulls<String>(26)

            var groupCount: Int
            var matchFound = false

            // Each find overwrites all 26 slots, and a group that took no part reads as null, so
            // only the last match counts.
            while (matcher.find()) {
                groupCount = matcher.groupCount()

                if (groupCount >= 0) {
                    for (j in 0..groupCount) {
                        matches[j] = matcher.group(j)
                    }
                }

                matchFound = true
            }

            if (!matchFound) {
                throw BadLaunchException("Initial or invalid url : $url", R.string.bad_launch_error)
            }

            return convertToSearchParams(matches)
        } catch (e: Exception) {
            // This also catches the BadLaunchException thrown above and by getSegment or
            // formatUrlToServerDateFormat, so callers see the generic wrong-url exception with the
            // original passed along.
            throw BadLaunchException("Wrong url: $url", e)
        }
    }

    fun convertToSearchParams(matches: Array<String?>): SearchParams.Builder {
        val searchParamsBuilder = SearchParams.Builder()
            .currency(appPreferences.currency.get())
            .source(SearchSource.URL.searchParamsSource)

        for (i in matches.indices) {
            if (IATA_INDEXES.contains(i)) {
                val segment = getSegment(i, matches)
                if (segment != null) {
                    searchParamsBuilder.addSegment(segment)
                }
            }
        }

        searchParamsBuilder.tripClass(getTripClass(matches[22]))
        // Each count is a single digit, so 0-9; adults default to 1 and the others to 0 when their
        // group is absent.
        val adultsCount = matches[23]?.toIntOrNull() ?: 1
        val childrenCount = matches[24]?.toIntOrNull() ?: 0
        val infantsCount = matches[25]?.toIntOrNull() ?: 0

        val passengers = Passengers(adultsCount, childrenCount, infantsCount)

        searchParamsBuilder.passengers(passengers)

        return searchParamsBuilder
    }

    /**
     * if iata not valid throw BadLaunchException
     */
    fun getSegment(i: Int, matches: Array<String?>): Segment? {
        // The date lies one group after the place and the next place three groups after it, so for
        // i = 5 the date is group 6 and the destination is group 8.
        var segment: Segment? = null

        val origin = matches[i]
        val destination = matches[i + 3]
        val date = formatUrlToServerDateFormat(matches[i + 1])
        val isFirstSegment = isFirstSegment(i)
        val isLastSegment = isLastSegment(i, matches)

        // A missing or '-' date skips the leg and returns null.
        if (date != null && origin != null) {
            if (placesRepository.getPlaceForIataSync(origin).isEmpty || (destination != null
                        && placesRepository.getPlaceForIataSync(destination).isEmpty)
            ) {
                throw BadLaunchException("Wrong iatas", R.string.bad_launch_error)
            }

            segment = Segment()
            // When a destination exists, the leg runs from this place to the next; the first leg
            // is built even without one, which leaves the destination null and takes its type from
            // an empty code.
            if (isFirstSegment || destination != null) {
                segment.origin = origin
                segment.originType = getPlaceType(origin)
                segment.date = date
                segment.destination = destination
                segment.destinationType = getPlaceType(destination.orEmpty())
            } else if (isLastSegment) {
                segment.origin = origin
                segment.originType = getPlaceType(origin)
                segment.date = date
                segment.destination = matches[2]
                segment.destinationType = getPlaceType(matches[2].orEmpty())
            }
        }
        return segment
    }

    fun getPlaceType(iata: String): Int {
        return SearchParamsUtils.convertToSegmentType(
            placesRepository.getPlaceForIataSync(iata).type
        )
    }

    /**
     * check if segment is last
     */
    fun isLastSegment(i: Int, matches: Array<String?>): Boolean {
        // matches[i + 4] is the next segment's date group, which is null when that segment is
        // absent; index 20 is the last place group.
        return i == 20 || matches[i + 4] == null
    }

    fun getTripClass(tripClassParam: String?): String {
        // Matching ignores case: b or C gives C, W gives W, and null, Y, F or anything else gives
        // Y.
        var tripClass = "Y"
        if (tripClassParam != null && !tripClassParam.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            if (tripClassParam.equals("b", ignoreCase = true) || tripClassParam.equals("C", ignoreCase = true)) {
                tripClass = "C"
            }
            if (tripClassParam.equals("W", ignoreCase = true)) {
                tripClass = "W"
            }
        }
        return tripClass
    }

    fun formatUrlToServerDateFormat(dateInServerFormat: String?): String? {
        if (dateInServerFormat == null || dateInServerFormat == "-") {
            return null
        }
        // The four digits are day and month; the current year is appended so they read as
        // ddMMyyyy.
        val date = dateInServerFormat + Calendar.getInstance()[Calendar.YEAR]
        val formatWithoutDelimiters = SimpleDateFormat("ddMMyyyy")
        formatWithoutDelimiters.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        val formatType1 = SimpleDateFormat("yyyy-MM-dd")
        formatType1.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        try {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            calendar.time = formatWithoutDelimiters.parse(date)
            // When DateUtils.datePassed reports the day as past, it moves to the following year.
            if (DateUtils.datePassed(calendar)) {
                calendar.add(Calendar.YEAR, 1)
            }
            return formatType1.format(calendar.time)
        } catch (e: ParseException) {
            throw BadLaunchException("Wrong depart date", R.string.bad_launch_wrong_depart_date)
        }
    }

    fun isFirstSegment(i: Int): Boolean {
        return i == 2
    }

}
