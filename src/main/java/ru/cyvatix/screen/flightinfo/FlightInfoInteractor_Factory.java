/*
 * Supplies FlightInfoInteractor instances through Dagger's Factory interface, using a
 * PlanesService provider and a PlanesRepository provider. get() resolves both on each call,
 * service first, and passes them to newInstance. create and newInstance let callers build the
 * factory or the interactor without calling a constructor.
 */
package ru.cyvatix.screen.flightinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.planes.PlanesService;
import ru.cyvatix.repositories.plane.PlanesRepository;

public final class FlightInfoInteractor_Factory implements Factory<FlightInfoInteractor> {
    public final Provider<PlanesService> planesServiceProvider;

    public final Provider<PlanesRepository> planesRepositoryProvider;

    public FlightInfoInteractor_Factory(Provider<PlanesService> planesServiceProvider, Provider<PlanesRepository> planesRepositoryProvider) {
        this.planesServiceProvider = planesServiceProvider;
        this.planesRepositoryProvider = planesRepositoryProvider;
    }

    @Override
    public FlightInfoInteractor get() {
        // No instance is kept between calls, so each get() yields a separate interactor.
        return newInstance(planesServiceProvider.get(), planesRepositoryProvider.get());
    }

    public static FlightInfoInteractor_Factory create(Provider<PlanesService> planesServiceProvider, Provider<PlanesRepository> planesRepositoryProvider) {
        return new FlightInfoInteractor_Factory(planesServiceProvider, planesRepositoryProvider);
    }

    public static FlightInfoInteractor newInstance(PlanesService planesService, PlanesRepository planesRepository) {
        return new FlightInfoInteractor(planesService, planesRepository);
    }
}
