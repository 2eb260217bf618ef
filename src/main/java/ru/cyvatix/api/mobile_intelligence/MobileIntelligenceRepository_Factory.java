/*
 * Supplies MobileIntelligenceRepository objects to Dagger from four providers: the Application,
 * the mobile intelligence service, a ClientInfo builder and the currencies repository. Nothing is
 * resolved until get() runs, and each get() builds a new repository.
 */
package ru.cyvatix.api.mobile_intelligence;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.clientinfo.ClientInfo;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;

public final class MobileIntelligenceRepository_Factory implements Factory<MobileIntelligenceRepository> {
  public final Provider<Application> appProvider;

  public final Provider<MobileIntelligenceApi.Service> serviceProvider;

  /**
   * Holds a provider of builders; whether each repository receives its own builder or a shared one
   * is decided by that provider's binding.
   */
  public final Provider<ClientInfo.Builder> clientInfoBuilderProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public MobileIntelligenceRepository_Factory(Provider<Application> appProvider,
      Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
    this.clientInfoBuilderProvider = clientInfoBuilderProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
  }

  @Override
  public MobileIntelligenceRepository get() {
    // Providers are queried left to right in constructor argument order (application, service,
    // client info builder, currencies repository), and an exception from one stops the later ones
    // from being called.
    return newInstance(appProvider.get(), serviceProvider.get(), clientInfoBuilderProvider.get(), currenciesRepositoryProvider.get());
  }

  public static MobileIntelligenceRepository_Factory create(Provider<Application> appProvider,
      Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    return new MobileIntelligenceRepository_Factory(appProvider, serviceProvider, clientInfoBuilderProvider, currenciesRepositoryProvider);
  }

  /**
   * Constructs the repository directly from already resolved values, for callers outside the
   * provider path.
   */
  public static MobileIntelligenceRepository newInstance(Application app, MobileIntelligenceApi.Service service,
      ClientInfo.Builder clientInfoBuilder, CurrenciesRepository currenciesRepository) {
    return new MobileIntelligenceRepository(app, service, clientInfoBuilder, currenciesRepository);
  }
}
