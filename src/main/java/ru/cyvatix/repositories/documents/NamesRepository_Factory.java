package ru.cyvatix.repositories.documents;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link NamesRepository}.
 */
public final class NamesRepository_Factory implements Factory<NamesRepository> {
    /**
     * The {@link Provider} for the {@link Application}.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Constructs a new instance of {@link NamesRepository_Factory} with the given {@link Application} provider.
     *
     * @param applicationProvider The provider for the {@link Application}.
     */
    public NamesRepository_Factory(Provider<Application> applicationProvider) {
        // Only the provider is stored; the Application is resolved in get().
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of {@link NamesRepository} using the static {@link #newInstance(Application)} method with the provided {@link Application}.
     *
     * @return A new instance of {@link NamesRepository}.
     */
    @Override
    public NamesRepository get() {
        // A new NamesRepository is built on every call from the currently provided Application.
        return newInstance(applicationProvider.get());
    }

    /**
     * Creates a new {@link NamesRepository_Factory} instance with the given {@link Application} provider.
     *
     * @param applicationProvider The provider for the {@link Application}.
     * @return A new instance of {@link NamesRepository_Factory}.
     */
    public static NamesRepository_Factory create(Provider<Application> applicationProvider) {
        // Each call makes a new factory wrapping the given provider.
        return new NamesRepository_Factory(applicationProvider);
    }

    /**
     * Creates a new instance of {@link NamesRepository} with the given {@link Application}.
     *
     * @param application The {@link Application} to be used in the {@link NamesRepository}.
     * @return A new instance of {@link NamesRepository}.
     */
    public static NamesRepository newInstance(Application application) {
        // Direct construction for callers that already have the Application.
        return new NamesRepository(application);
    }
}
