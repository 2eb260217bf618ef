/*
 * Builds a SubscriptionsUpdateRepository for Dagger from the module and nine Providers. These
 * cover the database handler, application, device-info header builder, currency rates, an OkHttp
 * Interceptor, DNS, dev settings, SharedPreferences and hosts config. Construction and create only
 * store the providers. get resolves each one, in argument order, and passes the values through the
 * static provide method. That method delegates to the module and throws NullPointerException if
 * the module returns null.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory implements Factory<SubscriptionsUpdateRepository> {
    /**
     * Module instance whose provideSubscriptionsUpdateRepository does the construction; it is
     * called directly, not through a Provider.
     */
    public final SubscriptionsModule module;

    public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

    public final Provider<Application> asAppProvider;

    public final Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

    public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

    /**
     * The Interceptor resolved here reaches the module method as its logoutInterceptor parameter.
     */
    public final Provider<Interceptor> interceptorProvider;

    public final Provider<AsDns> dnsProvider;

    public final Provider<DevSettings> devSettingsProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<HostsConfig> hostsConfigProvider;

    /**
     * Stores the providers without calling any of them, so dependency creation waits until get.
     */
    public SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory(SubscriptionsModule module, Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, Provider<Application> asAppProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider, Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider, Provider<Interceptor> interceptorProvider, Provider<AsDns> dnsProvider, Provider<DevSettings> devSettingsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HostsConfig> hostsConfigProvider) {
        this.module = module;
        this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
        this.asAppProvider = asAppProvider;
        this.clientDeviceInfoHeaderBuilderProvider = clientDeviceInfoHeaderBuilderProvider;
        this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
        this.interceptorProvider = interceptorProvider;
        this.dnsProvider = dnsProvider;
        this.devSettingsProvider = devSettingsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.hostsConfigProvider = hostsConfigProvider;
    }

    /**
     * Resolves the nine providers left to right in the order written. An exception from any one
     * stops the rest from being called and skips the module method. No result is cached, so each
     * call reaches the module again.
     */
    @Override
    public SubscriptionsUpdateRepository get() {
        return provideSubscriptionsUpdateRepository(module, subscriptionsDBHandlerProvider.get(), asAppProvider.get(), clientDeviceInfoHeaderBuilderProvider.get(), currencyRatesRepositoryProvider.get(), interceptorProvider.get(), dnsProvider.get(), devSettingsProvider.get(), sharedPreferencesProvider.get(), hostsConfigProvider.get());
    }

    /**
     * Static alternative to the constructor; the parameter order must match it exactly.
     */
    public static SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory create(SubscriptionsModule module, Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, Provider<Application> asAppProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider, Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider, Provider<Interceptor> interceptorProvider, Provider<AsDns> dnsProvider, Provider<DevSettings> devSettingsProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<HostsConfig> hostsConfigProvider) {
        return new SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory(module, subscriptionsDBHandlerProvider, asAppProvider, clientDeviceInfoHeaderBuilderProvider, currencyRatesRepositoryProvider, interceptorProvider, dnsProvider, devSettingsProvider, sharedPreferencesProvider, hostsConfigProvider);
    }

    /**
     * Takes already-resolved values, so it can be called without Providers; the arguments are
     * forwarded to the module in the same order.
     */
    public static SubscriptionsUpdateRepository provideSubscriptionsUpdateRepository(
        SubscriptionsModule instance, SubscriptionsDBHandler subscriptionsDBHandler,
        Application asApp, ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
        CurrencyRatesRepository currencyRatesRepository, Interceptor logoutInterceptor, AsDns dns,
        DevSettings devSettings, SharedPreferences preferences, HostsConfig hostsConfig) {
        // Returns the module's result when non-null, otherwise throws NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideSubscriptionsUpdateRepository(subscriptionsDBHandler, asApp, clientDeviceInfoHeaderBuilder, currencyRatesRepository, logoutInterceptor, dns, devSettings, preferences, hostsConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
