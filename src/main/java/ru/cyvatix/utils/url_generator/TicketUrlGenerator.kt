/*
 * Builds a shareable ticket purchase URL. SecureUrlGenerator makes the base from the app type's
 * template, the search params, the proposal and the search time. Query fragments are then appended
 * for language and region, fixed campaign tags, the sharing source, and the user's marker and
 * token. Each fragment starts with "&" and is appended without encoding.
 */
package ru.cyvatix.utils.url_generator

import javax.inject.Inject

import ru.cyvatix.constants.SharingUrl
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.utils.AppBuildInfo

class TicketUrlGenerator @Inject constructor(
    private val buildInfo: AppBuildInfo,
    private val localeRepository: LocaleRepository,
    private val userIdentification: UserIdentificationPrefs,
) {

    /**
     * Parameter order follows the concatenation: region, campaign tags, content, then marker and
     * token.
     */
    fun getBuyUrl(
        searchParams: SearchParams,
        proposal: Proposal,
        searchTimestamp: Long,
        sharingSource: String,
    ): String =
        SecureUrlGenerator.from(
            SharingUrl.ticketUrlTemplate(buildInfo.appType),
            searchParams,
            proposal,
            searchTimestamp,
        ).url() + regionParams + utmParams + utmContent(sharingSource) + markerParams

    /**
     * A sharingSource of "chat" yields "&utm_content=chat".
     */
    fun utmContent(sharingSource: String) = "&utm_content=$sharingSource"

    /**
     * Each access reads the repository again, so the URL reflects the locale at call time.
     */
    val regionParams: String
        get() = "&lang=" + localeRepository.currentLanguage + "&region=" + localeRepository.currentRegion

    val markerParams: String
        get() = "&marker=" + userIdentification.getMarker() + "&mobileToken=" + userIdentification.getToken()

    val utmParams: String
        get() = "&utm_campaign=$UTM_CAMPAIGN&utm_medium=$UTM_MEDIUM&utm_source=$UTM_SOURCE"

    private companion object {
        const val UTM_CAMPAIGN = "mobilesharing"
        const val UTM_MEDIUM = "android"
        const val UTM_SOURCE = "mobileapp"
    }
}
