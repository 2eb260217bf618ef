/*
 * Builds DocumentCreationPresenter objects from providers of the details interactor, the details
 * router, the statistics interactor, a BusProvider and a WorkManager. get resolves all five
 * providers and forwards them to newInstance, which calls the presenter constructor. It uses the
 * same interactor and router types as the details presenter factory, but each get asks the
 * providers again. Whether two presenters share actual instances therefore depends on how those
 * providers are bound.
 */
package ru.cyvatix.screen.documents.presenter;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DocumentCreationPresenter_Factory implements Factory<DocumentCreationPresenter> {
  public final Provider<DocumentDetailsInteractor> interactorProvider;

  public final Provider<DocumentDetailsRouter> routerProvider;

  public final Provider<DocumentsStatisticsInteractor> statisticsProvider;

  public final Provider<BusProvider> eventBusProvider;

  public final Provider<WorkManager> workManagerProvider;

  public DocumentCreationPresenter_Factory(Provider<DocumentDetailsInteractor> interactorProvider,
      Provider<DocumentDetailsRouter> routerProvider,
      Provider<DocumentsStatisticsInteractor> statisticsProvider,
      Provider<BusProvider> eventBusProvider, Provider<WorkManager> workManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DocumentCreationPresenter get() {
    // Resolves the five providers in parameter order on every call, then constructs one new
    // presenter; this factory caches nothing between calls.
    return newInstance(interactorProvider.get(), routerProvider.get(), statisticsProvider.get(), eventBusProvider.get(), workManagerProvider.get());
  }

  public static DocumentCreationPresenter_Factory create(
      Provider<DocumentDetailsInteractor> interactorProvider,
      Provider<DocumentDetailsRouter> routerProvider,
      Provider<DocumentsStatisticsInteractor> statisticsProvider,
      Provider<BusProvider> eventBusProvider, Provider<WorkManager> workManagerProvider) {
    return new DocumentCreationPresenter_Factory(interactorProvider, routerProvider, statisticsProvider, eventBusProvider, workManagerProvider);
  }

  /**
   * Takes resolved dependencies in the same order as the constructor and create, so these three
   * signatures have to change together.
   */
  public static DocumentCreationPresenter newInstance(DocumentDetailsInteractor interactor,
      DocumentDetailsRouter router, DocumentsStatisticsInteractor statistics, BusProvider eventBus,
      WorkManager workManager) {
    return new DocumentCreationPresenter(interactor, router, statistics, eventBus, workManager);
  }
}
