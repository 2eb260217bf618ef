package ru.cyvatix.utils

import ru.cyvatix.core.CyvatixSDK
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.utils.CoreCyvatixUtils

/**
 * The client info sent with the mobile intelligence and tracking requests.
 */
object ClientInfoUtils {

    @JvmStatic
    fun createClientInfo(): ClientInfo =
        CoreCyvatixUtils.createClientInfoBuilder(CyvatixSDK.getInstance().application).build()

    /**
     * As [createClientInfo], with the user token.
     */
    @JvmStatic
    fun createClientInfoWithToken(): ClientInfo {
        val application = CyvatixSDK.getInstance().application
        return CoreCyvatixUtils.createClientInfoBuilder(application)
            .token(UserIdentificationPrefs(application).token)
            .build()
    }
}
