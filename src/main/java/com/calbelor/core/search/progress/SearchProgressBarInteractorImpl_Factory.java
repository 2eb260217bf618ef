/*
 * Builds SearchProgressBarInteractorImpl for the dependency graph from providers of the search
 * repository and the schedulers.
 */
package com.calbelor.core.search.progress;

import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchProgressBarInteractorImpl_Factory implements Factory<SearchProgressBarInteractorImpl> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public SearchProgressBarInteractorImpl_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SearchProgressBarInteractorImpl get() {
    // Each call reads both providers and constructs a new instance, passing the repository first
    // and then the schedulers.
    return newInstance(searchRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Wraps the two providers without reading them; nothing is built until get.
   */
  public static SearchProgressBarInteractorImpl_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SearchProgressBarInteractorImpl_Factory(searchRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Constructs directly from ready values, with no providers involved.
   */
  public static SearchProgressBarInteractorImpl newInstance(SearchRepository searchRepository, RxSchedulers rxSchedulers) {
    return new SearchProgressBarInteractorImpl(searchRepository, rxSchedulers);
  }
}
