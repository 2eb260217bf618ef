/*
 * Builds a PaymentStatisticsInteractor around a single AssistedStatistics value, resolved from its
 * provider on every get. The component wraps this factory in DoubleCheck, so one instance serves
 * each component.
 */
package ru.cyvatix.screen.assistedbooking.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics;

public final class PaymentStatisticsInteractor_Factory implements Factory<PaymentStatisticsInteractor> {
  public final Provider<AssistedStatistics> assistedStatisticsProvider;

  public PaymentStatisticsInteractor_Factory(
      Provider<AssistedStatistics> assistedStatisticsProvider) {
    this.assistedStatisticsProvider = assistedStatisticsProvider;
  }

  @Override
  public PaymentStatisticsInteractor get() {
    // Fetching happens here rather than in create, so a null from Dependencies surfaces only when
    // the presenter is first built.
    return newInstance(assistedStatisticsProvider.get());
  }

  public static PaymentStatisticsInteractor_Factory create(
      Provider<AssistedStatistics> assistedStatisticsProvider) {
    return new PaymentStatisticsInteractor_Factory(assistedStatisticsProvider);
  }

  public static PaymentStatisticsInteractor newInstance(
      AssistedStatistics assistedStatistics) {
    return new PaymentStatisticsInteractor(assistedStatistics);
  }
}
