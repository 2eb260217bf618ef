/*
 * Builds a RateDialogRouter from an activity provider and an email composer, both taken from
 * injected providers.
 */
package ru.cyvatix.ui.dialogs.apprate;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class RateDialogRouter_Factory implements Factory<RateDialogRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public RateDialogRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    this.activityProvider = activityProvider;
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public RateDialogRouter get() {
    // Both providers are queried on every call, so each get() returns a new router.
    return newInstance(activityProvider.get(), emailComposerProvider.get());
  }

  public static RateDialogRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    return new RateDialogRouter_Factory(activityProvider, emailComposerProvider);
  }

  /**
   * Builds a router straight from ready dependencies, skipping the providers; get() delegates
   * here.
   */
  public static RateDialogRouter newInstance(BaseActivityProvider activityProvider,
      FeedbackEmailComposer emailComposer) {
    return new RateDialogRouter(activityProvider, emailComposer);
  }
}
