/*
 * Builds SearchFormViewPresenter instances for Dagger from three providers: a search form router,
 * a common search interactor and RxSchedulers. The constructor or create() stores the providers.
 * Each get() asks every provider for a value and passes the three values to newInstance, which
 * calls the presenter constructor.
 */
package ru.cyvatix.screen.searchform.rootsearchform.presenter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;

public final class SearchFormViewPresenter_Factory implements Factory<SearchFormViewPresenter> {
  public final Provider<SearchFormRouter> searchFormRouterProvider;

  public final Provider<CommonSearchViewInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public SearchFormViewPresenter_Factory(
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<CommonSearchViewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchFormRouterProvider = searchFormRouterProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call queries all three providers again. Whether presenters share an instance therefore
   * depends on how those providers are bound, not on this class.
   */
  @Override
  public SearchFormViewPresenter get() {
    return newInstance(
        searchFormRouterProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static SearchFormViewPresenter_Factory create(
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<CommonSearchViewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SearchFormViewPresenter_Factory(
        searchFormRouterProvider, interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter from ready instances. The three parameter types differ, so an argument in
   * the wrong position fails to compile.
   */
  public static SearchFormViewPresenter newInstance(
      SearchFormRouter router, CommonSearchViewInteractor interactor, RxSchedulers schedulers) {
    return new SearchFormViewPresenter(router, interactor, schedulers);
  }
}
