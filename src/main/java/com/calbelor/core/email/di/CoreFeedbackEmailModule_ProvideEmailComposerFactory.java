/*
 * A Dagger factory that supplies the module's composer on each get call. It reads the application
 * and the token from their providers at call time.
 */
package com.calbelor.core.email.di;

import android.app.Application;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreFeedbackEmailModule_ProvideEmailComposerFactory implements Factory<FeedbackEmailComposer> {
  public final CoreFeedbackEmailModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<String> tokenProvider;

  public CoreFeedbackEmailModule_ProvideEmailComposerFactory(CoreFeedbackEmailModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FeedbackEmailComposer get() {
    // Nothing here caches the result, so each get calls the module method again with freshly
    // provided arguments.
    return provideEmailComposer(module, applicationProvider.get(), tokenProvider.get());
  }

  public static CoreFeedbackEmailModule_ProvideEmailComposerFactory create(CoreFeedbackEmailModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    return new CoreFeedbackEmailModule_ProvideEmailComposerFactory(module, applicationProvider, tokenProvider);
  }

  /**
   * This method is static so the module method can be called without a factory instance. A null
   * result makes checkNotNull throw NullPointerException with the given message.
   */
  public static FeedbackEmailComposer provideEmailComposer(CoreFeedbackEmailModule instance, Application application, String token) {
    return Preconditions.checkNotNull(instance.provideEmailComposer(application, token), "Cannot return null from a non-@Nullable @Provides method");
  }
}
