/*
 * Builds LoginPresenter objects from sixteen injected providers and passes the resolved values by
 * position to the presenter's constructor. The constructor and create only store the providers, so
 * nothing is resolved until get runs. get then asks every provider for a value in declaration
 * order and hands the results to newInstance, the single place that calls the LoginPresenter
 * constructor. Eight of the providers supply social network clients, next to the router, build
 * info, schedulers, API, auth processor, string and colour resources and analytics. A caller that
 * already holds concrete objects can skip the providers and call newInstance directly.
 */
package com.calbelor.feature.auth.login;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.calbelor.feature.auth.api.AuthApi;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory is a javax.inject Provider, so this object can be wired in wherever a
 * Provider<LoginPresenter> is expected. Each get call builds a new presenter and caches nothing.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each field holds a provider rather than a resolved value, so a later get call uses whatever
   * the provider returns at that moment. The fields are set once in the constructor and are read
   * only by get.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<AuthApi> apiProvider;

  public final Provider<AuthProcessor> authProcessorProvider;

  /**
   * Despite the missing suffix, this holds a Provider wrapping a StringProvider, and get calls
   * .get() on it to obtain the StringProvider itself.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<ColorProvider> colorProvider;

  /**
   * This field and the seven after it, through weChatNetworkProvider, are the social network
   * clients. They reach the presenter in exactly this order because newInstance passes arguments
   * by position. The order in the constructor, get, create and newInstance must stay in step.
   */
  public final Provider<VkNetwork> vkNetworkProvider;

  public final Provider<GoogleNetwork> googleNetworkProvider;

  public final Provider<FacebookNetwork> facebookNetworkProvider;

  public final Provider<TwitterNetwork> twitterNetworkProvider;

  public final Provider<MailRuNetwork> mailRuNetworkProvider;

  public final Provider<OkNetwork> okNetworkProvider;

  public final Provider<LineNetwork> lineNetworkProvider;

  public final Provider<WeChatNetwork> weChatNetworkProvider;

  public final Provider<AuthAnalytics> analyticsProvider;

  /**
   * Stores the providers without checking them. A null provider only surfaces as a
   * NullPointerException when get calls it.
   */
  public LoginPresenter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AuthApi> apiProvider, Provider<AuthProcessor> authProcessorProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider,
      Provider<FacebookNetwork> facebookNetworkProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider,
      Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.apiProvider = apiProvider;
    this.authProcessorProvider = authProcessorProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.vkNetworkProvider = vkNetworkProvider;
    this.googleNetworkProvider = googleNetworkProvider;
    this.facebookNetworkProvider = facebookNetworkProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.mailRuNetworkProvider = mailRuNetworkProvider;
    this.okNetworkProvider = okNetworkProvider;
    this.lineNetworkProvider = lineNetworkProvider;
    this.weChatNetworkProvider = weChatNetworkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Resolves the providers left to right to match the LoginPresenter constructor parameters,
    // then delegates to newInstance. If any provider throws, no presenter is built and the
    // exception propagates to the caller of get.
    return newInstance(appRouterProvider.get(), buildInfoProvider.get(), rxSchedulersProvider.get(), apiProvider.get(), authProcessorProvider.get(), stringProvider.get(), colorProvider.get(), vkNetworkProvider.get(), googleNetworkProvider.get(), facebookNetworkProvider.get(), twitterNetworkProvider.get(), mailRuNetworkProvider.get(), okNetworkProvider.get(), lineNetworkProvider.get(), weChatNetworkProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory over the same sixteen
   * providers. It keeps the same parameter order.
   */
  public static LoginPresenter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AuthApi> apiProvider, Provider<AuthProcessor> authProcessorProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider,
      Provider<FacebookNetwork> facebookNetworkProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider,
      Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    return new LoginPresenter_Factory(appRouterProvider, buildInfoProvider, rxSchedulersProvider, apiProvider, authProcessorProvider, stringProvider, colorProvider, vkNetworkProvider, googleNetworkProvider, facebookNetworkProvider, twitterNetworkProvider, mailRuNetworkProvider, okNetworkProvider, lineNetworkProvider, weChatNetworkProvider, analyticsProvider);
  }

  /**
   * Calls the LoginPresenter constructor with values that are already resolved, so no providers
   * are needed here. The arguments are forwarded unchanged and in the same order.
   */
  public static LoginPresenter newInstance(AppRouter appRouter, BuildInfo buildInfo,
      RxSchedulers rxSchedulers, AuthApi api, AuthProcessor authProcessor,
      StringProvider stringProvider, ColorProvider colorProvider, VkNetwork vkNetwork,
      GoogleNetwork googleNetwork, FacebookNetwork facebookNetwork,
      TwitterNetwork twitterNetwork, MailRuNetwork mailRuNetwork, OkNetwork okNetwork,
      LineNetwork lineNetwork, WeChatNetwork weChatNetwork, AuthAnalytics analytics) {
    return new LoginPresenter(appRouter, buildInfo, rxSchedulers, api, authProcessor, stringProvider, colorProvider, vkNetwork, googleNetwork, facebookNetwork, twitterNetwork, mailRuNetwork, okNetwork, lineNetwork, weChatNetwork, analytics);
  }
}
