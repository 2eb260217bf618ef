/*
 * Builds the price filter card presenter on each get by taking the interactor, schedulers, price
 * formatter, search preferences and analytics interactor from their providers and passing them to
 * PriceFilterCardModule.providePriceFilterPresenter. A null result is rejected with a
 * NullPointerException.
 */
package com.calbelor.ui.screen.search.list.card.price;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.ui.screen.filters.price.PriceFilterContract;
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The ? super PriceFilterContract.View bound is the Java form of the module's in projection. Any
 * presenter whose view type is PriceFilterContract.View or a supertype of it fits the bound, and
 * each such presenter can be handed a PriceFilterContract.View.
 */
public final class PriceFilterCardModule_ProvidePriceFilterPresenterFactory implements Factory<PriceFilterPresenter<? super PriceFilterContract.View>> {
  public final PriceFilterCardModule module;

  /**
   * Asked once per get, so a new presenter gets a new interactor unless this provider returns a
   * shared instance.
   */
  public final Provider<PriceFilterCardContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider;

  public PriceFilterCardModule_ProvidePriceFilterPresenterFactory(PriceFilterCardModule module, Provider<PriceFilterCardContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public PriceFilterPresenter<? super PriceFilterContract.View> get() {
    // Passes the values in the module method's order (interactor, schedulers, price formatter,
    // search preferences, analytics interactor). The module then reorders them for the presenter
    // constructor.
    return providePriceFilterPresenter(module, interactorProvider.get(), rxSchedulersProvider.get(), priceFormatterProvider.get(), searchPreferencesProvider.get(), analyticsInteractorProvider.get());
  }

  public static PriceFilterCardModule_ProvidePriceFilterPresenterFactory create(PriceFilterCardModule module, Provider<PriceFilterCardContract.Interactor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider) {
    return new PriceFilterCardModule_ProvidePriceFilterPresenterFactory(module, interactorProvider, rxSchedulersProvider, priceFormatterProvider, searchPreferencesProvider, analyticsInteractorProvider);
  }

  /**
   * Runs the module method directly with ready values and rejects a null return with a
   * NullPointerException.
   */
  public static PriceFilterPresenter<? super PriceFilterContract.View> providePriceFilterPresenter(PriceFilterCardModule instance, PriceFilterCardContract.Interactor interactor, RxSchedulers rxSchedulers, PriceFormatter priceFormatter, SearchPreferences searchPreferences, FiltersAnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNull(instance.providePriceFilterPresenter(interactor, rxSchedulers, priceFormatter, searchPreferences, analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
