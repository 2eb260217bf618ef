/*
 * Creates HotelNamePickerPresenter objects. On each call, get pulls an RxSchedulers and an
 * interactor from its providers and passes them to newInstance, which only calls the constructor,
 * so any reuse of presenters comes from a wrapper such as the DoubleCheck in the picker component.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelNamePickerPresenter_Factory implements Factory<HotelNamePickerPresenter> {
    public final Provider<HotelNamePickerContract.Interactor> interactorProvider;
    public final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Parameter order, schedulers then interactor, matches the presenter constructor and create;
     * the price presenter factory uses the reverse order.
     */
    public HotelNamePickerPresenter_Factory(Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelNamePickerContract.Interactor> interactorProvider) {
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override // javax.inject.Provider
    public HotelNamePickerPresenter get() {
        return newInstance(this.rxSchedulersProvider.get(), this.interactorProvider.get());
    }

    public static HotelNamePickerPresenter_Factory create(Provider<RxSchedulers> rxSchedulers, Provider<HotelNamePickerContract.Interactor> interactor) {
        return new HotelNamePickerPresenter_Factory(rxSchedulers, interactor);
    }

    public static HotelNamePickerPresenter newInstance(RxSchedulers rxSchedulers, HotelNamePickerContract.Interactor interactor) {
        return new HotelNamePickerPresenter(rxSchedulers, interactor);
    }
}
