/*
 * Wraps the FlightInfoModule's provideFligntInfoPresenterNew method as a Dagger Factory. The
 * module instance is fixed at construction, while the interactor comes from a provider, so each
 * get() takes a value from that provider and asks the module for a presenter. The static
 * provideFligntInfoPresenterNew makes the actual call, and DaggerFlightInfoComponent uses it
 * directly without going through get().
 */
package ru.cyvatix.screen.flightinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.flightinfo.FlightInfoInteractor;
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoPresenterNew;

public final class FlightInfoComponent_FlightInfoModule_ProvideFligntInfoPresenterNewFactory implements Factory<FlightInfoPresenterNew> {
    public final FlightInfoComponent.FlightInfoModule module;

    public final Provider<FlightInfoInteractor> flightInfoInteractorProvider;

    public FlightInfoComponent_FlightInfoModule_ProvideFligntInfoPresenterNewFactory(FlightInfoComponent.FlightInfoModule module, Provider<FlightInfoInteractor> flightInfoInteractorProvider) {
        this.module = module;
        this.flightInfoInteractorProvider = flightInfoInteractorProvider;
    }

    @Override
    public FlightInfoPresenterNew get() {
        return provideFligntInfoPresenterNew(module, flightInfoInteractorProvider.get());
    }

    public static FlightInfoComponent_FlightInfoModule_ProvideFligntInfoPresenterNewFactory create(FlightInfoComponent.FlightInfoModule module, Provider<FlightInfoInteractor> flightInfoInteractorProvider) {
        return new FlightInfoComponent_FlightInfoModule_ProvideFligntInfoPresenterNewFactory(module, flightInfoInteractorProvider);
    }

    public static FlightInfoPresenterNew provideFligntInfoPresenterNew(FlightInfoComponent.FlightInfoModule instance, FlightInfoInteractor flightInfoInteractor) {
        // A null result from the module method is turned into a NullPointerException carrying this
        // message instead of being returned.
        return Preconditions.checkNotNull(
                instance.provideFligntInfoPresenterNew(flightInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
