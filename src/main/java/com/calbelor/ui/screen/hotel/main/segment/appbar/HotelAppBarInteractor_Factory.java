/*
 * Builds HotelAppBarInteractor objects for Dagger. The constructor or create stores four
 * providers, and each get() call asks every provider for one value and passes the four values to
 * newInstance, which calls the interactor's constructor. Apart from the providers no state is
 * kept, so whether two interactors share a repository or scheduler depends only on what the
 * providers return.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAppBarInteractor_Factory implements Factory<HotelAppBarInteractor> {
    /**
     * Fields are declared in a different order from the constructor parameters. The order that
     * matters is the one shared by the constructor, create and newInstance: initial data,
     * favorites, hotel offers, schedulers.
     */
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;
    public final Provider<HotelScreenInitialData> initialDataProvider;
    public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;

    public HotelAppBarInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.initialDataProvider = initialDataProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public HotelAppBarInteractor get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor order
        // on every call.
        return newInstance(this.initialDataProvider.get(), this.favoritesRepositoryProvider.get(), this.hotelOffersRepositoryProvider.get(), this.rxSchedulersProvider.get());
    }

    public static HotelAppBarInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new HotelAppBarInteractor_Factory(initialDataProvider, favoritesRepositoryProvider, hotelOffersRepositoryProvider, rxSchedulersProvider);
    }

    /**
     * Builds an interactor from ready values without providers; get() goes through it, so both
     * paths construct the interactor the same way.
     */
    public static HotelAppBarInteractor newInstance(HotelScreenInitialData initialData, FavoritesRepository favoritesRepository, HotelOffersRepository hotelOffersRepository, RxSchedulers rxSchedulers) {
        return new HotelAppBarInteractor(initialData, favoritesRepository, hotelOffersRepository, rxSchedulers);
    }
}
