/*
 * Builds AirlinesRouter objects for dependency injection, holding one Provider per constructor
 * argument. get() asks every provider for a value at the moment of the call and hands the four
 * results to newInstance, which calls the AirlinesRouter constructor directly. create() only wraps
 * the providers, so nothing is resolved until get() runs.
 */
package ru.cyvatix.screen.airlines.router;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.utils.email.FeedbackSubjectComposer;

public final class AirlinesRouter_Factory implements Factory<AirlinesRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<FeedbackSubjectComposer> subjectComposerProvider;

  /**
   * Stores the providers as given and fetches nothing from them. A provider that cannot yet supply
   * its value therefore fails only later, inside get().
   */
  public AirlinesRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<FeedbackSubjectComposer> subjectComposerProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.subjectComposerProvider = subjectComposerProvider;
  }

  @Override
  public AirlinesRouter get() {
    // The providers are queried left to right in constructor order, once per get() call. Whether
    // repeated calls share instances depends on what the providers return.
    return newInstance(activityProvider.get(), appRouterProvider.get(), emailComposerProvider.get(), subjectComposerProvider.get());
  }

  public static AirlinesRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<FeedbackEmailComposer> emailComposerProvider,
      Provider<FeedbackSubjectComposer> subjectComposerProvider) {
    return new AirlinesRouter_Factory(activityProvider, appRouterProvider, emailComposerProvider, subjectComposerProvider);
  }

  public static AirlinesRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, FeedbackEmailComposer emailComposer,
      FeedbackSubjectComposer subjectComposer) {
    return new AirlinesRouter(activityProvider, appRouter, emailComposer, subjectComposer);
  }
}
