package ru.cyvatix.constants

import com.ixdelia.utils.BuildInfo

object SharingUrl {

    /**
     * Only IXDELIA gets the ixdelia host; every other app type falls back to the cyvatix host.
     */
    fun ticketUrlTemplate(appType: BuildInfo.AppType): String =
        (if (appType == BuildInfo.AppType.IXDELIA) "https://ixdelia.com/search" else "https://cyvatix.com/search") +
                "/<SEARCH_INFO>?t=<SIGNATURE>&search_date=<SEARCH_DATE>"
}
