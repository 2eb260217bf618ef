/*
 * Builds FavoriteInteractor objects for Dagger from six providers: initial screen data, favorites,
 * analytics, hotel offers, hotel info and schedulers. The constructor or create stores the
 * providers. Every get() call takes a fresh value from each provider and forwards them to
 * newInstance, which calls the interactor's constructor. The factory keeps no other state.
 */
package com.calbelor.ui.screen.hotel.main.segment.favorite;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteInteractor_Factory implements Factory<FavoriteInteractor> {
    /**
     * Field order differs from the constructor. In the constructor, create, get and newInstance,
     * hotel offers comes before hotel info, and the four lists must stay aligned.
     */
    public final Provider<FavoritesRepository> favoritesRepositoryProvider;
    public final Provider<HotelAnalytics> hotelAnalyticsProvider;
    public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;
    public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;
    public final Provider<HotelScreenInitialData> initialDataProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;

    public FavoriteInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.initialDataProvider = initialDataProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.hotelAnalyticsProvider = hotelAnalyticsProvider;
        this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
        this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public FavoriteInteractor get() {
        // Providers are queried left to right in constructor order, once each per call, with
        // nothing cached between calls.
        return newInstance(this.initialDataProvider.get(), this.favoritesRepositoryProvider.get(), this.hotelAnalyticsProvider.get(), this.hotelOffersRepositoryProvider.get(), this.hotelInfoRepositoryProvider.get(), this.rxSchedulersProvider.get());
    }

    /**
     * Static equivalent of the constructor with an identical parameter order.
     */
    public static FavoriteInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new FavoriteInteractor_Factory(initialDataProvider, favoritesRepositoryProvider, hotelAnalyticsProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, rxSchedulersProvider);
    }

    /**
     * Builds the interactor straight from ready values; get() delegates here, so both paths share
     * one construction step.
     */
    public static FavoriteInteractor newInstance(HotelScreenInitialData initialData, FavoritesRepository favoritesRepository, HotelAnalytics hotelAnalytics, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, RxSchedulers rxSchedulers) {
        return new FavoriteInteractor(initialData, favoritesRepository, hotelAnalytics, hotelOffersRepository, hotelInfoRepository, rxSchedulers);
    }
}
