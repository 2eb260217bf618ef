/*
 * Builds login analytics parameters from the referring screen and login service, which are always
 * written. The error code is added only when non-zero, and the error type and message only when
 * non-empty. Zero and empty values produce just the screen and service entries.
 */
package ru.cyvatix.statistics.params

import ru.cyvatix.statistics.StatisticsUtils

class StatsLoginParams(val referringScreen: String,
                       val service: String,
                       val errorType: String,
                       val errorCode: Int,
                       val errorMessage: String
) : StatisticsParamsBuilder {
    override fun toMap(): Map<String, Any> {

        val params = StatisticsUtils.newHashMapWithReferringScreen(referringScreen)
        params["Login Service"] = service

       if (errorCode != 0) {
            params["Login Error Code"] = errorCode
        }

        if (errorType.isNotEmpty()) {
            params["Login Error Type"] = errorType
        }

        if (errorMessage.isNotEmpty()) {
            params["Login Error Message"] = errorMessage
        }

        return params
    }
}
