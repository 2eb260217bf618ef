/*
 * Produces AutofillApi.Service by passing an Interceptor to NetworkModule.provideAutofillService.
 * The other service factories here hand the module a ready OkHttpClient or a builder, but this one
 * passes only an interceptor, so any client setup for this service happens inside the module
 * method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import ru.cyvatix.api.autofill.AutofillApi;

public final class NetworkModule_ProvideAutofillServiceFactory implements Factory<AutofillApi.Service> {
  private final NetworkModule module;

  private final Provider<Interceptor> provideLoggingInterceptorProvider;

  public NetworkModule_ProvideAutofillServiceFactory(NetworkModule module, Provider<Interceptor> provideLoggingInterceptorProvider) {
    this.module = module;
    this.provideLoggingInterceptorProvider = provideLoggingInterceptorProvider;
  }

  @Override
  public AutofillApi.Service get() {
    // The interceptor is fetched on each call, and no service instance is cached here.
    return provideAutofillService(module, provideLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAutofillServiceFactory create(NetworkModule module, Provider<Interceptor> provideLoggingInterceptorProvider) {
    return new NetworkModule_ProvideAutofillServiceFactory(module, provideLoggingInterceptorProvider);
  }

  public static AutofillApi.Service provideAutofillService(NetworkModule instance, Interceptor provideLoggingInterceptor) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideAutofillService(provideLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
