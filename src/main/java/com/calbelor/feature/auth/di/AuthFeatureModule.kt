/*
 * Provides the auth API client and the social sign-in providers, each created once per feature
 * component. AuthApi targets a base URL chosen from BuildInfo.appType, and every provider reads
 * its ids from BuildInfo.keys. The Facebook, VK and Twitter providers also initialise their global
 * SDKs as a side effect. Those SDKs are therefore set up only when the matching network is first
 * requested.
 */
package com.calbelor.feature.auth.di

import android.app.Application
import android.util.Log

import cyvatix.common.di.scope.FeatureScope

import com.facebook.FacebookSdk
import com.calbelor.feature.auth.api.AuthApi
import com.calbelor.feature.auth.api.AuthService
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.vk.sdk.VKSdk

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class AuthFeatureModule {

    @Provides
    @FeatureScope
    fun provideAuthApi(
        okhttpClient: OkHttpClient,
        buildInfo: BuildInfo,
        schedulers: RxSchedulers
    ): AuthApi {
        // This when is used as an expression, so it must cover every AppType. Adding a new type
        // fails compilation until it gets a path segment here.
        val appTypeName = when (buildInfo.appType) {
            BuildInfo.AppType.CALBELOR -> "calbelor"
            BuildInfo.AppType.CYVATIX -> "cyvatix"
            BuildInfo.AppType.IXDELIA -> "ixdelia"
            BuildInfo.AppType.SDK -> "sdk"
        }
        // For example, AppType.CYVATIX ends the URL in /android/cyvatix/. The trailing slash is
        // required because Retrofit rejects base URLs that do not end in '/'.
        val baseUrl = "https://auth.service.example/api/v2/android/$appTypeName/"
        // The call adapter subscribes every Rx call on the io scheduler, so AuthApi callers need
        // no subscribeOn for network work.
        val authService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthService::class.java)
        return AuthApi(authService)
    }

    @Provides
    @FeatureScope
    fun provideGoogleNetwork(buildInfo: BuildInfo): GoogleNetwork {
        return GoogleNetwork(
            clientId = buildInfo.keys.googleClientId
        )
    }

    @Provides
    @FeatureScope
    fun provideFacebookNetwork(app: Application, buildInfo: BuildInfo): FacebookNetwork {
        return FacebookNetwork(
            permissions = listOf("email", "public_profile")
        ).also {
            // The application id is set before sdkInitialize so that initialisation uses it.
            FacebookSdk.setApplicationId(buildInfo.keys.facebookKey)
            FacebookSdk.sdkInitialize(app)
        }
    }

    @Provides
    @FeatureScope
    fun provideVkNetwork(app: Application, buildInfo: BuildInfo): VkNetwork {
        return VkNetwork(
            scope = listOf("email", "offline")
        ).also {
            // Initialises the VK SDK with the app id and a fixed API version string when this
            // provider is first built.
            VKSdk.customInitialize(app, buildInfo.keys.vkAppId, "5.21")
        }
    }

    @Provides
    @FeatureScope
    fun provideTwitterNetwork(app: Application, buildInfo: BuildInfo): TwitterNetwork {
        return TwitterNetwork().also {
            val twitterAuthConfig = TwitterAuthConfig(
                buildInfo.keys.twitterKey,
                buildInfo.keys.twitterSecretKey
            )
            // Configures the global Twitter SDK with the consumer key and secret and debug-level
            // logging. Debug mode follows buildInfo.debug.
            Twitter.initialize(
                TwitterConfig.Builder(app)
                    .logger(DefaultLogger(Log.DEBUG))
                    .debug(buildInfo.debug)
                    .twitterAuthConfig(twitterAuthConfig)
                    .build()
            )
        }
    }

    /**
     * The Mail.ru, OK, Line and WeChat providers only receive keys. Unlike Facebook, VK and
     * Twitter, no global SDK is initialised for them here.
     */
    @Provides
    @FeatureScope
    fun provideMailRuNetwork(buildInfo: BuildInfo): MailRuNetwork {
        return MailRuNetwork(
            appId = buildInfo.keys.mailRuKey,
            secretKey = buildInfo.keys.mailRuSecretKey
        )
    }

    @Provides
    @FeatureScope
    fun provideOkNetwork(buildInfo: BuildInfo): OkNetwork {
        // The redirect embeds the app id after the "ok" prefix, so app id 123 yields a redirect
        // ending in ok123, and the two must stay in step. The method list holds the requested
        // access types.
        return OkNetwork(
            appId = buildInfo.keys.okAppId,
            appKeyPublic = buildInfo.keys.okAppKeyPublic,
            redirect = "okauth://ok${buildInfo.keys.okAppId}",
            method = listOf("VALUABLE_ACCESS", "LONG_ACCESS_TOKEN")
        )
    }

    @Provides
    @FeatureScope
    fun provideLineNetwork(buildInfo: BuildInfo): LineNetwork {
        return LineNetwork(
            channelId = buildInfo.keys.lineChannelId
        )
    }

    @Provides
    @FeatureScope
    fun provideWeChatNetwork(buildInfo: BuildInfo): WeChatNetwork {
        return WeChatNetwork(
            appId = buildInfo.keys.weChatAppId,
            appSecret = buildInfo.keys.weChatAppSecret
        )
    }

}
