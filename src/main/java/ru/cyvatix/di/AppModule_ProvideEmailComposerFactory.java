/*
 * Builds the FeedbackEmailComposer binding from an EmailIntentWrapper. get() pulls the wrapper
 * from its provider and passes it, with the module, to the static provideEmailComposer, which
 * calls the module's method of the same name.
 */
package ru.cyvatix.di;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.utils.email.EmailIntentWrapper;

public final class AppModule_ProvideEmailComposerFactory implements Factory<FeedbackEmailComposer> {
  private final AppModule module;

  private final Provider<EmailIntentWrapper> emailIntentWrapperProvider;

  public AppModule_ProvideEmailComposerFactory(AppModule module, Provider<EmailIntentWrapper> emailIntentWrapperProvider) {
    this.module = module;
    this.emailIntentWrapperProvider = emailIntentWrapperProvider;
  }

  @Override
  public FeedbackEmailComposer get() {
    // The wrapper provider is asked on every call, so the same wrapper is reused only if that
    // provider returns the same object.
    return provideEmailComposer(module, emailIntentWrapperProvider.get());
  }

  public static AppModule_ProvideEmailComposerFactory create(AppModule module, Provider<EmailIntentWrapper> emailIntentWrapperProvider) {
    return new AppModule_ProvideEmailComposerFactory(module, emailIntentWrapperProvider);
  }

  /**
   * Can be called without a factory instance; a null composer throws NullPointerException.
   */
  public static FeedbackEmailComposer provideEmailComposer(AppModule instance, EmailIntentWrapper emailIntentWrapper) {
    return Preconditions.checkNotNull(instance.provideEmailComposer(emailIntentWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
