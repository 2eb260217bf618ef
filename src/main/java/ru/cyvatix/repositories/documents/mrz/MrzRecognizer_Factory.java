package ru.cyvatix.repositories.documents.mrz;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.regula.RegulaService;

/**
 * A {@link Factory} for creating instances of {@link MrzRecognizer}.
 */
public final class MrzRecognizer_Factory implements Factory<MrzRecognizer> {
    /**
     * The {@link Provider} for the {@link RegulaService}.
     */
    public final Provider<RegulaService> serviceProvider;

    /**
     * The {@link Provider} for the {@link Application}.
     */
    public final Provider<Application> applicationProvider;

    /**
     * Constructs a new instance of {@link MrzRecognizer_Factory} with the given {@link RegulaService} and {@link Application} providers.
     *
     * @param serviceProvider The provider for the {@link RegulaService}.
     * @param applicationProvider The provider for the {@link Application}.
     */
    public MrzRecognizer_Factory(Provider<RegulaService> serviceProvider, Provider<Application> applicationProvider) {
        // Both providers are stored unresolved; the service and Application are looked up only in
        // get().
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of {@link MrzRecognizer} using the static {@link #newInstance(RegulaService, Application)}
     * method with the provided {@link RegulaService} and {@link Application}.
     *
     * @return A new instance of {@link MrzRecognizer}.
     */
    @Override
    public MrzRecognizer get() {
        // The service is resolved before the Application, following constructor order; each call
        // returns a new MrzRecognizer.
        return newInstance(
                serviceProvider.get(),
                applicationProvider.get()
        );
    }

    /**
     * Creates a new {@link MrzRecognizer_Factory} instance with the given {@link Provider}s for the {@link RegulaService} and
     * {@link Application}.
     *
     * @param serviceProvider The provider for the {@link RegulaService}.
     * @param applicationProvider The provider for the {@link Application}.
     * @return A new instance of {@link MrzRecognizer_Factory}.
     */
    public static MrzRecognizer_Factory create(Provider<RegulaService> serviceProvider, Provider<Application> applicationProvider) {
        // Each call returns a new factory over the same two providers.
        return new MrzRecognizer_Factory(serviceProvider, applicationProvider);
    }

    /**
     * Creates a new instance of {@link MrzRecognizer} with the given {@link RegulaService} and {@link Application}.
     *
     * @param service The {@link RegulaService} to be used in the {@link MrzRecognizer}.
     * @param application The {@link Application} to be used in the {@link MrzRecognizer}.
     * @return A new instance of {@link MrzRecognizer}.
     */
    public static MrzRecognizer newInstance(RegulaService service, Application application) {
        // Direct construction when the service and Application are already available.
        return new MrzRecognizer(service, application);
    }
}
