/*
 * Creates HistoryPresenter objects from four Providers: get pulls the interactor, router,
 * statistics and RxSchedulers in that order and passes them to newInstance, which calls the
 * constructor. Each get returns a new presenter, and each dependency is only as fresh as its
 * Provider makes it.
 */
package ru.cyvatix.screen.history.presenter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.history.interactor.HistoryInteractor;
import ru.cyvatix.screen.history.router.HistoryRouter;
import ru.cyvatix.screen.history.statistics.HistoryStatistics;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
    public final Provider<HistoryInteractor> interactorProvider;

    public final Provider<HistoryRouter> routerProvider;

    public final Provider<HistoryStatistics> statisticsProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public HistoryPresenter_Factory(Provider<HistoryInteractor> interactorProvider, Provider<HistoryRouter> routerProvider, Provider<HistoryStatistics> statisticsProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.statisticsProvider = statisticsProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public HistoryPresenter get() {
        // Whether presenters share an interactor depends only on what interactorProvider returns,
        // since this class caches nothing.
        return newInstance(interactorProvider.get(), routerProvider.get(), statisticsProvider.get(), rxSchedulersProvider.get());
    }

    public static HistoryPresenter_Factory create(Provider<HistoryInteractor> interactorProvider, Provider<HistoryRouter> routerProvider, Provider<HistoryStatistics> statisticsProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new HistoryPresenter_Factory(interactorProvider, routerProvider, statisticsProvider, rxSchedulersProvider);
    }

    /**
     * No null checks here, unlike the component's accessors, which check each AppComponent value.
     */
    public static HistoryPresenter newInstance(HistoryInteractor interactor, HistoryRouter router, HistoryStatistics statistics, RxSchedulers rxSchedulers) {
        return new HistoryPresenter(interactor, router, statistics, rxSchedulers);
    }
}
