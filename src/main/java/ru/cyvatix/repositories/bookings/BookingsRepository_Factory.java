package ru.cyvatix.repositories.bookings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.bookings.BookingsService;
import ru.cyvatix.db.bookings.BookingDao;

/**
 * A {@link Factory} for creating instances of {@link BookingsRepository}.
 * <p>
 * This factory enables dependency injection of the repository into its consumers.
 */
public final class BookingsRepository_Factory implements Factory<BookingsRepository> {

    /**
     * The {@link Provider} for the dependency {@link BookingDao}.
     */
    public final Provider<BookingDao> bookingDaoProvider;

    /**
     * The {@link Provider} for the dependency {@link BookingsService}.
     */
    public final Provider<BookingsService> apiServiceProvider;

    /**
     * Constructs a new instance of {@link BookingsRepository_Factory} with the given dependencies.
     *
     * @param bookingDaoProvider  The provider for {@link BookingDao}.
     * @param apiServiceProvider  The provider for {@link BookingsService}.
     */
    public BookingsRepository_Factory(
            Provider<BookingDao> bookingDaoProvider,
            Provider<BookingsService> apiServiceProvider
    ) {
        // Only the providers are stored; neither the DAO nor the service is resolved while the
        // factory is built.
        this.bookingDaoProvider = bookingDaoProvider;
        // Kept as a separate provider so the service can be scoped independently of the DAO.
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Creates a new instance of {@link BookingsRepository} by calling the static {@link #newInstance(BookingDao, BookingsService)}
     * method with the dependencies provided by their respective {@link Provider}s.
     *
     * @return A new instance of {@link BookingsRepository}.
     */
    @Override
    public BookingsRepository get() {
        // The DAO is fetched before the service, matching the order of the constructor parameters;
        // each get() builds a new repository.
        return newInstance(
                bookingDaoProvider.get(),
                apiServiceProvider.get()
        );
    }

    /**
     * Creates a new {@link BookingsRepository_Factory} instance with the given {@link Provider} for the {@link BookingDao} and {@link BookingsService}.
     *
     * @param bookingDaoProvider  The provider for {@link BookingDao}.
     * @param apiServiceProvider  The provider for {@link BookingsService}.
     * @return A new instance of {@link BookingsRepository_Factory}.
     */
    public static BookingsRepository_Factory create(
            Provider<BookingDao> bookingDaoProvider,
            Provider<BookingsService> apiServiceProvider
    ) {
        // Argument order must match the constructor, DAO first, then the service.
        return new BookingsRepository_Factory(bookingDaoProvider, apiServiceProvider);
    }

    /**
     * Creates a new instance of {@link BookingsRepository} with the provided {@link BookingDao} and {@link BookingsService}.
     *
     * @param bookingDao The {@link BookingDao} to be used in the {@link BookingsRepository}.
     * @param apiService The {@link BookingsService} to be used in the {@link BookingsRepository}.
     * @return A new instance of {@link BookingsRepository}.
     */
    public static BookingsRepository newInstance(BookingDao bookingDao, BookingsService apiService) {
        // Used by get() and usable directly when both dependencies are already at hand.
        return new BookingsRepository(bookingDao, apiService);
    }
}
