/*
 * Creates PriceChartPresenter instances from six providers covering screen params, interactor,
 * router, statistics, price calculator and hint formatter. get() resolves the providers left to
 * right and passes the values to newInstance, which calls the presenter constructor. Nothing is
 * cached, so each get() builds a new presenter. create() builds the factory, and newInstance lets
 * callers that already have the six objects construct a presenter directly.
 */
package ru.cyvatix.screen.pricechart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics;
import ru.cyvatix.search.PassengerPriceCalculator;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class PriceChartPresenter_Factory implements Factory<PriceChartPresenter> {
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<PriceChartInteractor> interactorProvider;

  public final Provider<PriceChartRouter> routerProvider;

  public final Provider<PriceChartStatistics> statisticsProvider;

  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<PassengerPriceHintFormatter> priceHintFormatterProvider;

  public PriceChartPresenter_Factory(Provider<PriceChartParams> paramsProvider,
      Provider<PriceChartInteractor> interactorProvider,
      Provider<PriceChartRouter> routerProvider,
      Provider<PriceChartStatistics> statisticsProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.priceHintFormatterProvider = priceHintFormatterProvider;
  }

  @Override
  public PriceChartPresenter get() {
    // Each call asks all six providers again; whether presenters from repeated calls share an
    // interactor, calculator or formatter depends entirely on the providers passed to create().
    return newInstance(paramsProvider.get(), interactorProvider.get(), routerProvider.get(), statisticsProvider.get(), priceCalculatorProvider.get(), priceHintFormatterProvider.get());
  }

  public static PriceChartPresenter_Factory create(Provider<PriceChartParams> paramsProvider,
      Provider<PriceChartInteractor> interactorProvider,
      Provider<PriceChartRouter> routerProvider,
      Provider<PriceChartStatistics> statisticsProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider) {
    return new PriceChartPresenter_Factory(paramsProvider, interactorProvider, routerProvider, statisticsProvider, priceCalculatorProvider, priceHintFormatterProvider);
  }

  public static PriceChartPresenter newInstance(PriceChartParams params,
      PriceChartInteractor interactor, PriceChartRouter router,
      PriceChartStatistics statistics, PassengerPriceCalculator priceCalculator,
      PassengerPriceHintFormatter priceHintFormatter) {
    // Argument order mirrors the constructor; the six types are distinct, so a mismatch fails to
    // compile instead of swapping dependencies.
    return new PriceChartPresenter(params, interactor, router, statistics, priceCalculator, priceHintFormatter);
  }
}
