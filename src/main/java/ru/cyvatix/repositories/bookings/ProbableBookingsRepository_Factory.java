package ru.cyvatix.repositories.bookings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.bookings.BookingsService;

/**
 * A {@link Factory} for creating instances of {@link ProbableBookingsRepository}.
 */
public final class ProbableBookingsRepository_Factory implements Factory<ProbableBookingsRepository> {
    /**
     * The {@link Provider} for the dependency {@link BookingsService}.
     */
    public final Provider<BookingsService> apiServiceProvider;

    /**
     * Constructs a new instance of {@link ProbableBookingsRepository_Factory} with the given dependency.
     *
     * @param apiServiceProvider The provider for {@link BookingsService}.
     */
    public ProbableBookingsRepository_Factory(Provider<BookingsService> apiServiceProvider) {
        // Storing the provider defers resolving the BookingsService until get() runs.
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Creates a new instance of {@link ProbableBookingsRepository} by calling the static {@link #newInstance(BookingsService)} method with the
     * provided dependency.
     *
     * @return A new instance of {@link ProbableBookingsRepository}.
     */
    @Override
    public ProbableBookingsRepository get() {
        // Resolves the service on each call and returns a new ProbableBookingsRepository every
        // time.
        return newInstance(apiServiceProvider.get());
    }

    /**
     * Creates a new {@link ProbableBookingsRepository_Factory} instance with the given {@link Provider} for the {@link BookingsService}.
     *
     * @param apiServiceProvider The provider for {@link BookingsService}.
     * @return A new instance of {@link ProbableBookingsRepository_Factory}.
     */
    public static ProbableBookingsRepository_Factory create(Provider<BookingsService> apiServiceProvider) {
        // Each call makes a new factory wrapping the same provider.
        return new ProbableBookingsRepository_Factory(apiServiceProvider);
    }

    /**
     * Creates a new instance of {@link ProbableBookingsRepository} with the given {@link BookingsService}.
     *
     * @param apiService The {@link BookingsService} to be used in the {@link ProbableBookingsRepository}.
     * @return A new instance of {@link ProbableBookingsRepository}.
     */
    public static ProbableBookingsRepository newInstance(BookingsService apiService) {
        // Builds the repository from an already resolved service, bypassing the provider.
        return new ProbableBookingsRepository(apiService);
    }
}
