/*
 * Supplies a GateScriptsRepository by handing an Application, a GateScriptsService and
 * RxSchedulers to the held AppModule's provideGateScriptsRepository method. The module instance is
 * fixed at construction, and the three inputs are fetched from their providers each time get runs,
 * in the order application, service, schedulers.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.scripts.GateScriptsService;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;

public final class AppModule_ProvideGateScriptsRepositoryFactory implements Factory<GateScriptsRepository> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<GateScriptsService> serviceProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers; none of them is resolved here.
   */
  public AppModule_ProvideGateScriptsRepositoryFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<GateScriptsService> serviceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * No repository is kept between calls, so each call returns whatever the module creates at that
   * moment.
   */
  @Override
  public GateScriptsRepository get() {
    return provideGateScriptsRepository(module, applicationProvider.get(), serviceProvider.get(), rxSchedulersProvider.get());
  }

  public static AppModule_ProvideGateScriptsRepositoryFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<GateScriptsService> serviceProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AppModule_ProvideGateScriptsRepositoryFactory(module, applicationProvider, serviceProvider, rxSchedulersProvider);
  }

  /**
   * Static path shared by get; a null repository fails with NullPointerException and the message
   * below.
   */
  public static GateScriptsRepository provideGateScriptsRepository(AppModule instance,
      Application application, GateScriptsService service, RxSchedulers rxSchedulers) {
    return Preconditions.checkNotNull(instance.provideGateScriptsRepository(application, service, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
