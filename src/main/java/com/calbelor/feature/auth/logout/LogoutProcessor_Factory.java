/*
 * Builds LogoutProcessor objects from nine providers: an analytics provider followed by the same
 * eight social network client types that the login presenter receives. The constructor and create
 * only store the providers. get resolves each one in declaration order, and newInstance alone
 * calls the LogoutProcessor constructor with the resolved values.
 */
package com.calbelor.feature.auth.logout;

import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.core.socialauth.wechat.WeChatNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory it can stand in for a Provider<LogoutProcessor>. Every get call creates a separate
 * processor instance.
 */
public final class LogoutProcessor_Factory implements Factory<LogoutProcessor> {
  /**
   * Analytics comes first here, while the login factory takes it last. The order follows the
   * LogoutProcessor constructor and must be kept when parameters are added or moved.
   */
  public final Provider<AuthAnalytics> authAnalyticsProvider;

  public final Provider<VkNetwork> vkNetworkProvider;

  public final Provider<GoogleNetwork> googleNetworkProvider;

  public final Provider<FacebookNetwork> facebookNetworkProvider;

  public final Provider<TwitterNetwork> twitterNetworkProvider;

  public final Provider<MailRuNetwork> mailRuNetworkProvider;

  public final Provider<OkNetwork> okNetworkProvider;

  public final Provider<LineNetwork> lineNetworkProvider;

  public final Provider<WeChatNetwork> weChatNetworkProvider;

  /**
   * Assigns the providers as given, with no validation. A null argument fails only later, with a
   * NullPointerException inside get.
   */
  public LogoutProcessor_Factory(Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider,
      Provider<FacebookNetwork> facebookNetworkProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider,
      Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider) {
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.vkNetworkProvider = vkNetworkProvider;
    this.googleNetworkProvider = googleNetworkProvider;
    this.facebookNetworkProvider = facebookNetworkProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.mailRuNetworkProvider = mailRuNetworkProvider;
    this.okNetworkProvider = okNetworkProvider;
    this.lineNetworkProvider = lineNetworkProvider;
    this.weChatNetworkProvider = weChatNetworkProvider;
  }

  @Override
  public LogoutProcessor get() {
    // Resolves all nine providers before construction starts. A provider that throws therefore
    // prevents the processor from being created, and the exception reaches the caller.
    return newInstance(authAnalyticsProvider.get(), vkNetworkProvider.get(), googleNetworkProvider.get(), facebookNetworkProvider.get(), twitterNetworkProvider.get(), mailRuNetworkProvider.get(), okNetworkProvider.get(), lineNetworkProvider.get(), weChatNetworkProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same nine providers in the same order.
   */
  public static LogoutProcessor_Factory create(Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider,
      Provider<FacebookNetwork> facebookNetworkProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider,
      Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider) {
    return new LogoutProcessor_Factory(authAnalyticsProvider, vkNetworkProvider, googleNetworkProvider, facebookNetworkProvider, twitterNetworkProvider, mailRuNetworkProvider, okNetworkProvider, lineNetworkProvider, weChatNetworkProvider);
  }

  /**
   * Builds the processor directly from resolved objects, bypassing every provider.
   */
  public static LogoutProcessor newInstance(AuthAnalytics authAnalytics, VkNetwork vkNetwork,
      GoogleNetwork googleNetwork, FacebookNetwork facebookNetwork,
      TwitterNetwork twitterNetwork, MailRuNetwork mailRuNetwork, OkNetwork okNetwork,
      LineNetwork lineNetwork, WeChatNetwork weChatNetwork) {
    return new LogoutProcessor(authAnalytics, vkNetwork, googleNetwork, facebookNetwork, twitterNetwork, mailRuNetwork, okNetwork, lineNetwork, weChatNetwork);
  }
}
