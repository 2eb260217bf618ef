/*
 * Supplies FirebaseAnalytics from StatisticsModule.provideFirebaseAnalytics. The factory holds the
 * module and a provider of the Application, and each get() resolves the Application and passes it
 * to the module method.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final StatisticsModule module;

  /**
   * This provider is read on every get(), not at construction, so the Application is fetched only
   * when an instance is requested.
   */
  private final Provider<Application> applicationProvider;

  public StatisticsModule_ProvideFirebaseAnalyticsFactory(StatisticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  public static StatisticsModule_ProvideFirebaseAnalyticsFactory create(StatisticsModule module, Provider<Application> applicationProvider) {
    return new StatisticsModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold the Application use this directly. A null result throws
   * NullPointerException with the message below.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(StatisticsModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
