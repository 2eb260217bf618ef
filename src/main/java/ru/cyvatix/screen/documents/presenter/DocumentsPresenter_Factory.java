/*
 * Builds DocumentsPresenter objects from providers of DocumentsInteractor, the statistics
 * interactor and DocumentsRouter. create or the constructor stores the providers, and they are
 * resolved only when get runs. get then passes the three values to newInstance, which calls the
 * presenter constructor.
 */
package ru.cyvatix.screen.documents.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.documents.interactor.DocumentsInteractor;
import ru.cyvatix.screen.documents.router.DocumentsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DocumentsPresenter_Factory implements Factory<DocumentsPresenter> {
  public final Provider<DocumentsInteractor> interactorProvider;

  public final Provider<DocumentsStatisticsInteractor> statisticsProvider;

  public final Provider<DocumentsRouter> routerProvider;

  public DocumentsPresenter_Factory(Provider<DocumentsInteractor> interactorProvider,
      Provider<DocumentsStatisticsInteractor> statisticsProvider,
      Provider<DocumentsRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.statisticsProvider = statisticsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DocumentsPresenter get() {
    // The statistics interactor is the second argument, ahead of the router, matching the order in
    // the constructor and newInstance. Each call resolves all three providers and yields a new
    // presenter.
    return newInstance(interactorProvider.get(), statisticsProvider.get(), routerProvider.get());
  }

  public static DocumentsPresenter_Factory create(
      Provider<DocumentsInteractor> interactorProvider,
      Provider<DocumentsStatisticsInteractor> statisticsProvider,
      Provider<DocumentsRouter> routerProvider) {
    return new DocumentsPresenter_Factory(interactorProvider, statisticsProvider, routerProvider);
  }

  public static DocumentsPresenter newInstance(DocumentsInteractor interactor,
      DocumentsStatisticsInteractor statistics, DocumentsRouter router) {
    return new DocumentsPresenter(interactor, statistics, router);
  }
}
