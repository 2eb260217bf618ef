package ru.cyvatix.repositories.buy;

import cyvatix.flights.booking.api.BuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * A {@link Factory} for creating instances of {@link BuyRepository}.
 */
public final class BuyRepository_Factory implements Factory<BuyRepository> {
    /**
     * The {@link Provider} for the dependency {@link BuyApi}.
     */
    public final Provider<BuyApi> apiProvider;

    /**
     * The {@link Provider} for the dependency {@link BrandTicketUtmParamsProvider}.
     */
    public final Provider<BrandTicketUtmParamsProvider> brandTicketUtmParamsProvider;

    /**
     * The {@link Provider} for the dependency {@link CyvatixDbManager}.
     */
    public final Provider<CyvatixDbManager> dbManagerProvider;

    /**
     * The {@link Provider} for the dependency {@link DeviceDataProvider}.
     */
    public final Provider<DeviceDataProvider> deviceDataProvider;

    /**
     * Constructs a new instance of {@link BuyRepository_Factory} with the given dependencies.
     *
     * @param apiProvider The provider for {@link BuyApi}.
     * @param brandTicketUtmParamsProvider The provider for {@link BrandTicketUtmParamsProvider}.
     * @param dbManagerProvider The provider for {@link CyvatixDbManager}.
     * @param deviceDataProvider The provider for {@link DeviceDataProvider}.
     */
    public BuyRepository_Factory(
            Provider<BuyApi> apiProvider,
            Provider<BrandTicketUtmParamsProvider> brandTicketUtmParamsProvider,
            Provider<CyvatixDbManager> dbManagerProvider,
            Provider<DeviceDataProvider> deviceDataProvider
    ) {
        // All four providers are only stored here; none is asked for a value until get() is
        // called.
        this.apiProvider = apiProvider;
        // This field holds a Provider of a class itself named a provider, so get() yields the
        // BrandTicketUtmParamsProvider instance.
        this.brandTicketUtmParamsProvider = brandTicketUtmParamsProvider;
        this.dbManagerProvider = dbManagerProvider;
        // Likewise get() on this field yields a DeviceDataProvider, not raw device data.
        this.deviceDataProvider = deviceDataProvider;
    }

    /**
     * Creates a new instance of {@link BuyRepository} by calling the static {@link #newInstance(BuyApi, BrandTicketUtmParamsProvider, CyvatixDbManager, DeviceDataProvider)}
     * method with the dependencies provided by their respective {@link Provider}s.
     *
     * @return A new instance of {@link BuyRepository}.
     */
    @Override
    public BuyRepository get() {
        // Providers are resolved in constructor-parameter order: api, UTM params, database
        // manager, device data. Each call builds a new BuyRepository.
        return newInstance(
                apiProvider.get(),
                brandTicketUtmParamsProvider.get(),
                dbManagerProvider.get(),
                deviceDataProvider.get()
        );
    }

    /**
     * Creates a new {@link BuyRepository_Factory} instance with the given {@link Provider}s for the {@link BuyApi}, {@link BrandTicketUtmParamsProvider},
     * {@link CyvatixDbManager}, and {@link DeviceDataProvider}.
     *
     * @param apiProvider The provider for {@link BuyApi}.
     * @param brandTicketUtmParamsProvider The provider for {@link BrandTicketUtmParamsProvider}.
     * @param dbManagerProvider The provider for {@link CyvatixDbManager}.
     * @param deviceDataProvider The provider for {@link DeviceDataProvider}.
     * @return A new instance of {@link BuyRepository_Factory}.
     */
    public static BuyRepository_Factory create(
            Provider<BuyApi> apiProvider,
            Provider<BrandTicketUtmParamsProvider> brandTicketUtmParamsProvider,
            Provider<CyvatixDbManager> dbManagerProvider,
            Provider<DeviceDataProvider> deviceDataProvider
    ) {
        // Argument order matters: swapping the two providers of provider types would still compile
        // only if their generic types matched, so keep it aligned with the constructor.
        return new BuyRepository_Factory(apiProvider, brandTicketUtmParamsProvider, dbManagerProvider, deviceDataProvider);
    }

    /**
     * Creates a new instance of {@link BuyRepository} with the given {@link BuyApi}, {@link BrandTicketUtmParamsProvider}, {@link CyvatixDbManager},
     * and {@link DeviceDataProvider}.
     *
     * @param api The {@link BuyApi} to be used in the {@link BuyRepository}.
     * @param brandTicketUtmParamsProvider The {@link BrandTicketUtmParamsProvider} to be used in the {@link BuyRepository}.
     * @param dbManager The {@link CyvatixDbManager} to be used in the {@link BuyRepository}.
     * @param deviceDataProvider The {@link DeviceDataProvider} to be used in the {@link BuyRepository}.
     * @return A new instance of {@link BuyRepository}.
     */
    public static BuyRepository newInstance(
            BuyApi api,
            BrandTicketUtmParamsProvider brandTicketUtmParamsProvider,
            CyvatixDbManager dbManager,
            DeviceDataProvider deviceDataProvider
    ) {
        // Builds the repository from resolved dependencies, the same path get() uses.
        return new BuyRepository(api, brandTicketUtmParamsProvider, dbManager, deviceDataProvider);
    }
}
