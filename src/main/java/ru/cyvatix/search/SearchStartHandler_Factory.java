/*
 * Builds SearchStartHandler objects for a Dagger graph from eight providers. The constructor or
 * create stores the providers. get calls each provider once, in declaration order, and passes the
 * results to newInstance, which calls the SearchStartHandler constructor with the same ordering.
 * Nothing is cached, so each get produces a new handler. SearchManager_Factory consumes a
 * Provider<SearchStartHandler>, and this factory is one way such a provider can be backed.
 */
package ru.cyvatix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceRepository;
import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Implementing Dagger's Factory exposes only get to the graph. The static create and newInstance
 * are for generated component code or direct callers.
 */
public final class SearchStartHandler_Factory implements Factory<SearchStartHandler> {
    public final Provider<AppBuildInfo> appBuildInfoProvider;

    /**
     * The brand ticket and media banner repositories come from separate types, so their relative
     * order is enforced by the compiler.
     */
    public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

    public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

    /**
     * AlternativeFlightRepository and AlternativeDirectFlightsRepository are different types, even
     * though their providers sit next to each other. Swapping them in the argument list would not
     * compile.
     */
    public final Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider;

    public final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

    /**
     * MobileIntelligenceRepository and SmartFiltersRepository share a package but are distinct
     * types, at positions 6 and 8.
     */
    public final Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

    public final Provider<PriceChartLoader> priceChartLoaderProvider;

    public final Provider<SmartFiltersRepository> smartFiltersRepositoryProvider;

    /**
     * The constructor only stores the eight providers. None is called here, and a null provider
     * surfaces only as a NullPointerException when get runs.
     */
    public SearchStartHandler_Factory(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<MediaBannerRepository> mediaBannerRepositoryProvider, Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider, Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider, Provider<PriceChartLoader> priceChartLoaderProvider, Provider<SmartFiltersRepository> smartFiltersRepositoryProvider) {
        this.appBuildInfoProvider = appBuildInfoProvider;
        this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
        this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
        this.alternativeFlightRepositoryProvider = alternativeFlightRepositoryProvider;
        this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
        this.mobileIntelligenceRepositoryProvider = mobileIntelligenceRepositoryProvider;
        this.priceChartLoaderProvider = priceChartLoaderProvider;
        this.smartFiltersRepositoryProvider = smartFiltersRepositoryProvider;
    }

    @Override
    public SearchStartHandler get() {
        // Providers are called left to right in field order. If one throws, the remaining
        // providers are skipped and no SearchStartHandler is created.
        return newInstance(appBuildInfoProvider.get(), brandTicketRepositoryProvider.get(), mediaBannerRepositoryProvider.get(), alternativeFlightRepositoryProvider.get(), directFlightsRepositoryProvider.get(), mobileIntelligenceRepositoryProvider.get(), priceChartLoaderProvider.get(), smartFiltersRepositoryProvider.get());
    }

    /**
     * create has the same parameters and order as the constructor and returns a fresh factory per
     * call.
     */
    public static SearchStartHandler_Factory create(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<MediaBannerRepository> mediaBannerRepositoryProvider, Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider, Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider, Provider<PriceChartLoader> priceChartLoaderProvider, Provider<SmartFiltersRepository> smartFiltersRepositoryProvider) {
        return new SearchStartHandler_Factory(appBuildInfoProvider, brandTicketRepositoryProvider, mediaBannerRepositoryProvider, alternativeFlightRepositoryProvider, directFlightsRepositoryProvider, mobileIntelligenceRepositoryProvider, priceChartLoaderProvider, smartFiltersRepositoryProvider);
    }

    /**
     * All eight parameter types differ, so the compiler rejects any mismatch between this argument
     * order and SearchStartHandler's constructor. Values are passed through without checks.
     */
    public static SearchStartHandler newInstance(AppBuildInfo appBuildInfo, BrandTicketRepository brandTicketRepository, MediaBannerRepository mediaBannerRepository, AlternativeFlightRepository alternativeFlightRepository, AlternativeDirectFlightsRepository directFlightsRepository, MobileIntelligenceRepository mobileIntelligenceRepository, PriceChartLoader priceChartLoader, SmartFiltersRepository smartFiltersRepository) {
        return new SearchStartHandler(appBuildInfo, brandTicketRepository, mediaBannerRepository, alternativeFlightRepository, directFlightsRepository, mobileIntelligenceRepository, priceChartLoader, smartFiltersRepository);
    }
}
