package ru.cyvatix.utils.url_generator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.MD5

/**
 * Fills a share-link template (see SharingUrl.ticketUrlTemplate) for one ticket:
 *  - `<SEARCH_INFO>`: the route as origin + ddMM + destination per segment, then the trip class
 *    letter unless economy, then the adults count, followed by the children and infants counts
 *    when there are any (e.g. MOW1012LED1510 + "C" + "2" + "10" for business, 2 adults, 1 child);
 *  - `<SIGNATURE>`: MD5 of the proposal's sign and the search info, so the web side can tell the
 *    ticket the link was made for;
 *  - `<SEARCH_DATE>`: when the search ran, in seconds.
 */
class SecureUrlGenerator private constructor(
    private val template: String,
    private val searchParams: SearchParams,
    private val proposal: Proposal,
    private val searchTimestamp: Long
) {

    fun url(): String {
        val searchInfo = searchInfo()
        return template
            .replace(SEARCH_INFO, searchInfo)
            .replace(SIGNATURE, MD5.getInstance().hash("${proposal.sign.orEmpty()}:$searchInfo"))
            .replace(SEARCH_DATE, (searchTimestamp / 1000).toString())
    }

    private fun searchInfo(): String {
        // Locale.US keeps the digits Western whatever the device locale.
        val dayMonth = SimpleDateFormat("ddMM", Locale.US)
        val route = searchParams.segments.joinToString("") { segment ->
            val date: Date? = DateUtils.getDateFromServerFormat(segment.date)
            // A date that does not parse adds nothing, leaving the codes adjacent: MOW then LED
            // gives "MOWLED".
            segment.origin.orEmpty() + (date?.let(dayMonth::format) ?: "") + segment.destination.orEmpty()
        }
        // Economy ("Y") and a null or empty class add nothing.
        val tripClass = searchParams.tripClass?.takeIf { it.isNotEmpty() && it != "Y" }.orEmpty()
        val passengers = searchParams.passengers
        // Once either children or infants is non-zero, both are written, zero included: 2 adults,
        // 0 children and 1 infant give "201". Without passengers the count is "1".
        val counts = passengers?.let { "${it.adults}" + (if (it.children + it.infants > 0) "${it.children}${it.infants}" else "") } ?: "1"
        return route + tripClass + counts
    }

    companion object {
        private const val SEARCH_INFO = "<SEARCH_INFO>"
        private const val SIGNATURE = "<SIGNATURE>"
        private const val SEARCH_DATE = "<SEARCH_DATE>"

        fun from(template: String, searchParams: SearchParams, proposal: Proposal, searchTimestamp: Long) =
            SecureUrlGenerator(template, searchParams, proposal, searchTimestamp)
    }
}
