/*
 * Builds DocumentsStatisticsInteractor instances for Dagger. get pulls an AsAppStatistics from the
 * stored provider each time it is called and hands it to newInstance, so every call yields a new
 * interactor. create and newInstance let callers build the factory or the object directly.
 */
package ru.cyvatix.screen.documents.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

public final class DocumentsStatisticsInteractor_Factory implements Factory<DocumentsStatisticsInteractor> {
  public final Provider<AsAppStatistics> asStatisticsProvider;

  public DocumentsStatisticsInteractor_Factory(Provider<AsAppStatistics> asStatisticsProvider) {
    this.asStatisticsProvider = asStatisticsProvider;
  }

  @Override
  public DocumentsStatisticsInteractor get() {
    return newInstance(asStatisticsProvider.get());
  }

  public static DocumentsStatisticsInteractor_Factory create(
      Provider<AsAppStatistics> asStatisticsProvider) {
    return new DocumentsStatisticsInteractor_Factory(asStatisticsProvider);
  }

  public static DocumentsStatisticsInteractor newInstance(AsAppStatistics asStatistics) {
    return new DocumentsStatisticsInteractor(asStatistics);
  }
}
