/*
 * Dagger factory for SubscriptionAvailabilityInteractor. It keeps providers of the feature flags
 * repository and the build info; get() reads both and builds a new interactor through newInstance.
 */
package ru.cyvatix.repositories.subscriptions;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.utils.AppBuildInfo;

public final class SubscriptionAvailabilityInteractor_Factory implements Factory<SubscriptionAvailabilityInteractor> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<AppBuildInfo> buildInfoProvider;

  public SubscriptionAvailabilityInteractor_Factory(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Reads both providers at call time, not when the factory is made, and returns a new interactor
   * on every call.
   */
  @Override
  public SubscriptionAvailabilityInteractor get() {
    return newInstance(featureFlagsRepositoryProvider.get(), buildInfoProvider.get());
  }

  public static SubscriptionAvailabilityInteractor_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new SubscriptionAvailabilityInteractor_Factory(featureFlagsRepositoryProvider, buildInfoProvider);
  }

  /**
   * Builds the interactor from values already at hand, without providers.
   */
  public static SubscriptionAvailabilityInteractor newInstance(FeatureFlagsRepository featureFlagsRepository,
      AppBuildInfo buildInfo) {
    return new SubscriptionAvailabilityInteractor(featureFlagsRepository, buildInfo);
  }
}
