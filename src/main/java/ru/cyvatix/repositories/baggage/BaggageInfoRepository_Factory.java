package ru.cyvatix.repositories.baggage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

/**
 * A {@link Factory} for creating instances of {@link BaggageInfoRepository}.
 * <p>
 * This factory enables dependency injection of the repository into its consumers.
 */
public final class BaggageInfoRepository_Factory implements Factory<BaggageInfoRepository> {
    /**
     * The {@link Provider} for the dependency {@link SearchMetricsRepository}.
     */
    public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

    /**
     * Constructs a new instance of {@link BaggageInfoRepository_Factory} with the given dependencies.
     *
     * @param searchMetricsRepositoryProvider The provider for {@link SearchMetricsRepository}.
     */
    public BaggageInfoRepository_Factory(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
        // The provider is only stored here; nothing is resolved until get() is called, so building
        // the factory never builds a SearchMetricsRepository.
        this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    }

    /**
     * Creates a new instance of {@link BaggageInfoRepository} by calling the static {@link #newInstance(SearchMetricsRepository)} method
     * with the dependencies provided by their respective {@link Provider}s.
     *
     * @return A new instance of {@link BaggageInfoRepository}.
     */
    @Override
    public BaggageInfoRepository get() {
        // Each call asks the provider again and builds a fresh repository; any sharing of
        // instances depends on what the provider returns, not on this factory.
        return newInstance(searchMetricsRepositoryProvider.get());
    }

    /**
     * Creates a new {@link BaggageInfoRepository_Factory} instance with the given {@link Provider} for the {@link SearchMetricsRepository}.
     *
     * @param searchMetricsRepositoryProvider The provider for {@link SearchMetricsRepository}.
     * @return A new instance of {@link BaggageInfoRepository_Factory}.
     */
    public static BaggageInfoRepository_Factory create(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
        // Returns a new factory on every call, so two calls give two distinct factories over the
        // same provider.
        return new BaggageInfoRepository_Factory(searchMetricsRepositoryProvider);
    }

    /**
     * Creates a new instance of {@link BaggageInfoRepository} with the provided {@link SearchMetricsRepository}.
     *
     * @param searchMetricsRepository The {@link SearchMetricsRepository} to be used in the {@link BaggageInfoRepository}.
     * @return A new instance of {@link BaggageInfoRepository}.
     */
    public static BaggageInfoRepository newInstance(SearchMetricsRepository searchMetricsRepository) {
        // Lets callers that already hold a SearchMetricsRepository build the repository directly,
        // without going through a Provider.
        return new BaggageInfoRepository(searchMetricsRepository);
    }
}
