/*
 * Creates PriceFilterPresenter objects for any view type V bound to PriceFilterContract.View. On
 * each call, get reads the interactor and schedulers from their providers, and newInstance passes
 * them to the constructor, building a new presenter every time.
 */
package com.calbelor.ui.screen.filters.price;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * V appears only in the produced presenter's type; the constructor arguments do not depend on it.
 */
public final class PriceFilterPresenter_Factory<V extends PriceFilterContract.View> implements Factory<PriceFilterPresenter<V>> {
    public final Provider<PriceFilterContract.Interactor> interactorProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * The interactor comes before the schedulers here, the reverse of the hotel-name presenter
     * factory.
     */
    public PriceFilterPresenter_Factory(Provider<PriceFilterContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.interactorProvider = interactorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override // javax.inject.Provider
    public PriceFilterPresenter<V> get() {
        return newInstance(this.interactorProvider.get(), this.rxSchedulersProvider.get());
    }

    public static <V extends PriceFilterContract.View> PriceFilterPresenter_Factory<V> create(Provider<PriceFilterContract.Interactor> interactor, Provider<RxSchedulers> rxSchedulers) {
        return new PriceFilterPresenter_Factory<>(interactor, rxSchedulers);
    }

    public static <V extends PriceFilterContract.View> PriceFilterPresenter<V> newInstance(PriceFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
        return new PriceFilterPresenter<>(interactor, rxSchedulers);
    }
}
