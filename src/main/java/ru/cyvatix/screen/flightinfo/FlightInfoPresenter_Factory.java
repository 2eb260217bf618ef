/*
 * Supplies FlightInfoPresenter instances through Dagger's Factory interface, pairing an interactor
 * with the RxSchedulers object taken from two stored providers. get() resolves both providers on
 * each call and hands them to newInstance, so each call builds a new presenter.
 */
package ru.cyvatix.screen.flightinfo;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightInfoPresenter_Factory implements Factory<FlightInfoPresenter> {
    /**
     * Takes the concrete FlightInfoInteractor type, so FlightInfoInteractor_Factory, being a
     * Dagger Factory and therefore a Provider, fits here.
     */
    public final Provider<FlightInfoInteractor> flightInfoInteractorProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public FlightInfoPresenter_Factory(Provider<FlightInfoInteractor> flightInfoInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.flightInfoInteractorProvider = flightInfoInteractorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public FlightInfoPresenter get() {
        return newInstance(flightInfoInteractorProvider.get(), rxSchedulersProvider.get());
    }

    public static FlightInfoPresenter_Factory create(Provider<FlightInfoInteractor> flightInfoInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new FlightInfoPresenter_Factory(flightInfoInteractorProvider, rxSchedulersProvider);
    }

    /**
     * Neither argument is null-checked before it reaches the constructor.
     */
    public static FlightInfoPresenter newInstance(FlightInfoInteractor flightInfoInteractor, RxSchedulers rxSchedulers) {
        return new FlightInfoPresenter(flightInfoInteractor, rxSchedulers);
    }
}
