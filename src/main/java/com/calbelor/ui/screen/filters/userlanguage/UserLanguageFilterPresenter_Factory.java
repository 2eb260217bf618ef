/*
 * Creates UserLanguageFilterPresenter instances from an interactor provider and a schedulers
 * provider. create only stores the two providers. Each get() pulls one value from each, in
 * argument order, and constructs a new presenter. newInstance skips the providers and takes
 * ready-made values. Any caching comes from whoever wraps this factory, as the component does with
 * DoubleCheck.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLanguageFilterPresenter_Factory implements Factory<UserLanguageFilterPresenter> {
  public final Provider<UserLanguageFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public UserLanguageFilterPresenter_Factory(
      Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UserLanguageFilterPresenter get() {
    // Nothing is memoized here: two calls give two presenters, and an exception from either
    // provider propagates unchanged.
    return new UserLanguageFilterPresenter(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static UserLanguageFilterPresenter_Factory create(
      Provider<UserLanguageFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UserLanguageFilterPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static UserLanguageFilterPresenter newInstance(UserLanguageFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers) {
    return new UserLanguageFilterPresenter(interactor, rxSchedulers);
  }
}
