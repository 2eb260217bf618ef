/*
 * Builds DistrictsFilterPresenter instances from three providers: the interactor, RxSchedulers and
 * FiltersRouter. create stores the providers, get resolves them and calls newInstance, and
 * newInstance is the one place the constructor is invoked.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictsFilterPresenter_Factory
        implements Factory<DistrictsFilterPresenter> {
    public final Provider<DistrictsFilterContract.Interactor> interactorProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public final Provider<FiltersRouter> routerProvider;

    public DistrictsFilterPresenter_Factory(
            Provider<DistrictsFilterContract.Interactor> interactorProvider,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<FiltersRouter> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public DistrictsFilterPresenter get() {
        // Each call resolves all three providers again in argument order and constructs a new
        // presenter. A caller that wants a single instance must wrap this factory, as DoubleCheck
        // does in the districts filter component.
        return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
    }

    public static DistrictsFilterPresenter_Factory create(
            Provider<DistrictsFilterContract.Interactor> interactorProvider,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<FiltersRouter> routerProvider) {
        return new DistrictsFilterPresenter_Factory(
                interactorProvider, rxSchedulersProvider, routerProvider);
    }

    /**
     * Lets a caller that already holds resolved objects build a presenter without going through
     * providers.
     */
    public static DistrictsFilterPresenter newInstance(
            DistrictsFilterContract.Interactor interactor, RxSchedulers rxSchedulers,
            FiltersRouter router) {
        return new DistrictsFilterPresenter(interactor, rxSchedulers, router);
    }
}
