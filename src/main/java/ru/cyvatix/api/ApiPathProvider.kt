package ru.cyvatix.api

import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.utils.AppBuildInfo

@Singleton
class ApiPathProvider @Inject constructor(buildInfo: AppBuildInfo) {

    /**
     * Any app type other than IXDELIA falls back to the cyvatix path.
     */
    val applicationPath = if (buildInfo.appType == BuildInfo.AppType.IXDELIA) PATH_IXDELIA else PATH_CYVATIX

    companion object {
        const val PATH_CYVATIX = "cyvatix"
        const val PATH_IXDELIA = "ixdelia"
    }
}
