package ru.cyvatix.repositories.date;

import dagger.internal.Factory;

/**
 * A {@link Factory} for creating instances of {@link LocalDateRepository}.
 */
public final class LocalDateRepository_Factory implements Factory<LocalDateRepository> {

    /**
     * Creates a new instance of {@link LocalDateRepository} by calling the static {@link #newInstance()} method.
     *
     * @return A new instance of {@link LocalDateRepository}.
     */
    @Override
    public LocalDateRepository get() {
        // No dependencies are needed, so every call simply builds a new LocalDateRepository.
        return newInstance();
    }

    /**
     * Returns the shared {@link LocalDateRepository_Factory} instance.
     *
     * @return The shared instance of {@link LocalDateRepository_Factory}.
     */
    public static LocalDateRepository_Factory create() {
        // The factory has no state, so one shared instance is handed out instead of creating a new
        // one per call; the holder class defers creating it until first use.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Creates a new instance of {@link LocalDateRepository}.
     *
     * @return A new instance of {@link LocalDateRepository}.
     */
    public static LocalDateRepository newInstance() {
        return new LocalDateRepository();
    }

    /**
     * A holder class for the factory instance. Used to implement the singleton pattern for the {@link LocalDateRepository_Factory}.
     */
    public static final class InstanceHolder {
        /**
         * The singleton instance of {@link LocalDateRepository_Factory}.
         */
        public static final LocalDateRepository_Factory INSTANCE = new LocalDateRepository_Factory();
    }
}
