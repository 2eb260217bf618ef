/*
 * Creates InformationPresenter instances from four Providers: get() pulls one value from each
 * provider, in constructor order, and hands them to newInstance, which calls the constructor
 * directly. create() is a static alternative to the constructor, and newInstance can be used where
 * the dependencies are already at hand.
 */
package ru.cyvatix.screen.information;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched until get() is called.
   */
  public final Provider<AsAppStatistics> appStatisticsProvider;

  public final Provider<InformationRouter> informationRouterProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public InformationPresenter_Factory(
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<InformationRouter> informationRouterProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.appStatisticsProvider = appStatisticsProvider;
    this.informationRouterProvider = informationRouterProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public InformationPresenter get() {
    // Each call resolves all four providers again and makes a new presenter; whether its
    // collaborators are shared depends on the providers passed in.
    return newInstance(appStatisticsProvider.get(), informationRouterProvider.get(), deviceDataProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static InformationPresenter_Factory create(
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<InformationRouter> informationRouterProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new InformationPresenter_Factory(appStatisticsProvider, informationRouterProvider, deviceDataProvider, featureFlagsRepositoryProvider);
  }

  public static InformationPresenter newInstance(AsAppStatistics appStatistics,
      InformationRouter informationRouter,
      DeviceDataProvider deviceDataProvider,
      FeatureFlagsRepository featureFlagsRepository) {
    return new InformationPresenter(appStatistics, informationRouter, deviceDataProvider, featureFlagsRepository);
  }
}
