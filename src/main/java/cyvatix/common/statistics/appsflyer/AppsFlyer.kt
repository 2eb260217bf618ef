/*
 * Contract for receiving conversion data by callback, reading an optional UID and passing on an
 * uninstall token.
 */
package cyvatix.common.statistics.appsflyer

interface AppsFlyer {
    fun getConversionData(onSuccess: (Map<String, String>) -> Unit)
    fun getAppsFlyerUID(): String?
    fun updateServerUninstallToken(token: String)
}
