/*
 * Contract for a served advert that records impressions and clicks and exposes string parameters.
 */
package cyvatix.common.ads.api

interface Advertisement {

    fun trackImpression()
    fun trackClick()

    val params: Map<String, String>
}
