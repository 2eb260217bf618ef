/*
 * Builds HotelNamePickerInteractor for the Dagger graph from providers of filters, search
 * repository and Rx schedulers. Nothing is read when the factory is made. Each get() reads all
 * three providers and hands the values to newInstance, which calls the constructor, so every call
 * yields a new interactor.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelNamePickerInteractor_Factory implements Factory<HotelNamePickerInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelNamePickerInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelNamePickerInteractor get() {
    // The argument order is filters, search repository, schedulers, the same as the constructor.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  // Static shortcut for the constructor; it only stores the three providers.
  public static HotelNamePickerInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelNamePickerInteractor_Factory(filtersProvider, searchRepositoryProvider, rxSchedulersProvider);
  }

  // Skips the providers and builds straight from given values; get() ends here too.
  public static HotelNamePickerInteractor newInstance(Filters filters, SearchRepository searchRepository, RxSchedulers rxSchedulers) {
    return new HotelNamePickerInteractor(filters, searchRepository, rxSchedulers);
  }
}
