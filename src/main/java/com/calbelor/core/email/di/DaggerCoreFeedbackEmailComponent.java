/*
 * Builds a feedback email composer from a module and an external dependencies object. The Builder
 * collects both and rejects nulls or missing values. The private constructor then wires a provider
 * chain once: two adapters read the application and the token from the dependencies object, and
 * the composer provider passes them to the module's factory. The composer is created on the first
 * feedbackEmailComposer() call and reused on every later call of the same component instance.
 */
package com.calbelor.core.email.di;

import android.app.Application;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreFeedbackEmailComponent implements CoreFeedbackEmailComponent {
  /**
   * Adapter over dependencies.application(); it keeps no value of its own and calls through on
   * every get().
   */
  public Provider<Application> applicationProvider;

  /**
   * Adapter over dependencies.token(), also uncached, so each get() asks the dependencies object
   * again.
   */
  public Provider<String> tokenProvider;

  public Provider<FeedbackEmailComposer> provideEmailComposerProvider;

  private DaggerCoreFeedbackEmailComponent(CoreFeedbackEmailModule coreFeedbackEmailModuleParam,
      CoreFeedbackEmailDependencies coreFeedbackEmailDependenciesParam) {

    initialize(coreFeedbackEmailModuleParam, coreFeedbackEmailDependenciesParam);
  }

  public static CoreFeedbackEmailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final CoreFeedbackEmailModule coreFeedbackEmailModuleParam,
      final CoreFeedbackEmailDependencies coreFeedbackEmailDependenciesParam) {
    // Both adapters must be assigned before the composer factory is created on the next lines,
    // because the factory receives these field values; created later, it would hold null
    // providers.
    this.applicationProvider = new com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application(coreFeedbackEmailDependenciesParam);
    this.tokenProvider = new com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token(coreFeedbackEmailDependenciesParam);
    // DoubleCheck caches the first result, so the composer is a single instance per component even
    // though the adapters beneath it are uncached.
    this.provideEmailComposerProvider = DoubleCheck.provider(CoreFeedbackEmailModule_ProvideEmailComposerFactory.create(coreFeedbackEmailModuleParam, applicationProvider, tokenProvider));
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    // The first call runs the module factory and therefore reads the application and token, and
    // any null check failure surfaces here rather than at build time; later calls return the
    // cached composer.
    return provideEmailComposerProvider.get();
  }

  public static final class Builder implements CoreFeedbackEmailComponent.Builder {
    public CoreFeedbackEmailModule coreFeedbackEmailModule;

    public CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    private Builder() {
    }

    @Override
    public Builder coreFeedbackEmailDependencies(CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      // A null argument fails here with NullPointerException instead of being deferred to build().
      this.coreFeedbackEmailDependencies = Preconditions.checkNotNull(coreFeedbackEmailDependencies);
      return this;
    }

    @Override
    public Builder coreFeedbackEmailModule(CoreFeedbackEmailModule coreFeedbackEmailModule) {
      this.coreFeedbackEmailModule = Preconditions.checkNotNull(coreFeedbackEmailModule);
      return this;
    }

    @Override
    public CoreFeedbackEmailComponent build() {
      // Dependencies are checked before the module; if a setter was never called, build throws
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(coreFeedbackEmailDependencies, CoreFeedbackEmailDependencies.class);
      Preconditions.checkBuilderRequirement(coreFeedbackEmailModule, CoreFeedbackEmailModule.class);
      return new DaggerCoreFeedbackEmailComponent(coreFeedbackEmailModule, coreFeedbackEmailDependencies);
    }
  }

  public static class com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application implements Provider<Application> {
    public final CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    public com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application(CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      this.coreFeedbackEmailDependencies = coreFeedbackEmailDependencies;
    }

    @Override
    public Application get() {
      // The null check runs on each get(), so a dependencies object returning null fails only when
      // the composer is first requested.
      return Preconditions.checkNotNull(coreFeedbackEmailDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token implements Provider<String> {
    public final CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    public com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token(CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      this.coreFeedbackEmailDependencies = coreFeedbackEmailDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(coreFeedbackEmailDependencies.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
