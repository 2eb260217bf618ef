/*
 * Logs the user out of whichever supported social network matches a code, then records the logout
 * in analytics.
 */
package com.calbelor.feature.auth.logout

import android.app.Activity
import cyvatix.common.di.scope.FeatureScope
import com.calbelor.feature.auth.analytics.AuthAnalytics
import com.calbelor.feature.auth.analytics.AuthAnalyticsEvent
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import javax.inject.Inject

@FeatureScope
internal class LogoutProcessor @Inject constructor(
    private val authAnalytics: AuthAnalytics,
    private val vkNetwork: VkNetwork,
    private val googleNetwork: GoogleNetwork,
    private val facebookNetwork: FacebookNetwork,
    private val twitterNetwork: TwitterNetwork,
    private val mailRuNetwork: MailRuNetwork,
    private val okNetwork: OkNetwork,
    private val lineNetwork: LineNetwork,
    private val weChatNetwork: WeChatNetwork
) {

    fun logout(activity: Activity, networkCode: String) {
        // Eight codes are recognised, and each maps to its injected network client; for example
        // "mail_ru" selects mailRuNetwork. Matching is exact and case-sensitive, so "Google" or
        // any other string throws before any logout or analytics call.
        val network: SocialNetwork = when (networkCode) {
            "vk" -> vkNetwork
            "google" -> googleNetwork
            "facebook" -> facebookNetwork
            "twitter" -> twitterNetwork
            "mail_ru" -> mailRuNetwork
            "ok" -> okNetwork
            "line" -> lineNetwork
            "wechat" -> weChatNetwork
            else -> throw IllegalArgumentException("unsupported social network $networkCode")
        }
        network.logout(activity)
        // The event is sent only after network.logout returns normally, so a logout that throws
        // leaves no analytics record.
        authAnalytics.sendEvent(AuthAnalyticsEvent.Logout)
    }
}
