/*
 * Assembles the MobileIntelligenceRepository. get() resolves four dependencies in order: the
 * Application, a MobileIntelligenceApi.Service, a ClientInfo.Builder and a CurrenciesRepository.
 * It passes them to MobileIntelligenceModule.provideMobileIntelligenceRepository. The
 * ClientInfo.Builder normally comes from the graph binding that
 * MobileIntelligenceModule_ProvideClientInfoBuilderFactory supplies, so this factory depends on
 * that one through the graph. A null repository is rejected with a NullPointerException.
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.core.clientinfo.ClientInfo;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;

public final class MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory implements Factory<MobileIntelligenceRepository> {
  public final Provider<Application> appProvider;

  public final Provider<MobileIntelligenceApi.Service> serviceProvider;

  /**
   * The repository receives a builder rather than a finished ClientInfo. Building the value is
   * left to the repository.
   */
  public final Provider<ClientInfo.Builder> clientInfoBuilderProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory(
      Provider<Application> appProvider, Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
    this.clientInfoBuilderProvider = clientInfoBuilderProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
  }

  @Override
  public MobileIntelligenceRepository get() {
    // All four providers are called on every get(), so any provider that makes new objects is
    // invoked again each time.
    return provideMobileIntelligenceRepository(appProvider.get(), serviceProvider.get(), clientInfoBuilderProvider.get(), currenciesRepositoryProvider.get());
  }

  public static MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory create(
      Provider<Application> appProvider, Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    return new MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory(appProvider, serviceProvider, clientInfoBuilderProvider, currenciesRepositoryProvider);
  }

  public static MobileIntelligenceRepository provideMobileIntelligenceRepository(Application app,
      MobileIntelligenceApi.Service service, ClientInfo.Builder clientInfoBuilder, CurrenciesRepository currenciesRepository) {
    // The static method serves callers that already hold all four values.
    return Preconditions.checkNotNull(MobileIntelligenceModule.provideMobileIntelligenceRepository(app, service, clientInfoBuilder, currenciesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
